/*
 * STAND-IN, not the real library. A plain project-owned replacement for the AdMob mediation
 * adapter class com.google.ads.mediation.admob.AdMobAdapter (part of play-services-ads, replaced
 * here by the stand-in Google Mobile Ads classes). The app only uses the class as the key of
 * AdRequest.Builder.addNetworkExtrasBundle(...), so it has no members.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
