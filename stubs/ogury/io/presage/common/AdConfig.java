// Stand-in for the legacy Ogury Presage SDK (io.presage.common.AdConfig): the ad unit settings of a request.
package io.presage.common;

public final class AdConfig {
}
