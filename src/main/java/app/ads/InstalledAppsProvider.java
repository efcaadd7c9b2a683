package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InstalledAppsProvider implements Named {

    public final Context context;

    public static final String[] PKG_GROUP_A = {
            StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""),
            StringFog.decrypt("", ""), StringFog.decrypt("", "")
    };

    public static final String[] PKG_GROUP_B = {
            StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""),
            StringFog.decrypt("", ""), StringFog.decrypt("", "")
    };

    public static final String[] PKG_GROUP_C = {
            StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""),
            StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""),
            StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""),
            StringFog.decrypt("", ""), StringFog.decrypt("", "")
    };

    public InstalledAppsProvider(Context context) {
        this.context = context;
    }

    public final ArrayList filterInstalled(String[] packages) {
        PackageManager pm = context.getPackageManager();
        ArrayList result = new ArrayList();
        for (String pkg : packages) {
            try {
                pm.getPackageInfo(pkg, 0);
                result.add(pkg);
            } catch (PackageManager.NameNotFoundException | SecurityException ignored) {
            }
        }
        return result;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ConfigSnapshot getEntity() {
        ArrayList evidences = new ArrayList();

        ArrayList groupA = filterInstalled(PKG_GROUP_A);
        if (!groupA.isEmpty()) evidences.add(Integer.valueOf(40));

        ArrayList groupB = filterInstalled(PKG_GROUP_B);
        if (!groupB.isEmpty()) evidences.add(Integer.valueOf(41));

        ArrayList groupC = filterInstalled(PKG_GROUP_C);
        if (!groupC.isEmpty()) evidences.add(Integer.valueOf(42));

        String json;
        try {
            JSONObject root = new JSONObject();
            root.put(StringFog.decrypt("", ""), new JSONArray(groupA));
            root.put(StringFog.decrypt("", ""), new JSONArray(groupB));
            root.put(StringFog.decrypt("", ""), new JSONArray(groupC));
            json = root.toString();
        } catch (Exception ignored) {
            json = StringFog.decrypt("", "");
        }

        return new ConfigSnapshot(json, evidences, evidences.isEmpty(), null);
    }
}
