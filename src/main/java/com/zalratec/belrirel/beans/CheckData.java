/*
 * Holds a title, a checked flag and an optional online-type string for one selectable entry.
 */
package com.zalratec.belrirel.beans;

public class CheckData {
    public String title;
    public boolean isChecked;
    public String onLineType;

    /**
     * This constructor leaves onLineType at null, so readers of that field must allow for null.
     */
    public CheckData(String title, boolean isChecked) {
        this.title = title;
        this.isChecked = isChecked;
    }

    public CheckData(String title, boolean isChecked, String onLineType) {
        this.title = title;
        this.isChecked = isChecked;
        this.onLineType = onLineType;
    }
}
