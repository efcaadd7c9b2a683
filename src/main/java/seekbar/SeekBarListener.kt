package seekbar

import com.zalratec.belrirel.page.setting.PlayLayout
import indicator.IndicatorHandler

/**
 * Links the player's progress bar to its PlayLayout, so a drag on the bar reaches the player.
 */
class SeekBarListener(val owner: PlayLayout) : IndicatorHandler
