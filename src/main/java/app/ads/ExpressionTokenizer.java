package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u640;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import support.IndexedThreadLocal;

public abstract class ExpressionTokenizer {
    public static String logKeyword;


   public static final Pattern identifierPattern;
   public static final Pattern stringPattern;
   public static final Pattern charPattern;
   public static final Pattern keywordPattern;
   public static final Pattern numberPattern;
   public static final Pattern qualifiedNamePattern;
   public static volatile boolean useCache;
   public static final IndexedThreadLocal matcherCache;

   static {
      StringFog.decrypt("", "");
      identifierPattern = Pattern.compile(StringFog.decrypt("", ""));
      stringPattern = Pattern.compile(StringFog.decrypt("", ""));
      charPattern = Pattern.compile(StringFog.decrypt("", ""));
      keywordPattern = Pattern.compile(StringFog.decrypt("", ""));
      numberPattern = Pattern.compile(StringFog.decrypt("", ""));
      qualifiedNamePattern = Pattern.compile(StringFog.decrypt("",
            ""));
      matcherCache = new IndexedThreadLocal(4);
   }


   public static String findMatchAt(Pattern pattern, String input, int pos) {
      Matcher m;
      if (!useCache) {
         m = pattern.matcher(input);
         m.region(pos, input.length());
         if (m.find()) {
            return input.substring(m.start(), m.end());
         } else {
            return null;
         }
      }

      Map cache = (Map)matcherCache.get();
      m = (Matcher)cache.get(pattern);
      if (m == null) {
         m = pattern.matcher("");
         cache.put(pattern, m);
         m.reset(input);
         m.region(pos, input.length());
         if (m.find()) {
            return input.substring(m.start(), m.end());
         } else {
            return null;
         }
      } else {
         m.reset(input);
         m.region(pos, input.length());
         if (m.find()) {
            return input.substring(m.start(), m.end());
         } else {
            return null;
         }
      }
   }

   public static ArrayList tokenize(String errTag, String label, String input) {
      SdkLog logger;
      synchronized (SdkLog.class) {
         logger = SdkLog.instance;
         if (logger == null) {
            logger = new SdkLog();
            SdkLog.instance = logger;
         }
      }

      ArrayList tokens = new ArrayList();
      int pos = 0;

      while (pos < input.length()) {
         char ch0 = input.charAt(pos);
         char ch1 = pos + 1 < input.length() ? input.charAt(pos + 1) : 0;
         switch (ch0) {
            case '{':
            case '}':
               tokens.add(!logger.cacheEnabled ? new TaggedValue(u640.ｋ, String.valueOf(ch0)) : logger.singleCharTokens[ch0]);
               break;
            case '!':
            case '<':
            case '=':
            case '>':
               if (ch1 == 61) {
                  tokens.add(logger.getDoubleChar(ch0, ch1));
                  ++pos;
               } else {
                  tokens.add(!logger.cacheEnabled ? new TaggedValue(u640.ｋ, String.valueOf(ch0)) : logger.singleCharTokens[ch0]);
               }
               break;
            case '"':
               String str = findMatchAt(stringPattern, input, pos);
               if (str == null) {
                  ErrorLogger.logError(com.tp.ads.adx.a_2.j("", "", errTag), BridgeBase.buildMessage(new StringBuilder().append(StringFog.decrypt("", "")).append(pos), "", "", label), null, null);
               } else {
                  str = androidx.constraintlayout.core.a_2.g(1, 1, str);

                  tokens.add(logger.getOperator(str));
                  pos += 2 + str.length();
                  continue;
               }
               break;
            case '%':
            case '(':
            case ')':
            case '*':
            case ',':
            case '.':
            case ':':
            case ';':
            case '?':
               tokens.add(!logger.cacheEnabled ? new TaggedValue(u640.ｋ, String.valueOf(ch0)) : logger.singleCharTokens[ch0]);
               break;
            case '\'':
               String charStr = findMatchAt(charPattern, input, pos);
               if (charStr == null) {
                  ErrorLogger.logError(com.tp.ads.adx.a_2.j("", "", errTag), BridgeBase.buildMessage(new StringBuilder().append(StringFog.decrypt("", "")).append(pos), "", "", label), null, null);
               } else {
                  charStr = androidx.constraintlayout.core.a_2.g(1, 1, charStr);
                  if (charStr.length() == 1) {
                     tokens.add(logger.numberToken(String.valueOf((int)charStr.charAt(0))));
                  } else {
                     tokens.add(logger.getOperator(charStr));
                  }

                  pos += 2 + charStr.length();
                  continue;
               }
               break;
            case '+':
            case '-':
               if (ch1 == ch0) {
                  tokens.add(logger.getDoubleChar(ch0, ch1));
                  ++pos;
               } else {
                  tokens.add(!logger.cacheEnabled ? new TaggedValue(u640.ｋ, String.valueOf(ch0)) : logger.singleCharTokens[ch0]);
               }
               break;
            case '/':
               tokens.add(!logger.cacheEnabled ? new TaggedValue(u640.ｋ, String.valueOf(ch0)) : logger.singleCharTokens[ch0]);
               break;
            case '&':
            case '|':
               if (ch1 == ch0) {
                  tokens.add(logger.getDoubleChar(ch0, ch1));
                  ++pos;
                  break;
               }
               // a single '&' or '|' is matched like any other character
            default:
               // whitespace, line breaks included, is skipped
               if (!Character.isWhitespace(ch0)) {
                  String text = findMatchAt(identifierPattern, input, pos);
                  if (!TextUtils.isEmpty(text)) {
                     if (pos + text.length() < input.length() && input.charAt(pos + text.length()) == 46) {
                        String qualifiedName = findMatchAt(qualifiedNamePattern, input, pos);
                        if (!TextUtils.isEmpty(qualifiedName)) {
                           tokens.add(new TaggedValue(u640.ﱡ, qualifiedName));
                           pos += qualifiedName.length();
                        } else {
                           tokens.add(logger.getKeyword(text));
                           pos += text.length();
                        }
                     } else {
                        tokens.add(logger.getKeyword(text));
                        pos += text.length();
                     }
                     continue;
                  } else {
                     String kw = findMatchAt(keywordPattern, input, pos);
                     if (!TextUtils.isEmpty(kw)) {
                        tokens.add(logger.keywordToken(kw));
                        pos += kw.length();
                        continue;
                     } else {
                        String num = findMatchAt(numberPattern, input, pos);
                        if (!TextUtils.isEmpty(num)) {
                           tokens.add(logger.numberToken(num));
                           pos += num.length();
                           continue;
                        } else {
                           ErrorLogger.logError(com.tp.ads.adx.a_2.j("", "", errTag), BridgeBase.buildMessage(new StringBuilder().append(StringFog.decrypt("", "")).append(ch0).append(StringFog.decrypt("", "")).append(pos), "", "", label), null, null);
                        }
                     }
                  }
               }
               break;
            case '[':
            case ']':
               tokens.add(!logger.cacheEnabled ? new TaggedValue(u640.ｋ, String.valueOf(ch0)) : logger.singleCharTokens[ch0]);
         }

         ++pos;
      }

      return tokens;
   }
}
