/*
 * Models one book chapter: title, hcd, book id, remote id, index, start and end values, and a read
 * URL. getKey and getRequestUrl both build on readUrl through
 * ApiUtils.INSTANCE.appendUrlParameters. getKey adds id and remoteId. getRequestUrl first asks
 * ChapterCache whether this chapter is cached, and so does getHasCache.
 */
package com.zalratec.belrirel.beans.hear;

import androidx.annotation.Nullable;

import com.zalratec.belrirel.net.ApiUtils;

import java.util.HashMap;
import java.util.Objects;

import app.reader.ChapterCache;

public class BookChapter
{
    /**
     * Compares hcd, tit, bookId and remoteId null-safely, so a null in any of them matches only
     * a null; id, indexes and readUrl are ignored. hashCode is not
     * overridden, so equal chapters may hash differently in hash-based collections.
     */
    @Override
    public boolean equals(@Nullable Object obj)
    {
        if (obj instanceof BookChapter)
        {
            BookChapter bc = (BookChapter) obj;
            return Objects.equals(this.hcd, bc.hcd) && Objects.equals(this.tit, bc.tit)
                    && Objects.equals(this.bookId, bc.bookId)
                    && Objects.equals(this.remoteId, bc.remoteId);
        } else
        {
            // Reached for null or any non-BookChapter object. Object.equals compares identity, so
            // the result here is always false.
            return super.equals(obj);
        }
    }

    public String getBookId()
    {
        return bookId;
    }

    public int getCurrIndex()
    {
        return currIndex;
    }

    /**
     * Returns tit, the same value as getTit.
     */
    public String getDurChapterName()
    {
        return tit;
    }

    public Long getEnd()
    {
        return end;
    }

    /**
     * Nothing is stored here, so each call asks ChapterCache again and reflects the cache state at
     * call time.
     */
    public Boolean getHasCache()
    {
        return ChapterCache.hasChapterCache(this);
    }

    public Long getId()
    {
        return id;
    }

    public String getReadUrl()
    {
        return readUrl;
    }

    public String getRemoteId()
    {
        return remoteId;
    }

    public Long getStart()
    {
        return start;
    }

    public String getTit()
    {
        return tit;
    }

    public String getHcd()
    {
        return hcd;
    }

    public void setHcd(String hcd)
    {
        this.hcd = hcd;
    }

    public String tit;
    public String hcd;
    /**
     * Private and left out of equals, but getKey uses it.
     */
    private Long id;

    public void setBookId(String bookId)
    {
        this.bookId = bookId;
    }

    public void setCurrIndex(int currIndex)
    {
        this.currIndex = currIndex;
    }

    public void setEnd(Long end)
    {
        this.end = end;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setReadUrl(String readUrl)
    {
        this.readUrl = readUrl;
    }

    public void setRemoteId(String remoteId)
    {
        this.remoteId = remoteId;
    }

    public void setStart(Long start)
    {
        this.start = start;
    }

    public void setTit(String tit)
    {
        this.tit = tit;
    }

    public String bookId;
    private int currIndex;
    private Long start;
    private Long end;
    public String readUrl;
    public String remoteId;

    /**
     * Sets only tit and hcd, so id, start, end and the other references stay null and currIndex
     * stays 0.
     */
    public BookChapter(String tit, String hcd)
    {
        this.tit = tit;
        this.hcd = hcd;
    }

    public BookChapter()
    {

    }

    /**
     * The cod argument is stored as remoteId. The class has no field named cod.
     */
    public BookChapter(Long id, String cod, String hcd, String tit, String bookId, int currIndex, Long start, Long end, String readUrl) {
        this.id = id;
        this.remoteId = cod;
        this.hcd = hcd;
        this.tit = tit;
        this.bookId = bookId;
        this.currIndex = currIndex;
        this.start = start;
        this.end = end;
        this.readUrl = readUrl;
    }

    /**
     * id is joined with "", so a null id becomes the text "null" instead of being left out.
     * remoteId is put in as-is, even when it is null.
     */
    public String getKey() {
        String u = getReadUrl();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id",id + "");
        params.put("cid", remoteId);
        String r = ApiUtils.INSTANCE.appendUrlParameters(u, params);
        return r;
    }


    /**
     * The argument is sent as dirHcCode only when it is non-null, while the field hcd goes under
     * the hcd key only when cached. Example: cached, with argument "x", the parameters are cid,
     * hcd=field value and dirHcCode="x".
     */
    public String getRequestUrl(String hcd)
    {
        String u = getReadUrl();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("cid", remoteId);
        // the cached hcd is only sent when this chapter has a local cache
        if (ChapterCache.hasChapterCache(this))
        {
            params.put("hcd", this.getHcd());
        }
        if (hcd != null)
            params.put("dirHcCode", hcd);
        String r = ApiUtils.INSTANCE.appendUrlParameters(u, params);
        return r;
    }

}
