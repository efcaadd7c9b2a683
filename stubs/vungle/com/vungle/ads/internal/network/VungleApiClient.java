// Stand-in for the Vungle (Liftoff) SDK (com.vungle.ads.internal.network.VungleApiClient): the SDK's server client; it makes no calls here.
package com.vungle.ads.internal.network;

public final class VungleApiClient {
}
