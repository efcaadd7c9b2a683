// Stand-in for the BidMachine SDK (io.bidmachine.banner.BannerListener): banner events.
package io.bidmachine.banner;

public interface BannerListener {
}
