/*
 * Callback that reacts to a tapped speaker entry in a SpeakerDialog, where mode chooses the
 * behaviour. Modes 0 and 1 select the speaker directly. Any other mode acts on the item's status:
 * it selects ready speakers and starts downloads for missing or failed offline packs, then
 * refreshes the offline list.
 */
package com.zalratec.belrirel.dialog

import com.zalratec.belrirel.beans.SpeakerItem
import com.zalratec.belrirel.beans.SpeakerItemStatus
import com.zalratec.belrirel.hearing.TtsOfflinePackManager
import com.zalratec.belrirel.hearing.OfflinePackType

class SpeakerItemClickHandler(private val host: SpeakerDialog, private val mode: Int) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        // The argument must be a SpeakerItem; any other value, or null, throws on this cast.
        val item = value as SpeakerItem
        when (mode) {
            0 -> host.selectSpeaker(item)
            1 -> host.selectSpeaker(item)
            else -> {
                val manager = host.hearManager
                when (item.status) {
                    SpeakerItemStatus.READY -> host.selectSpeaker(item)
                    SpeakerItemStatus.NEED_DOWNLOAD, SpeakerItemStatus.ERROR -> {
                        val downloadPack = item.downloadPack
                        // With no pack type, the prebuilt pack is ensured asynchronously instead
                        // of starting a typed download.
                        if (downloadPack == null) {
                            TtsOfflinePackManager.ensurePrebuiltAsync(host.context.applicationContext)
                        } else {
                            when (downloadPack) {
                                OfflinePackType.XF_V1 -> manager.requestDownload(OfflinePackType.XF_V1)
                                OfflinePackType.AAR_V2 -> manager.requestDownload(OfflinePackType.AAR_V2)
                            }
                        }
                        host.refreshOfflineList()
                    }
                    // Items that are already downloading or unzipping are ignored, so repeated
                    // taps do not start a second download.
                    SpeakerItemStatus.DOWNLOADING, SpeakerItemStatus.UNZIPPING -> {
                    }
                }
            }
        }
        return Unit
    }
}
