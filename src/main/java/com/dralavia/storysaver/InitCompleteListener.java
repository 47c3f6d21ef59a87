package com.dralavia.storysaver;

/**
 * A single stateless instance is passed from initAds; it ignores the status it receives.
 */
final class InitCompleteListener implements com.google.android.gms.ads.y.c_2 {
	public static final InitCompleteListener INSTANCE = new InitCompleteListener();

	InitCompleteListener() {
	}

	@Override
	public final void a(com.google.android.gms.ads.y.b_2 status) {
	}
}
