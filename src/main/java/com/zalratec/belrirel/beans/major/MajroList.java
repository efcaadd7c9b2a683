/*
 * Groups a banner list with two MajorBook lists, daily and good.
 */
package com.zalratec.belrirel.beans.major;

import java.io.Serializable;
import java.util.List;

public class MajroList implements Serializable {

    public List<MajorBanner> banner;
    public List<MajorBook> daily;
    public List<MajorBook> good;
}
