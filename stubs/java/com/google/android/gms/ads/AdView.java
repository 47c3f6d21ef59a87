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
import android.widget.FrameLayout;

/** A banner view that stays empty; each loadAd reports no fill to the listener. */
public final class AdView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = adListener;
                if (!destroyed && listener != null) {
                    listener.onAdFailedToLoad(LoadAdError.noFill());
                }
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
        adListener = null;
    }
}
