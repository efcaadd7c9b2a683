package com.zalratec.belrirel.beans.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of dramas for a tag; title names the tag itself.
 */
public class PlayletTagVideoResult implements Serializable {
    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String msg;

    @SerializedName("title")
    public String title;

    @SerializedName("items")
    public ArrayList<PlayletDramaCard> items = new ArrayList<>();
}
