/*
 * Holds a chapter id and its ChapterBody, plus private position data: a chapter url, a position
 * and a time in millis. The four-argument constructor fills every field except chapter, which
 * stays null until it is assigned.
 */
package com.zalratec.belrirel.beans.hear;

public class ChapterRoot
{

    public String id;
    public ChapterBody chapter;
    private String chaUrl;
    private Integer chaPos;
    private Long timeMillis;

    public ChapterRoot(String chaUrl, Integer chaPos, Long timeMillis, String id)
    {
        this.chaUrl = chaUrl;
        this.chaPos = chaPos;
        this.timeMillis = timeMillis;
        this.id = id;
    }

    public ChapterRoot()
    {
    }

    public Integer getChaPos()
    {
        return chaPos;
    }

    public String getChaUrl()
    {
        return chaUrl;
    }

    /**
     * Returns "" only when chapter is null. chapter.body is returned as-is and may still be null.
     */
    public String getDurChapterContent()
    {
        if (chapter == null)
            return "";
        return chapter.body;
    }

    public String getId()
    {
        return id;
    }

    public Long getTimeMillis()
    {
        return timeMillis;
    }

    public void setChaPos(Integer chaPos)
    {
        this.chaPos = chaPos;
    }

    public void setChaUrl(String chaUrl)
    {
        this.chaUrl = chaUrl;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setTimeMillis(Long timeMillis)
    {
        this.timeMillis = timeMillis;
    }
}
