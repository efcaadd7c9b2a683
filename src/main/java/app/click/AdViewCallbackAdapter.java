/*
 * Stores an a_2 instance in a public final field while implementing AdViewCallback.
 */
package app.click;

public final class AdViewCallbackAdapter implements AdViewCallback {
    public final com.tp.adx.sdk.ui.views.a_2 delegate;

    public AdViewCallbackAdapter(com.tp.adx.sdk.ui.views.a_2 delegate) {
        this.delegate = delegate;
    }

}
