package support;

import android.view.View;

import com.zalratec.belrirel.ui.activity.TingShuActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * TingShuActivity 的点击绑定：0 刷新，1 返回，2 根返回，3 反馈，都交给 click 按 id 区分。
 */
public final class TingShuClickListener extends DebouncingOnClickListener {
    public final TingShuActivity target;
    public final int index;

    public TingShuClickListener(TingShuActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View view) {
        target.click(view);
    }
}
