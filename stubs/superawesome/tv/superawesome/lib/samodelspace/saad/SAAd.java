// Stand-in for the SuperAwesome SDK (tv.superawesome.lib.samodelspace.saad.SAAd): a received ad; none is ever received here.
package tv.superawesome.lib.samodelspace.saad;

import org.json.JSONObject;

public class SAAd {
    public JSONObject writeToJson() {
        return new JSONObject();
    }
}
