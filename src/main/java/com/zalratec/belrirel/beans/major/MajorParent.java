/*
 * Wraps one MajroList under data, the container for banners and book lists.
 */
package com.zalratec.belrirel.beans.major;

import java.io.Serializable;

public class MajorParent implements Serializable {

    public MajroList data;
}
