package c5

import ads.interstitial.InterstitialAdManager
import android.view.View
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.banner.BannerAdListener
import com.zalratec.belrirel.hearing.PlayerDialog
import kotlin.collections.n_2

/**
 * Banner listener of the player dialog (kind 1): reports the banner's load, show and click, and
 * shows the banner container once an ad loaded.
 */
class BannerAdListener2(private val host: Any, private val kind: Int) : BannerAdListener() {
    override fun onAdLoaded(adInfo: TPAdInfo?) {
        super.onAdLoaded(adInfo)
        n_2.x(
            "mob_banner_audio_load",
            "mob_id",
            adInfo?.adSourceId,
            "callback",
            "done",
            "type",
            adInfo?.adSourceName
        )
        (host as PlayerDialog).playLayout.getBanner()?.visibility = View.VISIBLE
    }

    override fun onAdLoadFailed(error: TPAdError?) {
        super.onAdLoadFailed(error)
        n_2.w(
            "mob_banner_audio_load",
            "err_code",
            error?.errorCode.toString(),
            "callback",
            "fail-" + error?.errorMsg
        )
    }

    override fun onAdImpression(adInfo: TPAdInfo?) {
        super.onAdImpression(adInfo)
        n_2.w(
            "mob_banner_audio_show",
            "mob_id",
            adInfo?.adSourceId,
            "type",
            adInfo?.adSourceName
        )
    }

    override fun onAdClicked(adInfo: TPAdInfo?) {
        super.onAdClicked(adInfo)
        n_2.w(
            "mob_banner_audio_click",
            "mob_id",
            adInfo?.adSourceId,
            "type",
            adInfo?.adSourceName
        )
        InterstitialAdManager.recordShowTime()
    }
}
