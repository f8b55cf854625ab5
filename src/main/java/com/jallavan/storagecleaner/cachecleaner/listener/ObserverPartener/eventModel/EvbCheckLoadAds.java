package com.jallavan.storagecleaner.cachecleaner.listener.ObserverPartener.eventModel;

/**
 * Tells the main screen to check its ads.
 */
public class EvbCheckLoadAds {
}
