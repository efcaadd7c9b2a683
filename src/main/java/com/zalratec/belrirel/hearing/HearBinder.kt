package com.zalratec.belrirel.hearing

import android.os.Binder

/** Binder handed to clients bound to HearService; it only exposes the service. */
class HearBinder(val service: HearService) : Binder()
