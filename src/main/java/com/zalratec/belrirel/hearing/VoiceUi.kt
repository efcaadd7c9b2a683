/*
 * Voice option for display: an id with a string-resource title and a drawable icon.
 */
package com.zalratec.belrirel.hearing

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class VoiceUi(
    val id: String,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
)
