/*
 * Mutable width and height pair; both public fields start at zero.
 */
package app.geometry;

public final class Dimensions {
    public int width = 0;
    public int height = 0;
}
