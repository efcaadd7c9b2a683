/*
 * Holds a serializable list of strings under data.
 */
package com.zalratec.belrirel.beans.searching;

import java.io.Serializable;
import java.util.List;

public class SearingHot implements Serializable {
    public List<String> data;
}
