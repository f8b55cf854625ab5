package com.jallavan.storagecleaner.cachecleaner.listener.ObserverPartener.eventModel;

/**
 * Posted when a screen resumes, so the home gauges refresh.
 */
public class EvbOnResumeAct {
}
