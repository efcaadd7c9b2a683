/*
 * Wrapper pairing an int code and msg with a ChapterList payload.
 */
package com.zalratec.belrirel.beans.hear;

public class ChapterListParent
{
    public int code;
    public String msg;
    public ChapterList data;
}
