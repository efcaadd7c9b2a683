/*
 * Groups three MajorBook lists named eths, wags and xlzy.
 */
package com.zalratec.belrirel.beans.sleep;

import com.zalratec.belrirel.beans.major.MajorBook;

import java.util.List;

public class SleepData {
    public List<MajorBook> eths;
    public List<MajorBook> wags;
    public List<MajorBook> xlzy;
}
