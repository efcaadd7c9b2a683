/*
 * Response wrapper that pairs a message and an integer status code with a single HearBook under
 * data.
 */
package com.zalratec.belrirel.beans;

public class BookIntro {

    public String msg;
    public int code;
    public HearBook data;

}
