/*
 * Wraps a list of MajorBook entries under data.
 */
package com.zalratec.belrirel.beans;

import com.zalratec.belrirel.beans.major.MajorBook;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, Java serialization of an instance succeeds only if
 * the list and every MajorBook in it are serializable too.
 */
public class ReadCommendlist implements Serializable{
    public List<MajorBook> data;//包含一系列书籍信息
}
