package covers

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalratec.belrirel.page.setting.PlayLayout
import com.zalratec.belrirel.service.ReadForegroundService
import com.zalratec.belrirel.utils.CallbackAdapter
import com.zalratec.belrirel.utils.NotificationHelper
import playview.PlayLayoutHolder

/**
 * 封面加载完成后的去处：阅读通知（只收仍是最新一次请求的结果），或播放页按封面取色。
 */
class CoverTarget private constructor(
    val version: Long,
    val owner: Any,
    val url: String?,
) : CustomTarget<Bitmap>() {

    constructor(version: Long, service: ReadForegroundService, url: String) : this(version, service as Any, url)

    constructor(layout: PlayLayout, kind: Int) : this(kind.toLong(), layout as Any, null)

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val owner = this.owner
        if (owner is ReadForegroundService) {
            // 书换了或又发起了新的请求时，这次的结果作废
            if (version != owner.coverVersion) return
            owner.cover = resource
            owner.coverUrl = url
            NotificationHelper.startForegroundCompat(owner, 2001, owner.buildNotification())
        } else {
            Palette.from(resource).generate(CallbackAdapter(CallbackAdapter(PlayLayoutHolder(owner as PlayLayout), 0), 0))
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
