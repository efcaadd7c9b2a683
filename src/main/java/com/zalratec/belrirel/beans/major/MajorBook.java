/*
 * Holds a book summary with id, cover, name, view count, score, bookJs, majCate and tags, and is
 * also the element type of SleepData's lists.
 */
package com.zalratec.belrirel.beans.major;

import java.io.Serializable;
import java.util.List;

public class MajorBook implements Serializable {

    public String _id;
    public String xsCover;
    public String xsName;
    public int playView;
    public double xsScore;
    public String bookJs;
    public String majCate;
    public List<String> tags;
}
