// Stand-in for the Five ad SDK (com.five_corp.ad.FiveAdListener): the legacy ad listener.
package com.five_corp.ad;

public interface FiveAdListener {
}
