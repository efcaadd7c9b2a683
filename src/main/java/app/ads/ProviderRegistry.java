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
      String key1 = BridgeBase.putGroup(new AdapterBase[]{new AmazonAdapterSpec()}, map, key, "", "");
      String key2 = BridgeBase.putGroup(new AdapterBase[]{new AdUnitPriority(1), new AdUnitPriority(0)}, map, key1, "", "");
      String key3 = BridgeBase.putGroup(new AdapterBase[]{new AdUnitPriority(7)}, map, key2, "", "");
      String key4 = BridgeBase.putGroup(new AdapterBase[]{new MobileAdsAdapter()}, map, key3, "", "");
      String key5 = BridgeBase.putGroup(new AdapterBase[]{new AppLovinAdapterFactory()}, map, key4, "", "");
      String key6 = BridgeBase.putGroup(new AdapterBase[]{new AdUnitPriority(8)}, map, key5, "", "");
      String key7 = BridgeBase.putGroup(new AdapterBase[]{new MintegralAdapter(), new AdUnitPriority(6)}, map, key6, "", "");
      String key8 = BridgeBase.putGroup(new AdapterBase[]{new IronSourceAdapter()}, map, key7, "", "");
      map.put(BridgeBase.putGroup(new AdapterBase[]{new ChartboostAdapterInfo()}, map, key8, "", ""),
            Arrays.asList(new AdapterBase[]{new VungleAdapter(0), new VungleNetworkAdapter(0)}));
      String key9 = StringFog.decrypt("", "");
      String key10 = BridgeBase.putGroup(new AdapterBase[]{new PangleAdapter(1), new PangleSdkAdapter(1)}, map, key9, "", "");
      String key11 = BridgeBase.putGroup(new AdapterBase[]{new FairBidNetworkAdapter()}, map, key10, "", "");
      String key12 = BridgeBase.putGroup(new AdapterBase[]{new InneractiveAdapter()}, map, key11, "", "");
      String key13 = BridgeBase.putGroup(new AdapterBase[]{new InMobiAdapter()}, map, key12, "", "");
      String key14 = BridgeBase.putGroup(new AdapterBase[]{new SmaatoAdapterInfo()}, map, key13, "", "");
      String key15 = BridgeBase.putGroup(new AdapterBase[]{new MyTargetAdapter()}, map, key14, "", "");
      String key16 = BridgeBase.putGroup(new AdapterBase[]{new YandexAdapterInfo()}, map, key15, "", "");
      String key17 = BridgeBase.putGroup(new AdapterBase[]{new BidMachineAdapter()}, map, key16, "", "");
      String key18 = BridgeBase.putGroup(new AdapterBase[]{new HyBidAdapter()}, map, key17, "", "");
      String key19 = BridgeBase.putGroup(new AdapterBase[]{new MolocoAdapterInfo()}, map, key18, "", "");
      map.put(BridgeBase.putGroup(new AdapterBase[]{new GdtSdkSpec()}, map, key19, "", ""),
            Arrays.asList(new AdapterBase[]{new OguryRewardAdapter(), new PresageNetwork()}));
      String key20 = StringFog.decrypt("", "");
      String key21 = BridgeBase.putGroup(new AdapterBase[]{new FiveAdSpec()}, map, key20, "", "");
      String key22 = BridgeBase.putGroup(new AdapterBase[]{new MaioAdapterInfo()}, map, key21, "", "");
      String key23 = BridgeBase.putGroup(new AdapterBase[]{new HyprmxPlacementAdapter()}, map, key22, "", "");
      map.put(BridgeBase.putGroup(new AdapterBase[]{new TapjoyAdapterInfo()}, map, key23, "", ""),
            Arrays.asList(new AdapterBase[]{new AwesomeAdsNetworkAdapter()}));
      handlerMap = DesugarCollections.unmodifiableMap(map);
   }


   public static boolean tryLoadClass(AdapterBase adapter) {
      try {
         // the class is looked up by name only while e0 still carries its shipped name
         if (BridgeBase.class.getName().equals("m3.e0")) {
            String className = adapter.getVersion();
            PlaybackState holder = ConfigHolder.getInstance();
            JSONObject cfg;
            synchronized (holder) {
               cfg = holder.json;
            }
            boolean flag = cfg != null && cfg.optBoolean(holder.defaultKey, false);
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
