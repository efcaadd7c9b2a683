/*
 * A single object that serves three callback interfaces, where each interface reads target and the
 * two ints differently. For window insets they are margin params and base margins. For an
 * ExoPlayer analytics event they are an event time and a surface size. For a queued download they
 * are the player presenter and start and end bounds. Each method casts target without checking, so
 * the caller must build the object with the target that the registered interface expects.
 */
package app.belrirel.misc;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.zalratec.belrirel.beans.hear.DownloadBean;
import com.zalratec.belrirel.page.downchapter.DownloadChaService;
import com.zalratec.belrirel.ui.activity.TingShuActivity;

// Shared callback: the meaning of target and the two ints depends on the interface being invoked.
public final class DownloadTask implements Runnable, ListenerSet.Event, OnApplyWindowInsetsListener {
    public final Object target;
    public final int start;
    public final int end;

    public DownloadTask(Object target, int start, int end) {
        this.target = target;
        this.start = start;
        this.end = end;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Here target must be the margin layout params; start and end are the base left and right
        // margins, to which the system insets are added.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) target;
        // Example: a base margin of 16 with a left inset of 24 gives a leftMargin of 40. The
        // insets are returned as received.
        lp.leftMargin = start + insets.getSystemWindowInsetLeft();
        lp.rightMargin = end + insets.getSystemWindowInsetRight();
        return insets;
    }

    @Override
    public void invoke(Object o) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) target;
        int start = this.start;
        int end = this.end;
        AnalyticsListener listener = (AnalyticsListener) o;
        // start and end are passed to the listener as the new surface width and height.
        listener.onSurfaceSizeChanged(eventTime, start, end);
    }

    @Override
    public void run() {
        BookPlayerPresenter bookPlayerPresenter = (BookPlayerPresenter) target;

        DownloadBean details = new DownloadBean();
        details.setName(bookPlayerPresenter.book.xsName);
        details.setId(bookPlayerPresenter.book._id);
        details.setCover(bookPlayerPresenter.book.xsCover);
        details.setStart(start);
        details.setEnd(end);
        // The bean records the book's name, id and cover, the start and end bounds, and the
        // current time in milliseconds. It is then handed to the download service together with
        // the player activity.
        details.setDate(System.currentTimeMillis());
        DownloadChaService.addDownload((TingShuActivity) bookPlayerPresenter.view, details);
    }
}
