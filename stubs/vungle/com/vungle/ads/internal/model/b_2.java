// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.model.b_2): a parsed ad response.
package com.vungle.ads.internal.model;

public class b_2 {
}
