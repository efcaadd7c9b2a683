/*
 * Holds one ranked book's id, author, cover, name, view count, score, majCate and chapter count.
 */
package com.zalratec.belrirel.beans.ranking;

import java.io.Serializable;

public class RankingBook implements Serializable {

    public String _id;
    public String xsAuthor;
    public String xsCover;
    public String xsName;
    public int playView;
    public double xsScore;
    public String majCate;
    public int chapterNum;
}
