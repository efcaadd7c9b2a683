/*
 * Reads Build.VERSION.SDK_INT by reflection once, at class load, into sdkVersion; it stays null if
 * the class or field is missing, the value is not an Integer, or it is not positive.
 */
package build.compat;

public abstract class AndroidSdkVersion {
    public static final Integer sdkVersion;

    static {
        Integer valueOf;
        Integer num = null;
        try {
            Class<?> cls = Class.forName("android.os.Build$VERSION");
            Object obj = cls.getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                valueOf = (Integer) obj;
            } else {
                valueOf = null;
            }
        } catch (Throwable th) {
            valueOf = null;
        }
        sdkVersion = valueOf != null && valueOf > 0 ? valueOf : num;
    }
}
