/*
 * Holds a pair of int colors, one for light and one for dark, with no constructor or logic.
 */
package com.zalratec.belrirel.beans;

public class ColorData {
    public int lightColor;
    public int darkColor;
}
