package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class ReportRevenueTask extends BaseTask {
    public final RevenueReporter session;
    public final ISAdQualityCustomMediationRevenue revenue;

    public ReportRevenueTask(RevenueReporter session, ISAdQualityCustomMediationRevenue revenue) {
        this.session = session;
        this.revenue = revenue;
    }

    @Override
    public final void execute() {
        RevenueReporter session = this.session;
        LocalBridge host = session.host;
        String eventName = StringFog.decrypt("", "");

        ISAdQualityCustomMediationRevenue revenue = this.revenue;
        JSONObject revenueJson = RevenueReporter.buildRevenueJson(session, revenue);

        List singletonList = Collections.singletonList(revenueJson);
        host.dispatchEvent(eventName, singletonList);

        boolean deliveryComplete = true;
        session.enabled = deliveryComplete;
    }
}
