// Stand-in for Amazon Publisher Services (com.amazon.aps.ads.ApsAdRequest): an APS ad request; it is never sent here.
package com.amazon.aps.ads;

import com.amazon.device.ads.DTBAdRequest;

public class ApsAdRequest extends DTBAdRequest {
}
