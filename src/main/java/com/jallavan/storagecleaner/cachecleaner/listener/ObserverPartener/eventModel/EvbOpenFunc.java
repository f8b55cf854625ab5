package com.jallavan.storagecleaner.cachecleaner.listener.ObserverPartener.eventModel;

import com.jallavan.storagecleaner.cachecleaner.utils.Config;

/**
 * Asks the main screen to open a function.
 */
public class EvbOpenFunc {
    public Config.FUNCTION mFunction;

    public EvbOpenFunc(Config.FUNCTION function) {
        this.mFunction = function;
    }
}
