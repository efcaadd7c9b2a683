// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk.impressionData.ImpressionDataListener): told about each ad impression.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
