/*
 * Declares a single no-argument run callback with no result.
 */
package app.belrirel.misc;

public interface Task2 {
    void run();
}
