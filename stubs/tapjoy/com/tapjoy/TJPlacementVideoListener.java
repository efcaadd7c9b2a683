// Stand-in for the Tapjoy SDK (com.tapjoy.TJPlacementVideoListener): video events of a placement.
package com.tapjoy;

public interface TJPlacementVideoListener {
}
