package com.zalratec.belrirel.beans.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Hot search words for dramas, one list per gender.
 */
public class PlayletSearchHotResult implements Serializable {
    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String msg;

    @SerializedName("data")
    public Data data;

    public static class Data implements Serializable {
        @SerializedName("male")
        public List<String> male;

        @SerializedName("female")
        public List<String> female;
    }
}
