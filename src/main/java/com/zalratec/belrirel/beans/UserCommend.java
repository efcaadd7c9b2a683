/*
 * Holds one user comment: user name and image, an integer star rating, a like count, the text and
 * a post time string.
 */
package com.zalratec.belrirel.beans;

public class UserCommend {

    public String userName;
    public int star;
    public int like;
    public String comment;
    public String postTime;
    public String userImg;
}
