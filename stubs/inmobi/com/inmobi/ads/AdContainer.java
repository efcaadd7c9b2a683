// Stand-in for the InMobi SDK (com.inmobi.ads.AdContainer): how a received ad is rendered.
package com.inmobi.ads;

public interface AdContainer {
    final class RenderingProperties {
        private RenderingProperties() {
        }

        public enum PlacementType {
            PLACEMENT_TYPE_INLINE,
            PLACEMENT_TYPE_FULLSCREEN
        }
    }
}
