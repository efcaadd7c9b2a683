/*
 * Receives close requests and named element clicks from ad views.
 */
package app.click;

public interface ClickCallback {
    void onClose();

    void onElementClick(String str);
}
