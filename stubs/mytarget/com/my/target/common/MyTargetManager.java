// Stand-in for the myTarget SDK (com.my.target.common.MyTargetManager): the SDK entry point; it is never initialized here.
package com.my.target.common;

public final class MyTargetManager {
    private MyTargetManager() {
    }
}
