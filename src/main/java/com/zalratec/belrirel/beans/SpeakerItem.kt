/*
 * Describes one speaker entry, unselected by default, with status and progress starting at READY
 * and 0.
 */
package com.zalratec.belrirel.beans

import androidx.annotation.DrawableRes
import com.zalratec.belrirel.hearing.OfflinePackType

data class SpeakerItem(
    val id: String,
    val title: String,
    @DrawableRes val iconRes: Int,
    val kind: SpeakerKind,            // 在线/离线
    val status: SpeakerItemStatus = SpeakerItemStatus.READY,
    val progress: Int = 0,
    val isSelected: Boolean = false,
    val downloadPack: OfflinePackType? = null
)
