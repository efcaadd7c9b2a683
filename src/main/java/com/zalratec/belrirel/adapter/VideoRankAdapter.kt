/*
 * Binds ranking entries from the public items list to rows showing cover, title, tags or
 * description, score, and a heat and episode line, and forwards row clicks to the optional
 * listener. Callers change items directly; nothing here calls notify.
 */
package com.zalratec.belrirel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.cloudbridge.c_2
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.video.PlayletRankingResult
import com.zalratec.belrirel.databinding.ItemRankVideoBinding
import com.zalratec.belrirel.ui.fragment.PlayletFragmentCallbacks
import com.zalratec.belrirel.utils.AppUtils
import java.util.Locale

class VideoRankAdapter(
    val context: Context,
    val listener: PlayletFragmentCallbacks?
) : RecyclerView.Adapter<VideoRankAdapter.CustomViewHolder>() {

    val items = ArrayList<PlayletRankingResult.Item>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = ItemRankVideoBinding.inflate(LayoutInflater.from(context), parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val item = items[position]
        val b = holder.binding

        AppUtils.loadVideoCover(item.faceImg, b.cover)

        b.name.text = c_2.g(item.title ?: "")

        // Tags are trimmed, passed through c_2.g and blanks dropped, then joined with "·"; a null
        // or all-blank tag list falls back to the trimmed description, or to empty text.
        b.label.text = (item.tags?.map {
            c_2.g((it ?: "").trim())
        }?.filter {
            it.isNotBlank()
        } ?: emptyList()).let {
            if (it.isNotEmpty()) it.joinToString("·") else c_2.g(item.description?.trim() ?: "")
        }

        // A null or blank score shows as "0.0", with the score string resource appended.
        val scoreText = (item.score?.takeIf { it.isNotBlank() } ?: "0.0") + context.getString(R.string.score)
        b.score.text = scoreText

        // 将平台返回的热度“数”转换为用户友好的单位
        fun formatHeat(heat: Int): String {
            val n = if (heat < 0) 0 else heat
            // Only counts above 10000 are divided by 10000 and shown with one decimal plus 万, so
            // exactly 10000 stays "10000"; negative counts clamp to 0.
            return if (n > 10000) {
                val vf = n / 10000.0f
                // 保留一位小数，并移除多余的“.0”
                val s = String.format(Locale.getDefault(), "%.1f", vf)
                (if (s.endsWith(".0")) s.substring(0, s.length - 2) else s) + "万"
            } else {
                n.toString()
            }
        }
        // 统计栏显示为“热度 · 共x集”格式
        b.stats.text = "${formatHeat(item.watchCount)} · 共${item.videoCount}集"

        // The listener is checked at click time, so clicks do nothing when it is null; the item
        // passed is the one bound at this position.
        b.root.setOnClickListener {
            listener?.onPlayletItemClick(item)
        }
    }

    class CustomViewHolder(val binding: ItemRankVideoBinding) : RecyclerView.ViewHolder(binding.root)
}
