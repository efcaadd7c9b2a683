/*
 * Handles both feedback requests for FeedbackNormaActivity, with type choosing the request: 0 is
 * the report-item list and any other value is a feedback submission. onNext only stores the result
 * on NormaFeedbackPresenter as reportList or talkusResult. onComplete reads that field back and
 * pushes it to the view, so the view changes only once the stream completes. onError falls back to
 * a previously stored list for type 0, and shows a failure toast for a submission.
 */
package app.belrirel.misc;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.FeedbackNormaAdapter;
import com.zalratec.belrirel.beans.feedback.FeedbackReport;
import com.zalratec.belrirel.beans.feedback.ReportItemList;
import com.zalratec.belrirel.beans.feedback.TalkusResult;
import com.zalratec.belrirel.ui.activity.FeedbackNormaActivity;
import com.zalratec.belrirel.utils.ToastUtils;

import j$.util.Objects;

import java.util.List;

import mvp.ActivityView;

public final class FeedbackNormaObserver implements io.reactivex.Observer {
    /**
     * 0 selects report-list handling in every callback; any other value selects submission
     * handling.
     */
    public final int type;
    public final NormaFeedbackPresenter presenter;

    public FeedbackNormaObserver(NormaFeedbackPresenter normaFeedbackPresenter, int type) {
        this.type = type;
        this.presenter = normaFeedbackPresenter;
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
                NormaFeedbackPresenter normaFeedbackPresenter = this.presenter;
                ReportItemList reportItemList = normaFeedbackPresenter.reportList;
                // A list stored by an earlier successful load is still on the presenter, so it is
                // shown instead of the network-error toast.
                if (reportItemList != null) {
                    FeedbackNormaActivity feedbackNormaActivity = (FeedbackNormaActivity) normaFeedbackPresenter.view;
                    List<FeedbackReport> list = reportItemList.data;
                    // A null or empty data list leaves the adapter unchanged.
                    if (list != null && !list.isEmpty()) {
                        FeedbackNormaAdapter adapter = feedbackNormaActivity.adapter;
                        adapter.reports = reportItemList.data;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showToast(((FeedbackNormaActivity) normaFeedbackPresenter.view).getString(R.string.networkerror));
                }
                th.getMessage();
                return;
            }
            default: {
                ActivityView activityBookView = (ActivityView) this.presenter.view;
                // The failure toast is skipped when the presenter has no view.
                if (activityBookView != null) {
                    ToastUtils.showToast(((FeedbackNormaActivity) activityBookView).getString(R.string.feedback_fail));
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
                // Overwrites any earlier list; onComplete, and onError on a later failed load,
                // read this field.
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
                NormaFeedbackPresenter normaFeedbackPresenter = this.presenter;
                ReportItemList reportItemList = normaFeedbackPresenter.reportList;
                // A null field means no list was ever delivered, so nothing is shown.
                if (reportItemList != null) {
                    FeedbackNormaActivity feedbackNormaActivity = (FeedbackNormaActivity) normaFeedbackPresenter.view;
                    List<FeedbackReport> list = reportItemList.data;
                    if (list != null && !list.isEmpty()) {
                        FeedbackNormaAdapter adapter = feedbackNormaActivity.adapter;
                        adapter.reports = reportItemList.data;
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            default: {
                NormaFeedbackPresenter normaFeedbackPresenter = this.presenter;
                TalkusResult talkusResult = normaFeedbackPresenter.talkusResult;
                // Only a stored result reaches onUploadResult; a stream that completes without a
                // value leaves the view untouched.
                if (talkusResult != null) {
                    ((FeedbackNormaActivity) normaFeedbackPresenter.view).onUploadResult(talkusResult);
                }
                return;
            }
        }
    }
}
