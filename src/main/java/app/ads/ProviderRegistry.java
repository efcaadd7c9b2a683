package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import j$.util.DesugarCollections;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class ProviderRegistry {

   public static final String defaultName = StringFog.decrypt("", "");
   public static final List keywordList = Arrays.asList(new String[]{StringFog.decrypt("",
         ""), StringFog.decrypt("", ""),
         StringFog.decrypt("", "")});
   public static final Map handlerMap;

   static {
      LinkedHashMap map = new LinkedHashMap<>();
      String key = StringFog.decrypt("", "");
      String key1 = e0.putGroup(new AdapterBase[]{new FirstEntryAdapter()}, map, key, "", "");
      String key2 = e0.putGroup(new AdapterBase[]{new IndexedAdapter(1), new IndexedAdapter(0)}, map, key1, "", "");
      String key3 = e0.putGroup(new AdapterBase[]{new IndexedAdapter(7)}, map, key2, "", "");
      String key4 = e0.putGroup(new AdapterBase[]{new FourthEntryAdapter()}, map, key3, "", "");
      String key5 = e0.putGroup(new AdapterBase[]{new FifthEntryAdapter()}, map, key4, "", "");
      String key6 = e0.putGroup(new AdapterBase[]{new IndexedAdapter(8)}, map, key5, "", "");
      String key7 = e0.putGroup(new AdapterBase[]{new SeventhEntryAdapter(), new IndexedAdapter(6)}, map, key6, "", "");
      String key8 = e0.putGroup(new AdapterBase[]{new EighthEntryAdapter()}, map, key7, "", "");
      map.put(e0.putGroup(new AdapterBase[]{new NinthEntryAdapter()}, map, key8, "", ""),
            Arrays.asList(new AdapterBase[]{new TenthEntryFirstAdapter(0), new TenthEntrySecondAdapter(0)}));
      String key9 = StringFog.decrypt("", "");
      String key10 = e0.putGroup(new AdapterBase[]{new EleventhEntryFirstAdapter(1), new EleventhEntrySecondAdapter(1)}, map, key9, "", "");
      String key11 = e0.putGroup(new AdapterBase[]{new TwelfthEntryAdapter()}, map, key10, "", "");
      String key12 = e0.putGroup(new AdapterBase[]{new ThirteenthEntryAdapter()}, map, key11, "", "");
      String key13 = e0.putGroup(new AdapterBase[]{new FourteenthEntryAdapter()}, map, key12, "", "");
      String key14 = e0.putGroup(new AdapterBase[]{new FifteenthEntryAdapter()}, map, key13, "", "");
      String key15 = e0.putGroup(new AdapterBase[]{new SixteenthEntryAdapter()}, map, key14, "", "");
      String key16 = e0.putGroup(new AdapterBase[]{new SeventeenthEntryAdapter()}, map, key15, "", "");
      String key17 = e0.putGroup(new AdapterBase[]{new EighteenthEntryAdapter()}, map, key16, "", "");
      String key18 = e0.putGroup(new AdapterBase[]{new NineteenthEntryAdapter()}, map, key17, "", "");
      String key19 = e0.putGroup(new AdapterBase[]{new TwentiethEntryAdapter()}, map, key18, "", "");
      map.put(e0.putGroup(new AdapterBase[]{new TwentyFirstEntryAdapter()}, map, key19, "", ""),
            Arrays.asList(new AdapterBase[]{new TwentySecondEntryFirstAdapter(), new TwentySecondEntrySecondAdapter()}));
      String key20 = StringFog.decrypt("", "");
      String key21 = e0.putGroup(new AdapterBase[]{new TwentyThirdEntryAdapter()}, map, key20, "", "");
      String key22 = e0.putGroup(new AdapterBase[]{new TwentyFourthEntryAdapter()}, map, key21, "", "");
      String key23 = e0.putGroup(new AdapterBase[]{new TwentyFifthEntryAdapter()}, map, key22, "", "");
      map.put(e0.putGroup(new AdapterBase[]{new TwentySixthEntryAdapter()}, map, key23, "", ""),
            Arrays.asList(new AdapterBase[]{new TwentySeventhEntryAdapter()}));
      handlerMap = DesugarCollections.unmodifiableMap(map);
   }


   public static boolean tryLoadClass(AdapterBase adapter) {
      try {
         // the class is looked up by name only while e0 still carries its shipped name
         if (e0.class.getName().equals("m3.e0")) {
            String className = adapter.getVersion();
            ConfigHolder holder = ConfigManager.getInstance();
            JSONObject cfg;
            synchronized (holder) {
               cfg = holder.config;
            }
            boolean flag = cfg != null && cfg.optBoolean(holder.flagKey, false);
            if (flag) {
               Class.forName(className, false, ProviderRegistry.class.getClassLoader());
            } else {
               Class.forName(className);
            }
         } else {
            adapter.getSdkClass();
         }

         return true;
      } catch (Throwable throwable) {
         return false;
      }
   }

}
