// Stand-in for the Five ad SDK (com.five_corp.ad.FiveAdViewEventListener): view events of an ad.
package com.five_corp.ad;

public interface FiveAdViewEventListener {
}
