/*
 * Response wrapper that pairs a message and an integer status code with a list of HearBook entries
 * under data.
 */
package com.zalratec.belrirel.beans;

import java.util.List;

public class BookDetailRecommend {
    public String msg;
    public int code;

    public List<HearBook> data;

}
