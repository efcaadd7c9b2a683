package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class RevenueReporter {
  public static final String REVENUE_TAG = StringFog.decrypt("", "");

  public boolean enabled;
  public final AdCleanup host;

  static {
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
  }

  public RevenueReporter(AdCleanup adQualityManager) {
    this.host = adQualityManager;
    ActivityLifecycleHandler handler = new ActivityLifecycleHandler(this, 0);
    ActivityTracker2 registry = ActivityTracker2.getInstance();
    synchronized (registry) {
      registry.listeners.add(handler);
    }
  }

  public static String networkName(ISAdQualityMediationNetwork mediationNetwork) {
    if (mediationNetwork == ISAdQualityMediationNetwork.ADMOB) {
      return StringFog.decrypt("", "");
    }

    if (mediationNetwork == ISAdQualityMediationNetwork.DT_FAIR_BID) {
      return StringFog.decrypt("", "");
    }

    if (mediationNetwork == ISAdQualityMediationNetwork.HELIUM) {
      return StringFog.decrypt("", "");
    }

    if (mediationNetwork == ISAdQualityMediationNetwork.LEVEL_PLAY) {
      return StringFog.decrypt("", "");
    }

    if (mediationNetwork == ISAdQualityMediationNetwork.MAX) {
      return StringFog.decrypt("", "");
    }

    if (mediationNetwork == ISAdQualityMediationNetwork.UNITY) {
      return StringFog.decrypt("", "");
    }

    if (mediationNetwork == ISAdQualityMediationNetwork.SELF_MEDIATED) {
      return StringFog.decrypt("", "");
    }

    if (mediationNetwork == ISAdQualityMediationNetwork.OTHER) {
      return StringFog.decrypt("", "");
    }

    return "";
  }

  public static JSONObject buildRevenueJson(
      RevenueReporter reporter,
      ISAdQualityCustomMediationRevenue revenue
  ) {
    Listener httpReturnBuilder = new Listener();
    httpReturnBuilder.isCustom = true;
    httpReturnBuilder.revenue = revenue.getRevenue();
    httpReturnBuilder.mediationNetwork = networkName(revenue.getMediationNetwork());
    httpReturnBuilder.placement = revenue.getPlacement();
    httpReturnBuilder.customData = revenue.getCustomData();
    return httpReturnBuilder.toJson();
  }
}
