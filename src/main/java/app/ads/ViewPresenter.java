package app.ads;

/**
 * Shows an ad's view; passed along with the view events it produces.
 */
public interface ViewPresenter {
}
