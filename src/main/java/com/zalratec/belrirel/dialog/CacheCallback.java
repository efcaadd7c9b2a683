/*
 * Receives which of the three cache options the user picked in CacheDialog.
 */
package com.zalratec.belrirel.dialog;

public interface CacheCallback {
    void last();

    void onCacheAll();

    void onCacheFifty();
}
