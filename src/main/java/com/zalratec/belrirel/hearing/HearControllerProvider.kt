package com.zalratec.belrirel.hearing

import com.zalratec.belrirel.hearutil.HearManager

/**
 * Every call returns the shared HearManager instance, never a new one.
 */
object HearControllerProvider : Function0<HearManager> {

    override fun invoke(): HearManager {
        return HearManager.getInstance()
    }
}
