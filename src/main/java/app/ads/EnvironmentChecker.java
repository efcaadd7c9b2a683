package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class EnvironmentChecker {
    public static final String[] suspiciousPaths = {StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")};
    public static final String[] rootPackages = {StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")};
    public static final String[] emulatorNames = {StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")};

    public static ConsentFlags inspect(Context context) {
        ArrayList array = new ArrayList();
        for (String str : suspiciousPaths) {
            try {
                if (new File(str).exists()) {
                    array.add(1);
                    break;
                }
            } catch (SecurityException unused) {
            }
        }
        boolean emulatorDetected = false;
        PackageManager packageManager = context.getPackageManager();
        for (String str2 : rootPackages) {
            try {
                packageManager.getPackageInfo(str2, 0);
                array.add(2);
                break;
            } catch (Exception unused2) {
            }
        }
        String tags = Build.TAGS;
        if (tags != null && tags.contains(StringFog.decrypt("", ""))) {
            array.add(3);
        }
        boolean commandMatched = false;
        try {
            Process exec = Runtime.getRuntime().exec(StringFog.decrypt("", ""));
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()));
            boolean matched = false;
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine != null) {
                        if (readLine.contains(StringFog.decrypt("", "")) && readLine.contains(StringFog.decrypt("", ""))) {
                            matched = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            } finally {
                bufferedReader.close();
            }
            // The process is only waited for when no line matched
            if (matched) {
                commandMatched = true;
            } else {
                exec.waitFor();
            }
        } catch (Throwable unused3) {
        }
        if (commandMatched) {
            array.add(4);
        }
        String[] strArr = {Build.FINGERPRINT, Build.MODEL, Build.MANUFACTURER, Build.BRAND, Build.DEVICE, Build.PRODUCT};
        int i = 0;
        outer:
        while (true) {
            if (i >= 6) {
                break;
            }
            String str4 = strArr[i];
            for (String str5 : emulatorNames) {
                if (str4 != null && str4.toLowerCase().contains(str5.toLowerCase())) {
                    array.add(5);
                    break outer;
                }
            }
            i++;
        }
        String str6 = Build.HARDWARE;
        if (str6 != null && (str6.toLowerCase().contains(StringFog.decrypt("", "").toLowerCase())
                || str6.toLowerCase().contains(StringFog.decrypt("", "").toLowerCase())
                || str6.toLowerCase().contains(StringFog.decrypt("", "").toLowerCase()))) {
            array.add(6);
        }
        boolean rootDetected = false;
        for (Object item : array) {
            int intValue = (Integer) item;
            if (intValue == 1 || intValue == 2 || intValue == 3 || intValue == 4) {
                rootDetected = true;
                break;
            }
        }
        for (Object item : array) {
            int intValue2 = (Integer) item;
            if (intValue2 == 5 || intValue2 == 6) {
                emulatorDetected = true;
                break;
            }
        }
        return new ConsentFlags(rootDetected, emulatorDetected, array);
    }
}
