package com.zalratec.belrirel.beans.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlayletSearchSuggestResult implements Serializable {
    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String msg;

    @SerializedName("data")
    public Data data;

    public static class Data implements Serializable {
        @SerializedName("suggests")
        public List<String> suggests;
    }
}
