/*
 * Holds the update fields for one book: id, update and first times, chapter count and latest
 * chapter name, all set by the only constructor.
 */
package com.zalratec.belrirel.beans;

public class UpdateBook {
    public String _id;
    public String updateTime;
    public String firstTime;
    public int chapterNum;
    public String chapterLast;

    /**
     * The constructor assigns each argument to the field of the same name, with no checks, so null
     * strings are stored as they are.
     */
    public UpdateBook(String _id, String updateTime, String firstTime, int chapterNum, String chapterLast) {
        this._id = _id;
        this.updateTime = updateTime;
        this.firstTime = firstTime;
        this.chapterNum = chapterNum;
        this.chapterLast = chapterLast;
    }
}
