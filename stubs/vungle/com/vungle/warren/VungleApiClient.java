// Stand-in for the Vungle 6.x SDK (com.vungle.warren.VungleApiClient): the SDK's server client; it makes no calls here.
package com.vungle.warren;

public final class VungleApiClient {
}
