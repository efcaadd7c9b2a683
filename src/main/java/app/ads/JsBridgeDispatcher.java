package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.Pair;
import android.widget.VideoView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/** Routes a named bridge call to the helper that implements it; void operations return null. */
public final class JsBridgeDispatcher implements ClientCallbacks {


    public static final String LOG_TAG = StringFog.decrypt("", "");
    public final JsBridgeUtils fileUtils = new JsBridgeUtils(18);
    public final ViewHelper revenueConfig = new ViewHelper(18);
    public final ReflectionHelper2 jsonUtils = new ReflectionHelper2(18);
    public final ReflectionHelper reflectionHelper = new ReflectionHelper(18);

    public final ReflectUtils appInfoUtils = new ReflectUtils(18);

    public final ExprFunctions exprFunctions = new ExprFunctions(18);

    public final WebBridgeFunctions webBridgeFunctions = new WebBridgeFunctions(18);

    public final MapFunctions eventTracker = new MapFunctions(18);

    public final AdReporter bridgeFunctions = new AdReporter(18);
    public final TypeUtils typeUtils = new TypeUtils(18);
    public final AdLoader adLoader = new AdLoader(18);
    public final AndroidHelper androidHelper = new AndroidHelper(18);
    public final SessionHelper sessionHelper = new SessionHelper(18);

