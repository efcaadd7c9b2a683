package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.ReportException;
import com.ironsource.adqualitysdk.sdk.runtime.ServerErrorException;
import com.ironsource.adqualitysdk.sdk.runtime.NestedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Dispatcher {
    public final AppConfig context;
    public final String name;
    public final String[] argNames;
    public BlockExpr value;
    public final Dispatcher parent;
    public int cachedDepth = -1;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public Dispatcher(AppConfig context, String name, JSONObject json, Dispatcher parent) {
        this.context = context;
        this.name = InternedStrings.intern(name);
        this.parent = parent;
        JSONArray argsArray = json.optJSONArray(StringFog.decrypt("", ""));
        List names = new ArrayList();
        if (argsArray != null) {
            for (int i = 0; i < argsArray.length(); i++) {
                String argName = InternedStrings.intern(argsArray.optString(i));
                if (argName != null) {
                    names.add(argName);
                }
            }
        }
        this.argNames = new String[names.size()];
        names.toArray(this.argNames);
        String contextId = context.appKey;
        String contextName = context.networkName;
        try {
            this.value = BridgeBase.parseBlock(contextId, name, json.optString(StringFog.decrypt("", "")));
        } catch (NestedException e) {
            String message = StringFog.decrypt("", "") + this.name
                    + StringFog.decrypt("", "") + (getDepth() + e.position)
                    + StringFog.decrypt("", "") + e.getMessage();
            new ServerErrorException(contextId, contextName, name, getDepth(), message, e).report(contextId);
        } catch (Throwable e2) {
            String message = StringFog.decrypt("", "") + this.name + StringFog.decrypt("", "") + e2.getMessage();
            ErrorLogger.logError(contextId, message, e2, new ServerErrorException(contextId, contextName, name, getDepth(), message));
        }
    }

    public final int getDepth() {
        if (this.cachedDepth != -1) {
            return this.cachedDepth;
        }
        if (this.parent == null) {
            this.cachedDepth = 1;
        } else {
            this.cachedDepth = (((this.parent.getDepth() + (this.parent.value != null ? this.parent.value.getCost() : 1)) + 1) + 0) + 0;
        }
        return this.cachedDepth;
    }

    public final TypedValue2 evaluate(ScopeTree scopeTree, ScopeTree scopeTree2, AdEventHandler context, List argValueList) {
        AdEventHandler adHolder = context;
        List asList = Arrays.asList(this.argNames);
        Map map = null;
        if (argValueList.size() != asList.size()) {
            ErrorLogger.logError(adHolder.getLogTag(), this.name + StringFog.decrypt("", "") + asList.size() + StringFog.decrypt("", "") + argValueList.size(), null, null);
        } else {
            map = new HashMap();
            for (int i = 0; i < argValueList.size(); i++) {
                map.put((String) asList.get(i), argValueList.get(i));
            }
        }
        Map map2 = map;
        ScopeTree scope = new ScopeTree((HashMap) map2, scopeTree2, this, scopeTree, scopeTree2 == null);
        if (this.value != null) {
            return this.value.execute(scope, adHolder);
        }
        String message = BridgeBase.appendText("", "",
                new StringBuilder().append(StringFog.decrypt("", "")).append(this.name));
        new ReportException(adHolder, scope, message, null).report(adHolder.getLogTag());
        return null;
    }

    @Override
    public final String toString() {
        String header = StringFog.decrypt("", "") + this.name + StringFog.decrypt("", "");
        String delimiter = StringFog.decrypt("", "");
        if (delimiter != null) {
            StringBuilder joined = new StringBuilder();
            if (this.argNames.length > 0) {
                joined.append((CharSequence) this.argNames[0]);
                for (int i = 1; i < this.argNames.length; i++) {
                    joined.append((CharSequence) delimiter);
                    joined.append((CharSequence) this.argNames[i]);
                }
            }
            return new StringBuilder().append(header).append(joined.toString()).append(StringFog.decrypt("", "")).append(this.value != null ? this.value.toString() : StringFog.decrypt("", "")).toString();
        }
        throw new NullPointerException("delimiter");
    }
}
