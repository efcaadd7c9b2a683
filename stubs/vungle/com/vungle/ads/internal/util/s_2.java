// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.util.s_2): the log entry an error report carries.
package com.vungle.ads.internal.util;

public class s_2 {
}
