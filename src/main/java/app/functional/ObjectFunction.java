/*
 * One-argument function mapping an untyped Object to another Object.
 */
package app.functional;

public interface ObjectFunction {

    Object apply(Object obj);
}
