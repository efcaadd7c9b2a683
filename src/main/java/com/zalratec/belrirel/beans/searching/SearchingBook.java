/*
 * Holds one search hit's id, name, intro, author, cover, score, and its view, word and chapter
 * counts.
 */
package com.zalratec.belrirel.beans.searching;

public class SearchingBook {

    public int playView;
    public String _id;
    public double xsScore;
    public String xsName;
    public String xsIntro;
    public String xsAuthor;
    public int words;
    public String xsCover;
    public  int chapterNum;
}
