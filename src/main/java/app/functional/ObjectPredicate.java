/*
 * One-argument boolean test over an untyped Object.
 */
package app.functional;

public interface ObjectPredicate {

    boolean test(Object obj);
}
