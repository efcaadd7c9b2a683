package com.zalratec.belrirel.hearing

import control.HearController

/**
 * Every call returns the shared HearController instance, never a new one.
 */
object HearControllerProvider : Function0<HearController> {

    override fun invoke(): HearController {
        return HearController.getInstance()
    }
}
