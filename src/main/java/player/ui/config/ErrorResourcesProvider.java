/*
 * Holds a shared default ErrorMessageResources with all ids zero, volatile so that a replacement
 * is seen across threads.
 */
package player.ui.config;

public abstract class ErrorResourcesProvider {
    public static volatile ErrorMessageResources defaultConfig = new ErrorMessageResources(0, 0, 0, 0, 0, 0, 0, new int[]{});
}
