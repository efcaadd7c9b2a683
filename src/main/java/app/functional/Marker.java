/*
 * Declares no methods, so implementing it adds no obligations.
 */
package app.functional;

public interface Marker {
}
