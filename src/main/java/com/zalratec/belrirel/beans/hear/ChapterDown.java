/*
 * Private-field bean with getters and setters for id, current index and name, title, cod, url and
 * remoteId. Some setter parameter names differ from the field names, but each setter copies
 * straight into one field.
 */
package com.zalratec.belrirel.beans.hear;

public class ChapterDown
{
    private String id;
    private String currentName;
    private int current;
    private String title;
    private String cod;
    private String url;

    private String remoteId;

    public String getCod()
    {
        return cod;
    }

    public int getCurrent()
    {
        return current;
    }

    public String getCurrentName()
    {
        return currentName;
    }

    public String getId()
    {
        return id;
    }

    public String getRemoteId()
    {
        return remoteId;
    }

    public String getTitle()
    {
        return title;
    }

    public String getUrl()
    {
        return url;
    }

    public void setCod(String cod)
    {
        this.cod = cod;
    }

    /**
     * No range check is made, so any int is kept, including a negative one.
     */
    public void setCurrent(int current_chapter)
    {
        this.current = current_chapter;
    }

    public void setCurrentName(String current_chapter_name)
    {
        this.currentName = current_chapter_name;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setRemoteId(String remoteId)
    {
        this.remoteId = remoteId;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }
}
