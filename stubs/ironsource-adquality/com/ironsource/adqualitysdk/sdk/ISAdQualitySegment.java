// Stand-in for the ironSource Ad Quality SDK user segment (com.ironsource.adqualitysdk.sdk.ISAdQualitySegment).
package com.ironsource.adqualitysdk.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class ISAdQualitySegment {
    private String name;
    private int age = -1;
    private String gender;
    private int level = -1;
    private AtomicBoolean isPaying;
    private double inAppPurchasesTotal = -1.0d;
    private long userCreationDate;
    private final Map<String, String> customData = new HashMap<>();

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public int getLevel() {
        return level;
    }

    public AtomicBoolean getIsPaying() {
        return isPaying;
    }

    public double getInAppPurchasesTotal() {
        return inAppPurchasesTotal;
    }

    public long getUserCreationDate() {
        return userCreationDate;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }
}
