package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/** Looks for installed packages of hooking and tampering tools. */
public final class PackageInfoCollector implements Named {
    public static final String[] packages = {StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")};
    public final Context context;

    public PackageInfoCollector(Context context) {
        this.context = context;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ConfigSnapshot getEntity() {
        ArrayList codes = new ArrayList();
        String found = null;
        PackageManager pm = context.getPackageManager();
        for (int i = 0; i < packages.length; i++) {
            if (packages[i].isEmpty()) {
                continue;
            }
            try {
                pm.getPackageInfo(packages[i], 0);
                codes.add(60 + i);
                found = packages[i];
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return new ConfigSnapshot(found, codes, !codes.isEmpty(), null);
    }
}
