// Stand-in for an internal (obfuscated) interface of the Mintegral SDK (com.mbridge.msdk.config.activity.backdispatcher.b_2): told when the ad activity's back press is dispatched.
package com.mbridge.msdk.config.activity.backdispatcher;

public interface b_2 {
    void a();
}
