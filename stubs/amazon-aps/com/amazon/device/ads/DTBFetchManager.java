// Stand-in for Amazon Publisher Services (com.amazon.device.ads.DTBFetchManager): keeps bids of one slot fresh; nothing is fetched here.
package com.amazon.device.ads;

public class DTBFetchManager {
}
