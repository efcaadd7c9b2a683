/*
 * Display record for one laid-out character: its char (a space by default), width, four corner
 * points and index.
 */
package app.reader;

import android.graphics.Point;

//一个字符的显示信息
public final class ShowChar {
    public float charWidth;
    public char charData = ' ';
    public Point topLeft;
    public Point topRight;
    public Point bottomLeft;
    public Point bottomRight;
    public int index;

    /**
     * Selected is always printed as false.
     */
    @Override
    public final String toString() {
        return "ShowChar [chardata=" + charData + ", Selected="
                + false + ", TopLeftPosition="
                + this.topLeft + ", TopRightPosition=" + this.topRight
                + ", BottomLeftPosition=" + this.bottomLeft
                + ", BottomRightPosition=" + this.bottomRight
                + ", charWidth=" + this.charWidth + ", Index=" + this.index + "]";
    }
}
