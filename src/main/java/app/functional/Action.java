/*
 * Callback taking no arguments and returning nothing.
 */
package app.functional;

public interface Action {

    void run();
}
