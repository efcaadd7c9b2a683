// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.network.o): a network response.
package com.vungle.ads.internal.network;

public class o {
}
