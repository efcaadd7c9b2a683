package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import snapshot.DeferredTask;

public final class AdPlacement {
    public TokenInfo token;
    public Network2 network;

	public final Context context;

	public final ArrayList pending;
	public final AdUnitConfig config;

	public final EventTracker tracker;
	public final JsBridgeDispatcher dispatcher;

	public final AdapterFactory session;

	public ConfigItem currentRequest;
	public final ArrayList requestHandlers = new ArrayList();

	public AdPlacement(Context context, AdUnitConfig config, EventTracker parent,
                       JsBridgeDispatcher adSession2, AdapterFactory adSession) {
		this.config = config;
		this.tracker = parent;
		this.dispatcher = adSession2;
		this.session = adSession;
		this.context = context.getApplicationContext();

		this.pending = new ArrayList();
	}

	public final void cleanup() {
		for(Iterator it = pending.iterator(); it.hasNext();)
		{
		       AdEventHandler holder = (AdEventHandler)it.next();
		       TaskScheduler scheduler = holder.scheduler;
		       ThreadUtils.runOnMain((new CacheClearTask2(scheduler)));
		       scheduler = holder.scheduler;
		       ThreadUtils.runOnMain((new RegistryClearTask(scheduler)));
		       scheduler = holder.scheduler;
		       ThreadUtils.runOnMain((new CacheDrain(scheduler)));
		       if(holder.activityCallback != null)
		       {
		           ActivityTracker2 activityTracker = ActivityTracker2.getInstance();
		           synchronized (activityTracker) {
		               activityTracker.listeners.remove(holder.activityCallback);
		           }
		           holder.activityCallback = null;
		       }
		       DeferredTask deferredtask = holder.deferredTask;
		       if(deferredtask != null)
		       {
		           deferredtask.cancel();
		           holder.deferredTask = null;
		       }
		       holder.listener = null;
		}

		
		ThreadUtils.runOnMain((new ClearCacheTask3(this)));
	}

	public final synchronized boolean isReady() {
		return session.usesE5Handler();
	}

	public final String findValue() {
	    String currentName = session.getCachedName();

        if(TextUtils.isEmpty(currentName) || StringFog.decrypt("", "").equals(currentName) || StringFog.decrypt("", "").equals(currentName))
        {
            return null;
        } else
        {
            String cname = session.getCachedName();
            AdUnitConfig config = this.config;

            if(config.title == null) {
                JSONObject json = config.json.optJSONObject(AdUnitConfig.TITLES_KEY);
                LinkedHashMap map = null;
                if(json != null)
                {
                    map = new LinkedHashMap();
                    String key;
                    for(Iterator keys = json.keys(); keys.hasNext(); map.put(key, json.optString(key, null)))
                        key = (String)keys.next();

                }
                if(map != null)
                {
                    ArrayList arraylist = new ArrayList(map.keySet());
                	Collections.sort(arraylist, new com.zalratec.belrirel.hearutil.HearSortComparator(4));

                    String title = null;

                    for(Iterator iterator = arraylist.iterator(); iterator.hasNext();)
                    {
                        String s2 = (String)iterator.next();
                        if(BridgeBase.compare(cname, s2) >= 0)
                            title = (String)map.get(s2);
                    }
                    config.title = title;
                }
            }
            return config.title;
        }
	}

	public final synchronized ArrayList snapshot() {
		if (pending != null) {
			return new ArrayList(pending);
		}
		return new ArrayList();
	}

	public final MultiHolder buildChain(AppConfig parent) {
		if (parent != null) {
			AppConfig child = (AppConfig) config.getPages().get(
					parent.typeName);
			return new MultiHolder(parent, buildChain(child));
		}

		return null;
	}

	public final synchronized void refresh() {
		if (session.usesE5Handler()) {
			ArrayList list = snapshot();

			Iterator it = list.iterator();
			
			while(it.hasNext())
            {
                AdEventHandler holder = (AdEventHandler)it.next();
                config.getVariables().assign(holder, ((AppConfig) holder.adRepository.first).appKey);
            }

		}
	}
}
