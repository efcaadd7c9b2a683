// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.load.g_2): an ad loader; it never loads an ad here.
package com.vungle.ads.internal.load;

public class g_2 {
}
