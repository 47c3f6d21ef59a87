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

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdRequest {

    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Map<Class<?>, Bundle> networkExtras;

    private AdRequest(Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = Collections.unmodifiableMap(new LinkedHashMap<>(networkExtras));
    }

    /** Extras given for an adapter class, or null. */
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public static final class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}
