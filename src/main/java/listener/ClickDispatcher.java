package listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalratec.belrirel.ui.activity.DailyBookActivity;
import com.zalratec.belrirel.ui.activity.LeiBieActivity;
import com.zalratec.belrirel.ui.activity.RankingActivity;
import com.zalratec.belrirel.ui.activity.SleephelpActivity;
import com.zalratec.belrirel.ui.activity.TagActivity;
import com.zalratec.belrirel.ui.fragment.HearingFragment;
import com.zalratec.belrirel.ui.fragment.IHearFragment;

/**
 * Click listener shared by the view bindings; index picks the target type: 0 DailyBookActivity,
 * 1 LeiBieActivity, 2 RankingActivity, 3 SleephelpActivity, 4 TagActivity, 5 HearingFragment,
 * 6 IHearFragment.
 */
public final class ClickDispatcher extends DebouncingOnClickListener {
    public final int index;
    public final Object target;

    public ClickDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        switch (index) {
            case 0:
                ((DailyBookActivity) target).click(view);
                return;
            case 1:
                ((LeiBieActivity) target).click(view);
                return;
            case 2:
                ((RankingActivity) target).click(view);
                return;
            case 3:
                ((SleephelpActivity) target).click(view);
                return;
            case 4:
                ((TagActivity) target).click(view);
                return;
            case 5:
                ((HearingFragment) target).click(view);
                return;
            default:
                ((IHearFragment) target).click(view);
                return;
        }
    }
}
