package listeners

import com.zalratec.belrirel.page.setting.PlayLayout
import ui.handlers.ClickHandler

/**
 * Runs when the power-saving sheet opened from the player closes: the power-save banner is checked
 * again, since the setting may have changed meanwhile.
 */
class PowerSaveCallback(private val handler: ClickHandler) : () -> Unit {
    override fun invoke() {
        (handler.target as PlayLayout).checkPowerSave()
    }
}
