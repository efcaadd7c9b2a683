// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.load.j): an asset download of an ad loader.
package com.vungle.ads.internal.load;

public class j {
}
