// Stand-in for the Unity LevelPlay mediation SDK (com.unity3d.mediation.impression.LevelPlayImpressionDataListener): told about each ad impression.
package com.unity3d.mediation.impression;

public interface LevelPlayImpressionDataListener {
    void onImpressionSuccess(LevelPlayImpressionData impressionData);
}
