package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u2c9;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class ActivityModeRegistry{
	public static ActivityModeRegistry instance;
	public final Handler handler = new Handler(Looper.getMainLooper());
	public final HashMap activityStates;
	public HashMap configMap;

	static{
		StringFog.decrypt("","");
		StringFog.decrypt("","");
		StringFog.decrypt("","");
		StringFog.decrypt("","");
	}

	public ActivityModeRegistry(){
		this.activityStates = new HashMap();
	}

	public final synchronized boolean isCompatMode(Activity target){
		return u2c9.ｋ==getMode(target);
	}
	public final synchronized boolean isFullScreenMode(Activity target){
		return u2c9.ﾇ==getMode(target);
	}
	public final synchronized HashMap getActivityStates(){
		return new HashMap(activityStates);
	}
	public final synchronized u2c9 getMode(Activity target){
		if(target!=null){
			String key = target.getClass().getName();
			if(getActivityStates().containsKey(key))return(u2c9)getActivityStates().get(key);
			else if(getConfigModes().containsKey(key))return(u2c9)getConfigModes().get(key);
		}
		return u2c9.ﾒ(ConfigHolder.getInstance().getDefaultMode());
	}
	public final synchronized HashMap getConfigModes(){
		if(configMap==null){
			configMap = new HashMap();
			SdkConfig config = ConfigHolder.getInstance().sdkConfig;
			JSONObject node;
			if(config!=null){
				JSONObject p = config.payload;
				node = p.optJSONObject(SdkConfig.SUFFIX_KEY);
				if(node==null)node = config.extras;
			}else node = null;
			if(node!=null){
				LinkedHashMap map = new LinkedHashMap();
				Iterator it = node.keys();
				while(it.hasNext()){
					String key = (String)it.next();
					u2c9 val = u2c9.ﾒ(node.optString(key));
					map.put(key,val);
				}
				configMap = map;
			}
		}
		return configMap;
	}
	public static synchronized ActivityModeRegistry getInstance(){
		if(instance==null)instance = new ActivityModeRegistry();
		return instance;
	}
}
