/*
 * One feedback option with an id and a name, plus a selected flag that starts false.
 */
package com.zalratec.belrirel.beans.feedback;

public class FeedbackReport
{
    public String id;
    public String name;

    public boolean selected;
}
