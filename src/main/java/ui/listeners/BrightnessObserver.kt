package ui.listeners

import android.database.ContentObserver
import android.os.Handler
import com.zalratec.belrirel.page.setting.BottomSetting

/**
 * 系统亮度变化时，如果阅读设置面板在跟随系统，就把面板和窗口的亮度一起更新。
 */
class BrightnessObserver(private val owner: BottomSetting, handler: Handler) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        owner.settingDialog?.updateBrightness(false, true, -1)
    }
}
