/*
 * STAND-IN, not the real library. A plain project-owned replacement for part of Google Mobile Ads
 * (com.google.android.gms:play-services-ads). The served 19.0.1 lacks LoadAdError and
 * AdListener.onAdFailedToLoad(LoadAdError), which the app calls, so the app builds against these
 * classes instead; only the members the app calls exist. No ad is ever fetched: banners stay
 * empty, interstitials never load, and every load reports ERROR_CODE_NO_FILL to its AdListener
 * (posted to the main thread). MobileAds.initialize completes at once.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {

    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
