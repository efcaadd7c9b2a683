package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import j$.util.DesugarCollections;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class KeyValidator {
    public static final Set requiredKeys;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        requiredKeys = DesugarCollections.unmodifiableSet(
                new HashSet<String>(
                        Arrays.asList(
                                StringFog.decrypt(
                                        "",
                                        ""
                                ),
                                StringFog.decrypt(
                                        "",
                                        ""
                                )
                        )
                )
        );
    }

    public static boolean validateKeys(AbstractMap map, String id) {
        if (map.containsKey(id)) {
            return false;
        }

        int score = map.size();
        int matched = 0;
        Iterator it = requiredKeys.iterator();

        while (it.hasNext()) {
            String k = (String) it.next();
            if (map.containsKey(k)) {
                matched += 1;
            }
        }

        int threshold = matched + 5;
        return score >= threshold;
    }
}
