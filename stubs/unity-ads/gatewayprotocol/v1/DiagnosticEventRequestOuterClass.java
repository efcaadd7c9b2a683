// Stand-in for the Unity Ads SDK gateway protocol (gatewayprotocol.v1.DiagnosticEventRequestOuterClass): the diagnostic event message.
package gatewayprotocol.v1;

import java.util.Collections;
import java.util.Map;

public final class DiagnosticEventRequestOuterClass {
    private DiagnosticEventRequestOuterClass() {
    }

    public static final class DiagnosticEvent {
        private final String placementId;
        private final Map<String, String> stringTags;

        public DiagnosticEvent(String placementId, Map<String, String> stringTags) {
            this.placementId = placementId;
            this.stringTags = stringTags;
        }

        public String getPlacementId() {
            return placementId;
        }

        public Map<String, String> getStringTagsMap() {
            return Collections.unmodifiableMap(stringTags);
        }
    }
}
