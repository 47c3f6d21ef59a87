/*
 * Shared stateless callback that AndroidApplication passes to MobileAds.initialize; it ignores the
 * initialization status it receives.
 */
package com.dralavia.storysaver;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final class InitCompleteListener implements OnInitializationCompleteListener {
	public static final InitCompleteListener INSTANCE = new InitCompleteListener();

	InitCompleteListener() {
	}

	@Override
	public final void onInitializationComplete(InitializationStatus status) {
	}
}
