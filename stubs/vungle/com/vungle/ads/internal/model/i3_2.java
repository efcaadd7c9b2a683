// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.model.i3_2): a downloaded ad asset.
package com.vungle.ads.internal.model;

public class i3_2 {
}
