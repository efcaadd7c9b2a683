/*
 * Receives whether the user cancelled or confirmed in ConfirmDialog; the dialog dismisses itself
 * after either one.
 */
package com.zalratec.belrirel.dialog;

public interface ConfirmCallback {
    void cancel();

    void onConfirm();
}
