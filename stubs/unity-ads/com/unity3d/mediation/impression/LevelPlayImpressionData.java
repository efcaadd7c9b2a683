// Stand-in for the Unity LevelPlay mediation SDK (com.unity3d.mediation.impression.LevelPlayImpressionData): the data of one ad impression.
package com.unity3d.mediation.impression;

import org.json.JSONObject;

public final class LevelPlayImpressionData {
    private final JSONObject allData;

    public LevelPlayImpressionData(JSONObject allData) {
        this.allData = allData;
    }

    public JSONObject getAllData() {
        return allData;
    }
}
