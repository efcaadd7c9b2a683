// Stand-in for the myTarget SDK (com.my.target.common.MyTargetConfig): the SDK settings.
package com.my.target.common;

public final class MyTargetConfig {
}
