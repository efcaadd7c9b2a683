/*
 * Describes one entry in a selectable list: its display name, a selected flag, and either a click
 * position or a type string, depending on the constructor used.
 */
package com.zalratec.belrirel.beans;

public class LeftItem {
    public int position; // 点击的位置
    public String name;//item name
    public boolean selected;    //选中标志
    public String type;

    /**
     * This constructor leaves type at null.
     */
    public LeftItem(String name,boolean selected,int position) {
        this.position = position;
        this.name = name;
        this.selected = selected;
    }
    /**
     * This constructor leaves position at its default of 0, so position cannot tell entries built
     * this way apart.
     */
    public LeftItem(String type,String name,boolean selected) {
        this.type = type;
        this.name = name;
        this.selected = selected;
    }
}
