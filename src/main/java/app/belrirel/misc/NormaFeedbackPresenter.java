/*
 * Holds the report list and submission result that FeedbackNormaObserver writes in onNext and
 * reads in onComplete and onError.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.beans.feedback.ReportItemList;
import com.zalratec.belrirel.beans.feedback.TalkusResult;

import presenter.BasePresenter;

public final class NormaFeedbackPresenter extends BasePresenter {
    public ReportItemList reportList;
    public TalkusResult talkusResult;

    @Override
    public final void dispose() {
    }

    public NormaFeedbackPresenter(int i) {
        super(i);
    }
}
