/*
 * STAND-IN, not the real library. A plain project-owned replacement for part of Google Mobile Ads
 * (com.google.android.gms:play-services-ads). The served 19.0.1 lacks LoadAdError and
 * AdListener.onAdFailedToLoad(LoadAdError), which the app calls, so the app builds against these
 * classes instead; only the members the app calls exist. No ad is ever fetched: banners stay
 * empty, interstitials never load, and every load reports ERROR_CODE_NO_FILL to its AdListener
 * (posted to the main thread). MobileAds.initialize completes at once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An interstitial that never loads: loadAd reports no fill, isLoaded stays false, show does nothing. */
public final class InterstitialAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The listener is read when the result is delivered, so it may be set after this call. */
    public void loadAd(AdRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(LoadAdError.noFill());
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
