/*
 * Receives the position of the row picked in a CheckListDialog.
 */
package com.zalratec.belrirel.dialog;

public interface OnItemSelectListener {
    void onSelect(int position);
}
