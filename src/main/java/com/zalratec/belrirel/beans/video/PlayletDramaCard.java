/*
 * Maps one drama card through Gson names: id, title, face image, tags, classify list, description
 * and score.
 */
package com.zalratec.belrirel.beans.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlayletDramaCard implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("faceImg")
    public String faceImg;

    @SerializedName("tags")
    public List<String> tags;

    @SerializedName("classify")
    public List<String> classify;

    @SerializedName("description")
    public String description;

    /**
     * The score arrives as a String, so any numeric use needs parsing first.
     */
    @SerializedName("score")
    public String score;
}
