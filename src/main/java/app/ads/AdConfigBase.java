package app.ads;

import org.json.JSONObject;

public abstract class AdConfigBase {
	public JSONObject json;
	
	public SdkConfig config;

	public final synchronized JSONObject getJson() {
		return json;
	}

	public synchronized void setJson(JSONObject json) {
		this.json = json;
	}
}
