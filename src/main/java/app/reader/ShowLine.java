/*
 * One displayed line, kept as a list of ShowChar items in order.
 */
package app.reader;

import java.util.ArrayList;

//一行的显示信息
public final class ShowLine {
    public ArrayList chars;

    public ShowLine() {
    }

    /**
     * Joins each item's charData in list order; a null or empty list gives "". Items must be
     * ShowChar or the cast throws.
     */
    public final String toText() {
        ArrayList arrayList = this.chars;
        if (arrayList == null || arrayList.isEmpty()) {
            return "";
        }
        int size = arrayList.size();
        String str = "";
        for (int i = 0; i < size; i++) {
            ShowChar showChar = (ShowChar) arrayList.get(i);
            str = str + showChar.charData;
        }
        return str;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.f_2.m("ShowLine [Linedata=", toText(), "]");
    }
}
