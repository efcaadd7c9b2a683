// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e.ads.banner2.UnifiedBannerADListener): banner events.
package com.qq.e.ads.banner2;

public interface UnifiedBannerADListener {
}
