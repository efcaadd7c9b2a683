/*
 * Two-argument callback over untyped Objects that returns nothing.
 */
package app.functional;

public interface ObjectBiConsumer {

    void accept(Object obj, Object obj2);
}
