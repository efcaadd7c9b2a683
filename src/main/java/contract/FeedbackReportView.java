package contract;

import com.zalratec.belrirel.beans.feedback.TalkusResult;

import mvp.ActivityView;

public interface FeedbackReportView extends ActivityView {
    void onUploadResult(TalkusResult result);
}
