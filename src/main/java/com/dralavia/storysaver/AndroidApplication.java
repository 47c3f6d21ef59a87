/*
 * Acts as the application object: at start-up it applies the stored light or dark theme,
 * configures the file downloader and the rating prompt, and it builds the dependency-injection
 * component. It also exposes preference flags through PreferencesHelper and holds one Facebook
 * banner view and one AdMob view in fields. loadBannerAd is the entry point for ads: it tears down
 * both views, then requests a Facebook banner, or goes straight to AdMob when non-personalized ads
 * are set; a Facebook error other than code 1000 falls back to AdMob. The two loaded flags let the
 * view callback fire once per load, and getActiveAdView reads them to pick the view to show.
 */
package com.dralavia.storysaver;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.kobakei.ratethisapp.RateThisApp;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;
import com.dralavia.storysaver.model2.ThemeMode;
import com.dralavia.storysaver.model2.ThemeModeKt;
import com.dralavia.storysaver.injection.AppComponent;
import com.dralavia.storysaver.injection.AppComponentImpl;
import com.dralavia.storysaver.repository.PreferencesHelper;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AndroidApplication extends DaggerApplication {

    /**
     * Every preference accessor below dereferences this field, so it must be set before any of
     * them is called.
     */
    public PreferencesHelper preferencesHelper;
    /**
     * AdMob view created by loadInterstitialAd with SMART_BANNER size; null whenever none is held.
     */
    private com.google.android.gms.ads.AdView interstitialAd;
    private AdView bannerAdView;
    /**
     * Set true on the first successful load and reset by loadBannerAd, so the view callback is
     * invoked only once per load.
     */
    private boolean bannerLoaded;
    private boolean interstitialLoaded;
    /**
     * When true, loadBannerAd skips Facebook and the AdMob request carries the "npa" extra set to
     * "1".
     */
    private boolean nonPersonalizedAds;
    private boolean adsHidden;
    /**
     * Guards initAds so the SDKs are initialized only on the first call.
     */
    private boolean adsInitialized;
    /**
     * Defaults to 50, the same height as the Facebook BANNER_HEIGHT_50 size requested in
     * loadBannerAd.
     */
    private int bannerHeight = 50;

    public final boolean isNonPersonalizedAds() {
        return nonPersonalizedAds;
    }

    public final void setNonPersonalizedAds(boolean npa) {
        nonPersonalizedAds = npa;
    }

    public final boolean isUpgradeRemoveAds() {
        return preferencesHelper.isUpgradeRemoveAds();
    }

    public final void setAdsFlagPreference(boolean z) {
        preferencesHelper.setUpgradeRemoveAds(z);
    }

    public final boolean isAdsHidden() {
        return adsHidden;
    }

    public final void setAdsHidden(boolean z) {
        adsHidden = z;
    }

    public final int getBannerHeight() {
        return bannerHeight;
    }

    public final void setBannerHeight(int i) {
        bannerHeight = i;
    }

    public final boolean shouldShowDownloadCompleteNotification() {
        return preferencesHelper.shouldShowDownloadCompleteNotification();
    }

    public final void setShowDownloadCompleteNotification(boolean z) {
        preferencesHelper.setShowDownloadCompleteNotification(z);
    }

    public final boolean hasShownFirstPermissionDialog() {
        return preferencesHelper.hasShownFirstPermissionDialog();
    }

    public final void setShowedFirstPermissionDialog(boolean z) {
        preferencesHelper.setShowedFirstPermissionDialog(z);
    }

    public final boolean isDownloadVideoCoverPhoto() {
        return preferencesHelper.isDownloadVideoCoverPhoto();
    }

    public final void setDownloadVideoCoverPhoto(boolean z) {
        preferencesHelper.setDownloadVideoCoverPhoto(z);
    }

    /**
     * DARK maps to MODE_NIGHT_YES (2) and LIGHT to MODE_NIGHT_NO (1); any other mode leaves the
     * default night mode unchanged.
     */
    public final void applyTheme() {
        ThemeMode themeMode = getThemeMode();
        switch (themeMode) {
            case DARK:
                AppCompatDelegate.setDefaultNightMode(2);
                break;
            case LIGHT:
                AppCompatDelegate.setDefaultNightMode(1);
                break;
            default:
                break;
        }
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Binds this application into the component, which DaggerApplication then uses to inject
        // it.
        AppComponent.Builder builder = AppComponentImpl.builder();
        builder.application(this);
        return builder.build();
    }

    public final void initAds() {
        if (!adsInitialized) {
            AudienceNetworkAds.initialize(this);
            MobileAds.initialize(this, InitCompleteListener.INSTANCE);
        }
        adsInitialized = true;
    }

    public final void loadBannerAd(Function1<? super View, Unit> viewCallback) {
        // Pause and destroy any previous views first, so a reload never leaves an old view alive.
        if (interstitialAd != null) {
            com.google.android.gms.ads.AdView interstitial = interstitialAd;
            interstitial.pause();
            com.google.android.gms.ads.AdView interstitial1 = interstitialAd;
            interstitial1.destroy();
            interstitialAd = null;
        }
        if (bannerAdView != null) {
            AdView adView = bannerAdView;
            adView.destroy();
            bannerAdView = null;
        }
        // Reset both flags so the next successful load invokes the callback again.
        bannerLoaded = false;
        interstitialLoaded = false;
        if (isNonPersonalizedAds()) {
            loadInterstitialAd(viewCallback);
        } else {
            bannerAdView = new AdView(this, getString(R.string.FB_BANNER_ID), AdSize.BANNER_HEIGHT_50);
            AdListener listener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    if (adError != null) {
                        // Error code 1000 triggers no fallback, and the Facebook view stays held.
                        if (adError.getErrorCode() == 1000) {
                            return;
                        }
                        // Fall back to the AdMob banner
                        if (!isBannerLoaded()) {
                            // Destroy the failed Facebook view before requesting AdMob, so only
                            // the AdMob view remains held.
                            releaseBannerAd();
                            loadInterstitialAd(viewCallback);
                        }
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Later load events on the same view only keep the flag true; the callback is
                    // not invoked again.
                    if (!isBannerLoaded()) {
                        viewCallback.invoke(getBannerAdView());
                    }
                    setBannerLoaded(true);
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }
            };
            AdView adView1 = bannerAdView;
            AdView adView2 = bannerAdView;
            adView1.loadAd(adView2.buildLoadAdConfig().withAdListener(listener).build());
        }
    }

    /**
     * Prefers the Facebook banner; returns null while a request is pending or when neither view
     * has loaded.
     */
    public final View getActiveAdView() {
        View view = null;
        if (bannerLoaded && bannerAdView != null) {
            view = bannerAdView;
        } else if (interstitialLoaded && interstitialAd != null) {
            view = interstitialAd;
        }
        return view;
    }

    /**
     * The MoPub extras bundle is always attached; the AdMob extras are added only for
     * non-personalized ads.
     */
    public final void loadInterstitialAd(Function1<? super View, Unit> viewCallback) {
        interstitialAd = new com.google.android.gms.ads.AdView(this);
        interstitialAd.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        com.google.android.gms.ads.AdView interstitial = interstitialAd;
        interstitial.setAdUnitId(getString(R.string.BANNER_ID));
        Bundle extras = new MoPubAdapter.BundleBuilder().build();

        AdRequest.Builder builder;
        if (isNonPersonalizedAds()) {
            builder = new AdRequest.Builder();
            Bundle extras2 = new Bundle();
            extras2.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras2);
        } else {
            builder = new AdRequest.Builder();
        }

        builder.addNetworkExtrasBundle(MoPubAdapter.class, extras);
        AdRequest adRequest = builder.build();

        com.google.android.gms.ads.AdView interstitial1 = interstitialAd;
        interstitial1.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (!isInterstitialLoaded()) {
                    viewCallback.invoke(getInterstitialAd());
                }
                setInterstitialLoaded(true);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                super.onAdFailedToLoad(errorCode);
                if (errorCode != null) {
                    // Once a load has succeeded, later failures are ignored so the shown view
                    // stays in place.
                    if (isInterstitialLoaded()) {
                        return;
                    }
                    // Only failure codes 0 and 3 release the view; any other code leaves it held.
                    if (errorCode.getCode() != 0 && errorCode.getCode() != 3) {
                        return;
                    }
                    com.google.android.gms.ads.AdView interstitialAd = getInterstitialAd();
                    if (interstitialAd != null) {
                        interstitialAd.pause();
                    }
                    releaseInterstitialAd();
                }
            }
        });

        com.google.android.gms.ads.AdView interstitial2 = interstitialAd;
        interstitial2.loadAd(adRequest);
    }

    /**
     * Does nothing when no banner is held; otherwise destroys it and clears the field.
     */
    public final void releaseBannerAd() {
        if (bannerAdView != null) {
            AdView adView = bannerAdView;
            adView.destroy();
            bannerAdView = null;
        }
    }

    public final void releaseInterstitialAd() {
        if (interstitialAd != null) {
            com.google.android.gms.ads.AdView interstitial = interstitialAd;
            interstitial.destroy();
            interstitialAd = null;
        }
    }

    /**
     * Pause and resume let callers follow the host lifecycle; both do nothing when no AdMob view
     * is held.
     */
    public final void pauseInterstitialAd() {
        if (interstitialAd != null) {
            com.google.android.gms.ads.AdView interstitial = interstitialAd;
            interstitial.pause();
        }
    }

    public final void resumeInterstitialAd() {
        if (interstitialAd != null) {
            com.google.android.gms.ads.AdView interstitial = interstitialAd;
            interstitial.resume();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The theme is applied first, before any activity is created.
        applyTheme();
        DownloadMgrInitialParams.InitCustomMaker initMaker = FileDownloader.setupOnApplicationOnCreate(this);
        FileDownloadUrlConnection.Configuration connectionConfig = new FileDownloadUrlConnection.Configuration();
        // Both connect and read timeouts are 10000 ms, that is ten seconds.
        connectionConfig.connectTimeout(10000);
        connectionConfig.readTimeout(10000);
        initMaker.connectionCreator(new FileDownloadUrlConnection.Creator(connectionConfig));
        // The downloader settings take effect only once commit is called.
        initMaker.commit();
        // Configures the rating prompt with the values 3 and 5.
        RateThisApp.init(new RateThisApp.Config(3, 5));
    }

    public final AdView getBannerAdView() {
        return bannerAdView;
    }

    public final com.google.android.gms.ads.AdView getInterstitialAd() {
        return interstitialAd;
    }

    public final boolean isInterstitialLoaded() {
        return interstitialLoaded;
    }

    public final void setInterstitialLoaded(boolean z) {
        interstitialLoaded = z;
    }

    public final ThemeMode getThemeMode() {
        String string = preferencesHelper.getDarkMode();
        // A missing stored value falls back to LIGHT; otherwise the stored key is turned into a
        // mode by fromStorageKey.
        return string != null ? ThemeModeKt.fromStorageKey(string) : ThemeMode.LIGHT;
    }

    public final boolean isBannerLoaded() {
        return bannerLoaded;
    }

    public final void setBannerLoaded(boolean z) {
        bannerLoaded = z;
    }
}
