// Stand-in for Amazon Publisher Services (com.amazon.device.ads.DTBAdRequest): a bid request; it is never sent here.
package com.amazon.device.ads;

public class DTBAdRequest {
}
