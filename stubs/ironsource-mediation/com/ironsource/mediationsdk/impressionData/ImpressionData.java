// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk.impressionData.ImpressionData): the data of one ad impression.
package com.ironsource.mediationsdk.impressionData;

import org.json.JSONObject;

public final class ImpressionData {
    private final JSONObject allData;

    public ImpressionData(JSONObject allData) {
        this.allData = allData;
    }

    public JSONObject getAllData() {
        return allData;
    }
}
