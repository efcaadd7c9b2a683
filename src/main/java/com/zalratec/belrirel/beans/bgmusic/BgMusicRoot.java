/*
 * Serializable wrapper whose data field holds a list of BgMusicItem entries.
 */
package com.zalratec.belrirel.beans.bgmusic;

import java.io.Serializable;
import java.util.List;

public class BgMusicRoot implements Serializable
{
    public List<BgMusicItem> data;
}
