/*
 * Handles both feedback requests for FeedbackReportActivity, with type 0 meaning the report-item
 * list and any other value a submission. Results are only stored on FeedbackPresenter in onNext,
 * and onComplete reads them back to fill the adapter's items or call onUploadResult. onNext must
 * therefore run before onComplete for anything to appear. On error, a list kept from an earlier
 * load is shown again; with no such list, or for a submission, a toast is shown.
 */
package app.belrirel.misc;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.FeedbackReportAdapter;
import com.zalratec.belrirel.beans.feedback.FeedbackReport;
import com.zalratec.belrirel.beans.feedback.ReportItemList;
import com.zalratec.belrirel.beans.feedback.TalkusResult;
import com.zalratec.belrirel.ui.activity.FeedbackReportActivity;
import com.zalratec.belrirel.utils.ToastUtils;

import j$.util.Objects;

import java.util.List;

import mvp.ActivityView;

public final class FeedbackReportObserver implements io.reactivex.Observer {
    /**
     * 0 selects report-list handling in every callback; any other value selects submission
     * handling.
     */
    public final int type;
    public final FeedbackPresenter presenter;

    public FeedbackReportObserver(FeedbackPresenter feedbackPresenter, int type) {
        this.type = type;
        this.presenter = feedbackPresenter;
    }

    private final void onReportSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    private final void onSubmitSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        int type = this.type;
    }

    @Override
    public final void onError(Throwable th) {
        switch (type) {
            case 0: {
                FeedbackPresenter feedbackPresenter = this.presenter;
                ReportItemList reportItemList = feedbackPresenter.reportList;
                // An earlier successful load leaves its list on the presenter, so a failed refresh
                // redisplays it instead of the network-error toast.
                if (reportItemList != null) {
                    FeedbackReportActivity feedbackReportActivity = (FeedbackReportActivity) feedbackPresenter.view;
                    List<FeedbackReport> list = reportItemList.data;
                    // A null or empty data list leaves the adapter as it was.
                    if (list != null && !list.isEmpty()) {
                        FeedbackReportAdapter adapter = feedbackReportActivity.adapter;
                        adapter.items = reportItemList.data;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showToast(((FeedbackReportActivity) feedbackPresenter.view).getString(R.string.networkerror));
                }
                th.getMessage();
                return;
            }
            default: {
                ActivityView activityBookView = (ActivityView) this.presenter.view;
                // Skips the failure toast when the presenter has no view.
                if (activityBookView != null) {
                    ToastUtils.showToast(((FeedbackReportActivity) activityBookView).getString(R.string.feedback_fail));
                }
                th.getMessage();
                return;
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (type) {
            case 0: {
                ReportItemList reportItemList = (ReportItemList) obj;
                Objects.toString(reportItemList);
                // Replaces any previous list; onComplete and later error handling read this field.
                presenter.reportList = reportItemList;
                return;
            }
            default: {
                TalkusResult talkusResult = (TalkusResult) obj;
                Objects.toString(talkusResult);
                presenter.talkusResult = talkusResult;
                return;
            }
        }
    }

    @Override
    public final void onComplete() {
        switch (type) {
            case 0: {
                FeedbackPresenter feedbackPresenter = this.presenter;
                ReportItemList reportItemList = feedbackPresenter.reportList;
                // Null means no list was delivered, so the adapter keeps its contents.
                if (reportItemList != null) {
                    FeedbackReportActivity feedbackReportActivity = (FeedbackReportActivity) feedbackPresenter.view;
                    List<FeedbackReport> list = reportItemList.data;
                    if (list != null && !list.isEmpty()) {
                        FeedbackReportAdapter adapter = feedbackReportActivity.adapter;
                        adapter.items = reportItemList.data;
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            default: {
                FeedbackPresenter feedbackPresenter = this.presenter;
                TalkusResult talkusResult = feedbackPresenter.talkusResult;
                // A completed stream with no stored result shows nothing.
                if (talkusResult != null) {
                    ((FeedbackReportActivity) feedbackPresenter.view).onUploadResult(talkusResult);
                }
                return;
            }
        }
    }
}
