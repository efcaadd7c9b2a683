/*
 * Two-argument function over untyped Objects returning an untyped result.
 */
package app.functional;

public interface ObjectBiFunction {

    Object apply(Object obj, Object obj2);
}
