package bars;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zalratec.belrirel.page.statusbar.ImpressiveStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * 每个界面一份的系统栏设置，apply 时按 status 显示或隐藏状态栏与导航栏。
 */
public final class TxtConfig {
    public static final Map<String, TxtConfig> instances = new HashMap<>();

    public Activity activity;
    public ImpressiveStatus status = ImpressiveStatus.SHOWALL;

    public TxtConfig(Activity activity) {
        this.activity = activity;
    }

    public static TxtConfig of(Activity activity) {
        String key = activity.getClass().getName() + System.identityHashCode(activity);
        TxtConfig config = instances.get(key);
        if (config == null) {
            config = new TxtConfig(activity);
            instances.put(key, config);
        }
        return config;
    }

    public void apply() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        switch (status) {
            case HIDESTATUS:
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                break;
            case HIDENAVIGATION:
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                break;
            case HIDEALL:
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                break;
            case SHOWALL:
            default:
                break;
        }
        decorView.setSystemUiVisibility(flags);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }
}
