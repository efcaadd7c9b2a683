package ads;

/**
 * Told once when a shown interstitial is gone.
 */
public interface AdCloseListener {
    void onAdClosed();
}
