/*
 * A single-method callback that delivers one result of type T.
 */
package com.jallavan.storagecleaner.cachecleaner.screen;

public interface CallBackListener<T> {
    void onResult(T result);
}
