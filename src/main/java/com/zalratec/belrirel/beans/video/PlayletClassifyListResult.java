/*
 * Mirrors a Gson-mapped reply with code, msg and data, where data splits category and tag options
 * into a female Group and a male Group.
 */
package com.zalratec.belrirel.beans.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlayletClassifyListResult implements Serializable {
    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String msg;

    @SerializedName("data")
    public Data data;

    public static class Data implements Serializable {
        @SerializedName("female")
        public Group female;

        @SerializedName("male")
        public Group male;
    }

    public static class Group implements Serializable {
        @SerializedName("categories")
        public List<Option> categories;

        @SerializedName("tags")
        public List<Option> tags;
    }

    /**
     * Each option pairs an int id with a name; SerializedName keeps the JSON keys fixed even if
     * the Java fields are renamed.
     */
    public static class Option implements Serializable {
        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;
    }
}
