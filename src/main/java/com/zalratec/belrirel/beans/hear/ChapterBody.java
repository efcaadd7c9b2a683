/*
 * Holds a chapter's body text and title as public strings.
 */
package com.zalratec.belrirel.beans.hear;

public class ChapterBody
{
    public String body;
    public String title;
}
