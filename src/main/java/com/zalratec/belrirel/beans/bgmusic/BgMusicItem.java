/*
 * Plain serializable holder for one background music entry, with a checked flag.
 */
package com.zalratec.belrirel.beans.bgmusic;

import java.io.Serializable;

public class BgMusicItem implements Serializable
{
    public Long id;
    public String tit;
    public String url;
    public Integer downStatus;
    public boolean isChecked;
}
