package app.ads;

import org.json.JSONObject;

public abstract class AdConfigBase {

	public JSONObject json;
	
	public SdkConfig sdkConfig;

	public final synchronized JSONObject getJson() {
		return json;
	}

	public synchronized void applyConfig(JSONObject object) {
		this.json = object;
	}

	public synchronized void setJson(JSONObject json) {
		this.json = json;
	}
}
