/*
 * Callback handed to RatingDialog.setCallback for confirming or dismissing a rating.
 */
package com.zalratec.belrirel.dialog;

public interface RatingCallback {
    void onRatingConfirm();

    void onRatingDismiss();
}
