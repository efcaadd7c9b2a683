// Stand-in for the Verve HyBid SDK (net.pubnative.lite.sdk.models.Ad): an ad of a response; none is ever received here.
package net.pubnative.lite.sdk.models;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Ad {
    private String zoneId;
    private String creativeId;
    private String vast;
    private final List<AdData> assets = new ArrayList<>();
    private final List<AdData> meta = new ArrayList<>();
    private final List<AdData> beacons = new ArrayList<>();

    public String getZoneId() {
        return zoneId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getVast() {
        return vast;
    }

    public AdData getAsset(String type) {
        return find(assets, type);
    }

    public String getAssetUrl(String type) {
        AdData asset = getAsset(type);
        return asset == null ? null : asset.getURL();
    }

    public AdData getMeta(String type) {
        return find(meta, type);
    }

    public List<AdData> getBeacons(String type) {
        List<AdData> result = new ArrayList<>();
        for (AdData beacon : beacons) {
            if (type.equals(beacon.getStringField("type"))) {
                result.add(beacon);
            }
        }
        return result;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("zoneid", zoneId);
            json.put("creativeid", creativeId);
        } catch (Exception ignored) {
        }
        return json;
    }

    private static AdData find(List<AdData> list, String type) {
        for (AdData item : list) {
            if (type.equals(item.getStringField("type"))) {
                return item;
            }
        }
        return null;
    }
}
