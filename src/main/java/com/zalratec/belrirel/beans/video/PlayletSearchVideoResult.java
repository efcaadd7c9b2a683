package com.zalratec.belrirel.beans.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of drama search results; pagination.page is the page this response holds.
 */
public class PlayletSearchVideoResult implements Serializable {
    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String msg;

    @SerializedName("data")
    public Data data;

    public static class Data implements Serializable {
        @SerializedName("results")
        public List<Item> results;

        @SerializedName("pagination")
        public Pagination pagination;
    }

    /**
     * score is a String, as in the other drama beans.
     */
    public static class Item implements Serializable {
        @SerializedName("id")
        public String id;

        @SerializedName("title")
        public String title;

        @SerializedName("faceImg")
        public String faceImg;

        @SerializedName("score")
        public String score;

        @SerializedName("tags")
        public List<String> tags;

        @SerializedName("videoCount")
        public int videoCount;

        @SerializedName("viewCount")
        public int viewCount;
    }

    public static class Pagination implements Serializable {
        @SerializedName("page")
        public int page;

        @SerializedName("totalPages")
        public int totalPages;
    }
}
