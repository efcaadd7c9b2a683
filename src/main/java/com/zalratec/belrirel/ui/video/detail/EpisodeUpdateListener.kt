/*
 * Acts as each holder's item-ready callback: it records the event in the adapter first, then tells
 * the outside listener only if the page still holds that item.
 */
package com.zalratec.belrirel.ui.video.detail

/**
 * 将条目回调转交给适配器，并在该位置仍是同一条目时通知外部。
 */
class EpisodeUpdateListener(
    private val adapter: VideoDetailMediaAdapter
) : (String, Int) -> Unit {

    override fun invoke(itemId: String, position: Int) {
        // 通知适配器
        adapter.onItemReady(position, itemId)

        // 仅当该位置的条目仍是同一个时才触发外部回调
        if (adapter.mediaItemAt(position)?.itemId == itemId) {
            adapter.onCurrentItemChanged?.invoke(position)
        }
    }
}
