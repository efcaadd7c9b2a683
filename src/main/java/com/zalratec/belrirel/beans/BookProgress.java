/*
 * Holds one integer progress value, which the only constructor sets.
 */
package com.zalratec.belrirel.beans;

public class BookProgress {
    public int current;

    public BookProgress(int currPro) {
        this.current = currPro;
    }
}
