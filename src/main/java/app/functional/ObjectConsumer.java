/*
 * One-argument callback over an untyped Object that returns nothing.
 */
package app.functional;

public interface ObjectConsumer {

    void accept(Object obj);
}
