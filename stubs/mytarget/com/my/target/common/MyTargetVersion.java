// Stand-in for the myTarget SDK (com.my.target.common.MyTargetVersion): the SDK version.
package com.my.target.common;

public final class MyTargetVersion {
    public static final String VERSION = "0.0.0";

    private MyTargetVersion() {
    }
}
