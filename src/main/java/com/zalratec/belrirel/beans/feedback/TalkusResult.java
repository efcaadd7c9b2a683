/*
 * Result holder with an int code and a msg string.
 */
package com.zalratec.belrirel.beans.feedback;

public class TalkusResult
{
    public int code;
    public String msg;
}
