package contract;

import com.zalratec.belrirel.beans.feedback.TalkusResult;

import mvp.ActivityView;

public interface FeedbackNormaView extends ActivityView {
    void onUploadResult(TalkusResult result);
}
