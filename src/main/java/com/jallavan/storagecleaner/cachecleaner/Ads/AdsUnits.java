package com.jallavan.storagecleaner.cachecleaner.Ads;

/**
 * Ad unit ids (the ads SDK's published test units).
 */
public final class AdsUnits {
    public static final String banner = "ca-app-pub-3940256099942544/6300978111";
    public static final String regtengular = "ca-app-pub-3940256099942544/6300978111";
    public static final String iteminterstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static final String appOpen = "ca-app-pub-3940256099942544/9257395921";

    private AdsUnits() {
    }
}
