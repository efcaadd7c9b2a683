/*
 * Holds one book entry with author, cover, name, intro, view count, score, chapter count, a
 * subSort string and a tag list.
 */
package com.zalratec.belrirel.beans.leibie;

import java.io.Serializable;
import java.util.List;

public class LeiBieBook implements Serializable {

    public String _id;
    public String xsAuthor;
    public String xsCover;
    public String xsName;
    public String xsIntro;
    public int playView;
    public double xsScore;
    public int chapterNum;
    public String subSort;
    public List<String> xsTag;
}
