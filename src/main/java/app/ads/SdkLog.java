package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u640;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class SdkLog {
    public static volatile boolean logEnabled;
    public static String logKeyword;

    public static final String TAG = StringFog.decrypt("", "");
    public static volatile SdkLog instance = null;

    public static volatile boolean debugFlag = false;

    public final HashMap keywordTokens;
    public final HashMap operatorTokens;
    public final HashMap symbolTokens;
    public final HashMap identifierTokens;
    public final boolean cacheEnabled;
    public final TaggedValue[] singleCharTokens;
    public final TaggedValue[] doubleCharTokens;

    public static final String keyPrimary = StringFog.decrypt("", "");
    public static final String keySecondary = StringFog.decrypt("", "");

    public static final List reservedWords = Arrays.asList(StringFog.decrypt("", ""), StringFog.decrypt("", ""),
            StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""),
            StringFog.decrypt("", ""), StringFog.decrypt("", ""));


    public SdkLog() {
        this.singleCharTokens = new TaggedValue[128];
        this.doubleCharTokens = new TaggedValue[128];
        this.keywordTokens = new HashMap();
        this.operatorTokens = new HashMap();
        this.symbolTokens = new HashMap();
        this.identifierTokens = new HashMap();

        this.cacheEnabled = SdkLog.debugFlag;

        String singleCharSymbols = StringFog.decrypt("", "");
        int i = 0;
        for (; i < singleCharSymbols.length(); i++) {
            char c = singleCharSymbols.charAt(i);
            singleCharTokens[(int) c] = new TaggedValue(u640.ｋ, String.valueOf(c));
        }

        final List<String> doubleCharList = Arrays.asList(StringFog.decrypt("", ""),
                StringFog.decrypt("", ""), StringFog.decrypt("", ""),
                StringFog.decrypt("", ""), StringFog.decrypt("", ""),
                StringFog.decrypt("", ""), StringFog.decrypt("", ""),
                StringFog.decrypt("", ""));


        // Two-character tokens are indexed by their first character.
        for (String s : doubleCharList) {
            doubleCharTokens[s.charAt(0)] = new TaggedValue(u640.ｋ, s);
        }

        for (String w : (List<String>) reservedWords) {
            keywordTokens.put(w, new TaggedValue(u640.ﾒ, w));
        }

        keywordTokens.put(StringFog.decrypt("", ""), new TaggedValue(u640.ﺙ, StringFog.decrypt("", "")));
        keywordTokens.put(StringFog.decrypt("", ""), new TaggedValue(u640.ﺙ, StringFog.decrypt("", "")));
    }

    public static synchronized void resetInstance() {
        SdkLog old = SdkLog.instance;
        SdkLog.instance = null;
        if (old != null) {
            old.clearCaches();
        }
    }

    public final synchronized TaggedValue getKeyword(String str) {
        if (!this.cacheEnabled) {
            u640 eType;
            if (keyPrimary.equals(str) || keySecondary.equals(str)) {
                eType = u640.ﺙ;
            } else if (reservedWords.contains(str)) {
                eType = u640.ﾒ;
            } else {
                eType = u640.ﾇ;
            }
            return new TaggedValue(eType, str);
        }
        return getOrCreate(this.keywordTokens, u640.ﾇ, str);
    }

    public final synchronized TaggedValue getOperator(String str) {
        return getOrCreate(this.operatorTokens, u640.ﻛ, str);
    }

    public final synchronized TaggedValue getSymbol(String str) {
        return getOrCreate(this.symbolTokens, u640.ﻐ, str);
    }

    public final synchronized void clearCaches() {
        this.keywordTokens.clear();
        this.operatorTokens.clear();
        this.symbolTokens.clear();
        this.identifierTokens.clear();
    }

    public final TaggedValue getDoubleChar(char firstChar, char secondChar) {
        if (!this.cacheEnabled) {
            StringBuilder sb = new StringBuilder();
            sb.append(firstChar);
            sb.append(secondChar);
            return new TaggedValue(u640.ｋ, sb.toString());
        }
        return this.doubleCharTokens[firstChar];
    }

    public final TaggedValue numberToken(String str) {
        return str.indexOf('.') >= 0 ? getIdentifier(str) : getSymbol(str);
    }

    public final synchronized TaggedValue keywordToken(String str) {
        return getOrCreate(this.identifierTokens, u640.ﱡ, str);
    }

    public final synchronized TaggedValue getIdentifier(String str) {
        return getOrCreate(this.symbolTokens, u640.ﻏ, str);
    }

    public final TaggedValue getOrCreate(HashMap map, u640 eType, String str) {
        if (!this.cacheEnabled) {
            return new TaggedValue(eType, str);
        }
        TaggedValue taggedValue = (TaggedValue) map.get(str);
        if (taggedValue == null) {
            taggedValue = new TaggedValue(eType, str);
            map.put(str, taggedValue);
        }
        return taggedValue;
    }
}
