/*
 * STAND-IN, not the real library. A plain project-owned replacement for the AdMob-MoPub mediation
 * adapter (com.google.ads.mediation:mopub, class com.mopub.mobileads.dfp.adapters.MoPubAdapter),
 * which the package registry here does not serve. The app uses the class as the key of
 * AdRequest.Builder.addNetworkExtrasBundle(...) and builds its (empty) extras with
 * new MoPubAdapter.BundleBuilder().build(); only those members exist.
 */
package com.mopub.mobileads.dfp.adapters;

import android.os.Bundle;

public final class MoPubAdapter {

    public static final class BundleBuilder {
        public Bundle build() {
            return new Bundle();
        }
    }
}
