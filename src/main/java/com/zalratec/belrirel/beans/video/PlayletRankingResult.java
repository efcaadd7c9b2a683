/*
 * Mirrors a Gson-mapped ranking reply made of code, msg and data, where data carries the gender, a
 * category key and name, and a list of ranked Items.
 */
package com.zalratec.belrirel.beans.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlayletRankingResult implements Serializable {
    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String msg;

    @SerializedName("data")
    public Data data;

    public static class Data implements Serializable {
        @SerializedName("gender")
        public String gender;

        @SerializedName("category")
        public String category;

        /**
         * SerializedName binds snake_case keys such as category_name to camelCase fields, so
         * renaming a Java field keeps the mapping.
         */
        @SerializedName("category_name")
        public String categoryName;

        @SerializedName("rankings")
        public List<Item> rankings;
    }

    public static class Item implements Serializable {
        @SerializedName("id")
        public String id;

        @SerializedName("title")
        public String title;

        @SerializedName("faceImg")
        public String faceImg;

        @SerializedName("tags")
        public List<String> tags;

        /**
         * rank comes from the payload as an int, and the order of the rankings list is not checked
         * against it.
         */
        @SerializedName("rank")
        public int rank;

        @SerializedName("description")
        public String description;

        /**
         * score stays a String, while the three counts below are ints that Gson rejects when a
         * value falls outside int range.
         */
        @SerializedName("score")
        public String score;

        @SerializedName("watch_count")
        public int watchCount;

        @SerializedName("like_count")
        public int likeCount;

        @SerializedName("video_count")
        public int videoCount;
    }
}
