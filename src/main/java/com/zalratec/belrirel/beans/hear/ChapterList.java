/*
 * Chapter list data: an id, a chapter url, a count, a BookChapter list and two time strings.
 * chapterNum is not checked against the size of chapterCon.
 */
package com.zalratec.belrirel.beans.hear;

import java.util.List;

public class ChapterList
{
    public String _id;
    public String chapterUrl;
    public int chapterNum;
    public List<BookChapter> chapterCon;
    public String updateTime;
    public String firstTime;
}
