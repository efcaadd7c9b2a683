/*
 * Passes its string to the superclass constructor and adds no behaviour of its own.
 */
package app.webview;

public final class WebAdSession
        extends com.iab.omid.library.unity3d.publisher.a_2 {
    public WebAdSession(String str) {
        super(str);
    }
}