    @Override
    public final Object dispatch(AdEventHandler handler, String method, ArrayList args, CallContext context,
            ScopeTree scope) {
        // Resolve the requested function name to its index.
        int index = -1;
        switch (method.hashCode()) {
            case -2004702861:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 37;
                }
                break;
            case -2004586504:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 46;
                }
                break;
            case -1940880443:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 20;
                }
                break;
            case -1935452010:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 29;
                }
                break;
            case -1926335428:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 21;
                }
                break;
            case -1862527602:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 57;
                }
                break;
            case -1811057601:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 3;
                }
                break;
            case -1784213698:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 39;
                }
                break;
            case -1759122910:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 47;
                }
                break;
            case -1673354837:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 16;
                }
                break;
            case -1654145783:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 80;
                }
                break;
            case -1475737971:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 98;
                }
                break;
            case -1424907981:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 95;
                }
                break;
            case -1412269250:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 52;
                }
                break;
            case -1333092465:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 24;
                }
                break;
            case -1296960936:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 28;
                }
                break;
            case -1296887564:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 106;
                }
                break;
            case -1274492040:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 113;
                }
                break;
            case -1253789331:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 105;
                }
                break;
            case -1242814655:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 77;
                }
                break;
            case -1214823651:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 33;
                }
                break;
            case -1198560170:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 103;
                }
                break;
            case -1145074375:
                if (method.equals(StringFog.decrypt("",
                        ""))) {
                    index = 40;
                }
                break;
            case -1124602405:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 89;
                }
                break;
            case -1071201617:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 109;
                }
                break;
            case -1029444991:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 49;
                }
                break;
            case -1029356152:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 7;
                }
                break;
            case -1013936139:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 81;
                }
                break;
            case -997695964:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 100;
                }
                break;
            case -992018155:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 86;
                }
                break;
            case -952854909:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 5;
                }
                break;
            case -924373867:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 69;
                }
                break;
            case -899502102:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 60;
                }
                break;
            case -834290483:
                if (method.equals(StringFog.decrypt("",
                        ""))) {
                    index = 43;
                }
                break;
            case -788426345:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 26;
                }
                break;
            case -764989270:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 41;
                }
                break;
            case -678635926:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 112;
                }
                break;
            case -633198692:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 96;
                }
                break;
            case -622788386:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 19;
                }
                break;
            case -588814953:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 62;
                }
                break;
            case -525192167:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 68;
                }
                break;
            case -502936072:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 88;
                }
                break;
            case -429121350:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 17;
                }
                break;
            case -264400535:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 34;
                }
                break;
            case -227926573:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 92;
                }
                break;
            case -100132040:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 11;
                }
                break;
            case -75121853:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 64;
                }
                break;
            case -75062501:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 6;
                }
                break;
            case -39321397:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 2;
                }
                break;
            case -37751474:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 22;
                }
                break;
            case -20195056:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 53;
                }
                break;
            case 107868:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 111;
                }
                break;
            case 108960:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 93;
                }
                break;
            case 1820707:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 73;
                }
                break;
            case 2656096:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 59;
                }
                break;
            case 3052374:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 94;
                }
                break;
            case 15484010:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 79;
                }
                break;
            case 134176114:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 67;
                }
                break;
            case 151150886:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 71;
                }
                break;
            case 171861489:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 10;
                }
                break;
            case 186649624:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 102;
                }
                break;
            case 190032796:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 1;
                }
                break;
            case 317728381:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 76;
                }
                break;
            case 370758723:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 108;
                }
                break;
            case 383897184:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 61;
                }
                break;
            case 386145701:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 31;
                }
                break;
            case 398700013:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 70;
                }
                break;
            case 404330675:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 15;
                }
                break;
            case 413143991:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 23;
                }
                break;
            case 421306799:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 9;
                }
                break;
            case 449440345:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 85;
                }
                break;
            case 451302467:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 74;
                }
                break;
            case 468780064:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 36;
                }
                break;
            case 496987426:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 99;
                }
                break;
            case 502192375:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 27;
                }
                break;
            case 518569412:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 32;
                }
                break;
            case 526577620:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 12;
                }
                break;
            case 600996866:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 55;
                }
                break;
            case 618460119:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 13;
                }
                break;
            case 622025239:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 75;
                }
                break;
            case 660677592:
                if (method.equals(StringFog.decrypt("",
                        ""))) {
                    index = 42;
                }
                break;
            case 672646709:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 18;
                }
                break;
            case 675563679:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 107;
                }
                break;
            case 759503924:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 51;
                }
                break;
            case 776628755:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 48;
                }
                break;
            case 791624502:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 104;
                }
                break;
            case 861400366:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 30;
                }
                break;
            case 929957753:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 90;
                }
                break;
            case 956170787:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 58;
                }
                break;
            case 1057201549:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 101;
                }
                break;
            case 1076958445:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 25;
                }
                break;
            case 1107904233:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 44;
                }
                break;
            case 1125810632:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 84;
                }
                break;
            case 1414080697:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 4;
                }
                break;
            case 1444942133:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 45;
                }
                break;
            case 1521072706:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 82;
                }
                break;
            case 1525623361:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 110;
                }
                break;
            case 1546196954:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 83;
                }
                break;
            case 1557083836:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 35;
                }
                break;
            case 1590874683:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 87;
                }
                break;
            case 1622498214:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 50;
                }
                break;
            case 1626942661:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 91;
                }
                break;
            case 1664124883:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 0;
                }
                break;
            case 1746583808:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 66;
                }
                break;
            case 1751981113:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 97;
                }
                break;
            case 1777572999:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 38;
                }
                break;
            case 1825714001:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 54;
                }
                break;
            case 1876204439:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 56;
                }
                break;
            case 1953253188:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 8;
                }
                break;
            case 1988391289:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 63;
                }
                break;
            case 1989757366:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 78;
                }
                break;
            case 1992394620:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 14;
                }
                break;
            case 1993407379:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 65;
                }
                break;
            case 2034588468:
                if (method.equals(StringFog.decrypt("", ""))) {
                    index = 72;
                }
                break;
            default:
                break;
        }

        switch (index) {
            case 0:
                fileUtils.getClass();
                JsBridgeUtils.mergeJson(args);
                return null;

            case 1:
                fileUtils.getClass();
                return JsBridgeUtils.toJsonArg(args);

            case 2:
                fileUtils.getClass();
                return JsBridgeUtils.getInfo(handler);

            case 3:
                fileUtils.getClass();
                JsBridgeUtils.setInfo(handler, args);
                return null;

            case 4:
                revenueConfig.getClass();
                return ViewHelper.isVisible(args);

            case 5:
                revenueConfig.getClass();
                return ViewHelper.findView(args);

            case 6:
                revenueConfig.getClass();
                return ViewHelper.getRootView(args);

            case 7:
                revenueConfig.getClass();
                return ViewHelper.getWebView(args);

            case 8:
                jsonUtils.getClass();
                return ReflectionHelper2.findFieldByTypePrefix(args);

            case 9:
                jsonUtils.getClass();
                return ReflectionHelper2.findFieldByClasses(args);

            case 10:
                jsonUtils.getClass();
                return ReflectionHelper2.findMethodsByArgs(args);

            case 11:
                jsonUtils.getClass();
                return ReflectionHelper2.findFieldByKey(args);

            case 12:
                jsonUtils.getClass();
                return ReflectionHelper2.newConfigCommandHandler();

            case 13:
                reflectionHelper.getClass();
                return ReflectionHelper.getMethods(args);

            case 14:
                reflectionHelper.getClass();
                return ReflectionHelper.getFirstMethod(args);

            case 15:
                reflectionHelper.getClass();
                return ReflectionHelper.newMethodCache();

            case 16:
                appInfoUtils.getClass();
                return ReflectUtils.getFieldValues(args);

            case 17:
                appInfoUtils.getClass();
                return ReflectUtils.getFieldValue(args);

            case 18:
                appInfoUtils.getClass();
                return ReflectUtils.findStringValue(args);

            case 19:
                appInfoUtils.getClass();
                return ReflectUtils.formatValue(args);

            case 20: {
                appInfoUtils.getClass();
                Object target = BridgeBase.getArg(args, 0, Object.class);
                ListenerSpec spec = (ListenerSpec) BridgeBase.getArg(args, 1, ListenerSpec.class);
                List callArgs = BridgeBase.getArgList(args, 2);
                if (spec != null) {
                    ListenerCallback callback = new ListenerCallback(spec, scope, handler, callArgs, 1);
                    ListenerProxy listener = spec.factory.create(callback, spec.type, spec.options);
                    return ((PrefsHelper) MultiHolder.getInstance().second).attach(target, listener);
                }
                return null;
            }

            case 21:
                appInfoUtils.getClass();
                return ReflectUtils.collectResults(handler, scope, args);

            case 22:
                appInfoUtils.getClass();
                return ReflectUtils.resolveValue(handler, scope, args);

            case 23:
                appInfoUtils.getClass();
                return ReflectUtils.fetchItems(handler, scope, args);

            case 24:
                appInfoUtils.getClass();
                return ReflectUtils.createRecord(args);

            case 25:
                exprFunctions.getClass();
                return ExprFunctions.compareStrings(args);

            case 26:
                exprFunctions.getClass();
                return ExprFunctions.findAllMatches(args);

            case 27:
                exprFunctions.getClass();
                return ExprFunctions.decodeGzipBase64(args);

            case 28:
                exprFunctions.getClass();
                return ExprFunctions.isNonEmptyString(args);

            case 29:
                exprFunctions.getClass();
                return ExprFunctions.matchFirstPattern(args);

            case 30:
                exprFunctions.getClass();
                return ExprFunctions.queryObjects(args);

            case 31:
                webBridgeFunctions.getClass();
                return webBridgeFunctions.createRequestFunction(handler, scope, args);

            case 32:
                webBridgeFunctions.getClass();
                WebBridgeFunctions.clearWebView(args);
                return null;

            case 33:
                webBridgeFunctions.getClass();
                WebBridgeFunctions.hookSeekCompleteListener(args);
                return null;

            case 34:
                webBridgeFunctions.getClass();
                WebBridgeFunctions.hookPreparedListener(args);
                return null;

            case 35:
                return webBridgeFunctions.createPlayFunction(handler, scope, args);

            case 36:
                webBridgeFunctions.getClass();
                WebBridgeFunctions.hookInfoListener(args);
                return null;

            case 37:
                return webBridgeFunctions.createJavaScriptBridge(handler, scope, args);

            case 38:
                webBridgeFunctions.getClass();
                return WebBridgeFunctions.isProxy(args);

            case 39:
                webBridgeFunctions.getClass();
                return WebBridgeFunctions.getProxyTarget(args);

            case 40:
                return webBridgeFunctions.createShowAdFunction(handler, scope, args);

            case 41:
                return webBridgeFunctions.createLoadAdFunction(handler, scope, args);

            case 42:
                return webBridgeFunctions.createSetFunction(handler, scope, args);

            case 43:
                return webBridgeFunctions.createGetFunction(handler, scope, args);

            case 44:
                return webBridgeFunctions.createTrackFunction(handler, scope, args);

            case 45:
                return webBridgeFunctions.createSendFunction(handler, scope, args);

            case 46:
                webBridgeFunctions.getClass();
                WebBridgeFunctions.hookCompletionListener(args);
                return null;

            case 47:
                webBridgeFunctions.getClass();
                WebBridgeFunctions.endSession(args);
                return null;

            case 48:
                webBridgeFunctions.getClass();
                WebBridgeFunctions.addImpression(args);
                return null;

            case 49:
                webBridgeFunctions.getClass();
                WebBridgeFunctions.recordClick(args);
                return null;

            case 50:
                webBridgeFunctions.getClass();
                return WebBridgeFunctions.getWebViewClient(args);

            case 51:
                return webBridgeFunctions.createCompareFunction(handler, scope, args);

            case 52:
                return webBridgeFunctions.createProxy(handler, args);

            case 53:
                webBridgeFunctions.getClass();
                return WebBridgeFunctions.getWebChromeClient(args);

            case 54:
                webBridgeFunctions.getClass();
                return WebBridgeFunctions.getWebViewSession(args);

            case 55:
                webBridgeFunctions.getClass();
                WebBridgeFunctions.setTouchListener(args);
                return null;

            case 56:
                webBridgeFunctions.getClass();
                WebBridgeFunctions.setClickListener(args);
                return null;

            case 57:
                webBridgeFunctions.getClass();
                return WebBridgeFunctions.getClickListener(args);

            case 58:
                webBridgeFunctions.getClass();
                return WebBridgeFunctions.getTouchListener(args);

            case 59:
                eventTracker.getClass();
                MapFunctions.mapInvoke(handler, args);
                return null;

            case 60:
                bridgeFunctions.getClass();
                AdReporter.sendEvent(handler, args);
                return null;

            case 61:
                bridgeFunctions.getClass();
                AdReporter.addRequestHandler(handler, scope, args);
                return null;

            case 62:
                bridgeFunctions.getClass();
                return handler.sdkState;

            case 63:
                bridgeFunctions.getClass();
                return AdReporter.getPlatformId(handler);

            case 64:
                bridgeFunctions.getClass();
                return AdReporter.getAdSessionToken();

            case 65:
                bridgeFunctions.getClass();
                return AdReporter.getCurrentActivity();

            case 66:
                bridgeFunctions.getClass();
                return AdReporter.getServerTimeOffset();

            case 67:
                bridgeFunctions.getClass();
                return AdReporter.getSamplingRate();

            case 68:
                bridgeFunctions.getClass();
                return AdReporter.getConfigJson();

            case 69:
                bridgeFunctions.getClass();
                return AdReporter.getSettingsJson();

            case 70:
                bridgeFunctions.getClass();
                return AdReporter.getConfigFlags();

            case 71:
                bridgeFunctions.getClass();
                return AdReporter.hasUserChanged();

            case 72:
                bridgeFunctions.getClass();
                return AdReporter.getAppKey(handler);

            case 73:
                bridgeFunctions.getClass();
                return AdReporter.getContext(handler);

            case 74:
                bridgeFunctions.getClass();
                return IronSourceAdQuality.getSDKVersion();

            case 75:
                bridgeFunctions.getClass();
                return AdReporter.createEventCollector();

            case 76:
                bridgeFunctions.getClass();
                return handler.getId();

            case 77:
                bridgeFunctions.getClass();
                return handler.sdkState.config.slot;

            case 78:
                bridgeFunctions.getClass();
                AdReporter.dispatchEvent(args);
                return null;

            case 79:
                bridgeFunctions.getClass();
                return ConfigHolder.getInstance().getConfigJson().optString(StringFog.decrypt("", ""));

            case 80:
                bridgeFunctions.getClass();
                return AdReporter.getAdTypeName(args);

            case 81:
                bridgeFunctions.getClass();
                return handler.sdkState.config.placement;

            case 82:
                bridgeFunctions.getClass();
                return ((AppConfig) handler.adRepository.first).typeName;

            case 83:
                bridgeFunctions.getClass();
                return DeviceIdRegistry.INSTANCE.appKey;

            case 84:
                bridgeFunctions.getClass();
                return AdReporter.createTimer();

            case 85:
                bridgeFunctions.getClass();
                AdReporter.logMessage(args);
                return null;

            case 86:
                bridgeFunctions.getClass();
                return AdReporter.createStore();

            case 87:
                bridgeFunctions.getClass();
                return ConfigHolder.getInstance().eventSender.sdkConfig.payload;

            case 88:
                bridgeFunctions.getClass();
                return ConfigHolder.getInstance().eventSender.getJson();

            case 89: {
                bridgeFunctions.getClass();
                String key = (String) BridgeBase.getArg(args, 0, String.class);
                JSONObject json = ConfigHolder.getInstance().eventSender.getJson();
                if (json == null) {
                    return null;
                }
                return json.opt(key);
            }

            case 90:
                bridgeFunctions.getClass();
                return AdReporter.createHelper();

            case 91: {
                bridgeFunctions.getClass();
                PlaybackState session = ConfigHolder.getInstance();
                JSONObject settings;
                synchronized (session) {
                    settings = session.settings;
                }
                if (settings.optBoolean(session.enabledFlagKey) && handler.cache.values != null) {
                    return new HashMap<>(handler.cache.values);
                }
                return null;
            }

            case 92:
                bridgeFunctions.getClass();
                return AdReporter.currentTimeMillis();

            case 93:
                typeUtils.getClass();
                return TypeUtils.invoke(handler, args);

            case 94:
                typeUtils.getClass();
                return (char) ((Number) BridgeBase.getArg(args, 0, Number.class)).intValue();

            case 95:
                typeUtils.getClass();
                return Array.newInstance((Class) BridgeBase.getArg(args, 0, Class.class), 0).getClass();

            case 96:
                typeUtils.getClass();
                return ReflectUtils.findCachedMethod(BridgeBase.getArg(args, 0, Object.class),
                        (String) BridgeBase.getArg(args, 1, String.class),
                        (List) BridgeBase.getArg(args, 2, List.class)) != null;

            case 97:
                adLoader.getClass();
                return AdLoader.buildTask(handler, scope, args);

            case 98:
                adLoader.getClass();
                ThreadUtils.postToMain(AdLoader.buildTask(handler, scope, args));
                return null;

            case 99:
                adLoader.getClass();
                ThreadUtils.runOnMain(AdLoader.buildTask(handler, scope, args));
                return null;

            case 100:
                adLoader.getClass();
                ThreadUtils.postToMainDelayed(AdLoader.buildTask(handler, scope, args), AdLoader.getDelay(args));
                return null;

            case 101:
                adLoader.getClass();
                ThreadUtils.runOffMain(AdLoader.buildTask(handler, scope, args));
                return null;

            case 102:
                adLoader.getClass();
                ThreadUtils.postToWorker(AdLoader.buildTask(handler, scope, args));
                return null;

            case 103:
                adLoader.getClass();
                ThreadUtils.postToWorkerDelayed(AdLoader.buildTask(handler, scope, args), AdLoader.getDelay(args));
                return null;

            case 104:
                androidHelper.getClass();
                return AndroidHelper.getAppContext((Context) BridgeBase.getArg(args, 0, Context.class));

            case 105: {
                androidHelper.getClass();
                Context ctx = (Context) BridgeBase.getArg(args, 0, Context.class);
                BroadcastReceiver receiver = (BroadcastReceiver) BridgeBase.getArg(args, 1, BroadcastReceiver.class);
                IntentFilter filter = (IntentFilter) BridgeBase.getArg(args, 2, IntentFilter.class);
                Object wv = AndroidHelper.getAppContext(ctx);
                try {
                    ReflectUtils.findCachedMethod(wv,
                            StringFog.decrypt("", ""),
                            Arrays.asList(new Object[]{receiver, filter})).invoke(wv, receiver, filter);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // Reflection failures are ignored; the call yields null.
                }
                return null;
            }

            case 106: {
                androidHelper.getClass();
                Context ctx = (Context) BridgeBase.getArg(args, 0, Context.class);
                BroadcastReceiver receiver = (BroadcastReceiver) BridgeBase.getArg(args, 1, BroadcastReceiver.class);
                Object wv = AndroidHelper.getAppContext(ctx);
                try {
                    ReflectUtils.findCachedMethod(wv,
                            StringFog.decrypt("", ""),
                            Arrays.asList(new Object[]{receiver})).invoke(wv, receiver);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // Reflection failures are ignored; the call yields null.
                }
                return null;
            }

            case 107:
                androidHelper.getClass();
                return ((Pair) BridgeBase.getArg(args, 0, Pair.class)).first;

            case 108:
                androidHelper.getClass();
                return ((Pair) BridgeBase.getArg(args, 0, Pair.class)).second;

            case 109: {
                androidHelper.getClass();
                VideoView videoView = (VideoView) BridgeBase.getArg(args, 0, VideoView.class);
                try {
                    Field field = ReflectFields.findField(VideoView.class, ReflectFields.mediaPlayerFieldName);
                    if (field != null) {
                        return (MediaPlayer) field.get(videoView);
                    }
                    return null;
                } catch (Exception e) {
                    BridgeBase.reportError(e, ReflectFields.LOG_TAG, false,
                            StringFog.decrypt("", ""));
                    return null;
                }
            }

            case 110: {
                androidHelper.getClass();
                String configKey = StringConstants.CONFIG_KEY;
                return SystemClock.elapsedRealtime();
            }

            case 111:
                sessionHelper.getClass();
                return SessionHelper.handleSession(handler, args);

            case 112:
                sessionHelper.getClass();
                SessionHelper.handleSession(handler, args);
                return null;

            case 113: {
                sessionHelper.getClass();
                List candidates = (List) BridgeBase.getArg(args, 0, List.class);
                Dispatcher callback = (Dispatcher) BridgeBase.getArg(args, 1, Dispatcher.class);
                List callArgs = new ArrayList<>();
                AdEventHandler target;
                if (args.size() > 2) {
                    if (BridgeBase.hasArg(args, 2, AdEventHandler.class)) {
                        target = (AdEventHandler) BridgeBase.getArg(args, 2, AdEventHandler.class);
                        if (args.size() > 3) {
                            callArgs = BridgeBase.getArgList(args, 3);
                        }
                    } else {
                        callArgs = BridgeBase.getArgList(args, 2);
                        target = handler;
                    }
                } else {
                    target = handler;
                }
                // Keep the candidates for which the callback reports success.
                ArrayList accepted = new ArrayList<>();
                for (int i = 0; i < candidates.size(); i++) {
                    callArgs.add(0, candidates.get(i));
                    ScopeTree targetScope = target.cache;
                    callback.getClass();
                    if (callback.evaluate(targetScope, targetScope.root, target, callArgs).asBoolean()) {
                        accepted.add(candidates.get(i));
                    }
                    callArgs.remove(0);
                }
                return accepted;
            }

            default:
                throw new com.ironsource.adqualitysdk.sdk.runtime.SessionException(handler, scope, LOG_TAG, method);
        }
    }
}
