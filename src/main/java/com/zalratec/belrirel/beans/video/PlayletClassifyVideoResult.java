package com.zalratec.belrirel.beans.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of dramas for a classify; title names the classify itself.
 */
public class PlayletClassifyVideoResult implements Serializable {
    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String msg;

    @SerializedName("title")
    public String title;

    @SerializedName("items")
    public ArrayList<PlayletDramaCard> items = new ArrayList<>();
}
