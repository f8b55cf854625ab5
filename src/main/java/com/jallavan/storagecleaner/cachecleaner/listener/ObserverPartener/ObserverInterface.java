package com.jallavan.storagecleaner.cachecleaner.listener.ObserverPartener;

/**
 * Receives the events posted through ObserverUtils.
 */
public interface ObserverInterface {
    void notifyAction(Object data);
}
