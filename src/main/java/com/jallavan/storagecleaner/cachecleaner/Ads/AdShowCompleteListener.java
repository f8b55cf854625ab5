/*
 * Forwards the app-open ad "show complete" callback to
 * OpenAds.AppOpenAdManager.handleShowAdComplete and keeps no state of its own.
 */
package com.jallavan.storagecleaner.cachecleaner.Ads;

public final class AdShowCompleteListener implements OpenAds.OnShowAdCompleteListener {
    public AdShowCompleteListener() {
    }

    @Override
    public final void onShowAdComplete() {
        OpenAds.AppOpenAdManager.handleShowAdComplete();
    }
}
