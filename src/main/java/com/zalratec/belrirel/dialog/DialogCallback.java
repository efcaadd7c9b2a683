/*
 * Marker interface with no methods, so implementers have nothing to provide.
 */
package com.zalratec.belrirel.dialog;

public interface DialogCallback {
}
