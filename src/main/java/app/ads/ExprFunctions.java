package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

// 表达式函数集合
public final class ExprFunctions extends BridgeBase {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static int compareStrings(ArrayList args) {
        String s0 = (String) argAt(args, 0, String.class);
        String s1 = (String) argAt(args, 1, String.class);
        return compareVersions(s0, s1);
    }

    public static boolean isNonEmptyString(ArrayList args) {
        String s = (String) argAt(args, 0, String.class);
        return isNotEmpty(s);
    }

    public static String matchFirstPattern(ArrayList args) {
        String p0 = (String) argAt(args, 0, String.class);
        boolean ignoreCase = true;
        if (args.size() > 2) {
            ignoreCase = (boolean) argAt(args, 2, Boolean.class);
        }
        String r = null;
        if (args.get(1) instanceof String) {
            String p1 = (String) argAt(args, 1, String.class);
            r = matchPattern(p0, p1, ignoreCase);
        } else {
            JSONArray patterns = new JSONArray((Collection) argAt(args, 1, List.class));
            for (int i = 0; i < patterns.length(); i ++) {
                String p1 = (String) patterns.optString(i);
                r = matchPattern(p0, p1, ignoreCase);
                if (r != null) {
                    break;
                }
            }
        }
        return r;
    }

    public static ArrayList queryObjects(ArrayList args) {
        Object root = argAt(args, 0, Object.class);
        List keys = (List) argAt(args, 1, List.class);
        int depth = (int) argAt(args, 2, Integer.class);
        PrefsHelper holder = (PrefsHelper) MultiHolder.getInstance().second;
        CheckQuery c = new CheckQuery(0);
        QueryOptions options = new QueryOptions(4);
        QuerySpec spec = (QuerySpec) options.spec;
        spec.endIndex = -1;
        spec.minCount = -1;
        spec.maxCount = -1;
        spec.startIndex = -1;
        options.check = c;
        options.next = null;
        spec.keys = keys;
        spec.maxDepth = depth;
        spec.type = CheckQuery.class;
        spec.altType = null;
        QueryCollector collector = new QueryCollector(options);
        collector.enabled = true;
        holder.query(root, collector, 0, null);
        return new ArrayList((HashSet) collector.results);
    }

    public static ArrayList findAllMatches(ArrayList args) {
        String s = (String) argAt(args, 0, String.class);
        if (args.get(1) instanceof String) {
            String m = (String) argAt(args, 1, String.class);
            return findAll(s, m, false);
        }
        JSONArray matchers = new JSONArray((Collection) argAt(args, 1, List.class));
        ArrayList r = new ArrayList();
        for (int i = 0; i < matchers.length(); i ++) {
            String m = (String) matchers.optString(i);
            r.addAll(findAll(s, m, false));
        }
        return r;
    }

    public static String decodeGzipBase64(ArrayList args) {
        String str = (String) argAt(args, 0, String.class);
        if (str == null) {
            return null;
        }
        Handler h = ThreadUtils.mainHandler;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        if (!isNotEmpty(str)) {
            return null;
        }
        try {
            byte[] compressed = Base64.decode(str, Base64.DEFAULT);
            ByteArrayInputStream byteIs = new ByteArrayInputStream(compressed);
            GZIPInputStream gzipIs = new GZIPInputStream(byteIs);
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = gzipIs.read(buf, 0, buf.length)) != -1) {
                bout.write(buf, 0, n);
            }
            gzipIs.close();
            byteIs.close();
            return new String(bout.toByteArray(), StringFog.decrypt("", ""));
        } catch (Throwable e) {
            return null;
        }
    }

    public ExprFunctions(int kind) {
        super(kind);
    }
}
