/*
 * Shows a sidebar of six ranking types and one list that holds either book or video rankings.
 * initView builds the sidebar and both adapters, and it must run before initData loads the first
 * type. Selecting a type shows the loading view, asks the presenter for that type and swaps the
 * list's adapter. The presenter answers through showBookRanking or showVideoRanking. Each shows
 * the error view for a missing list, the empty view for an empty one, and the content view for
 * data.
 */
package com.zalratec.belrirel.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.adapter.RankBookAdapter
import com.zalratec.belrirel.adapter.RankLeftAdapter
import com.zalratec.belrirel.adapter.VideoRankAdapter
import com.zalratec.belrirel.base.BaseFragment
import com.zalratec.belrirel.beans.LeftItem
import com.zalratec.belrirel.beans.ranking.RankingParent
import com.zalratec.belrirel.beans.video.PlayletRankingResult
import com.zalratec.belrirel.widget.load.LoadingView
import contract.IRankingPresenter
import contract.IRankingView
import com.zalratec.belrirel.ui.rank.RankFragment
import mvp.BasePresenter
import app.belrirel.misc.RankingPresenter
import app.proxy.StringResUtil

class RankingFragment : BaseFragment<IRankingPresenter>(), IRankingView, RankFragment {

    lateinit var leftAdapter: RankLeftAdapter
    lateinit var bookAdapter: RankBookAdapter
    lateinit var videoAdapter: VideoRankAdapter
    /**
     * Passed to every load request. 0 selects the "m_" prefix, and any other value selects "f_".
     */
    var gender: Int = 0
    @BindView(R.id.rankleft)
    lateinit var rankleft: RecyclerView   //侧栏排行
    @BindView(R.id.rankBookList)
    lateinit var rankBookList: RecyclerView
    @BindView(R.id.loading)
    lateinit var loading: LoadingView
    var rankType: String? = null
    /**
     * Name of the selected type. It starts as the first type's name and is joined to the gender
     * prefix on each selection and resume.
     */
    var mRankName: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_ranking
    }

    override fun createPresenter(): BasePresenter<*> {
        return RankingPresenter(2)
    }

    override fun initView() {
        val rankData = ArrayList<LeftItem>()
        // Only the first entry starts selected, which matches the "hotplay" load in initData.
        rankData.add(LeftItem("hotplay", getString(R.string.rankingone), true))
        rankData.add(LeftItem("hotscore", getString(R.string.rankingtwo), false))
        rankData.add(LeftItem("hotendxs", getString(R.string.rankingthree), false))
        rankData.add(LeftItem("hotnewxs", getString(R.string.rankingfour), false))
        rankData.add(LeftItem("hotupdate", getString(R.string.rankingfive), false))
        // "video_hotplay" is the type that onItemSelected uses to switch to the video adapter.
        rankData.add(LeftItem("video_hotplay", getString(R.string.video_rank), false))
        mRankName = getString(R.string.rankingone)
        rankleft.layoutManager = LinearLayoutManager(context)
        leftAdapter = RankLeftAdapter(this)
        leftAdapter.items = rankData
        leftAdapter.notifyDataSetChanged()
        rankleft.adapter = leftAdapter
        rankBookList.layoutManager = LinearLayoutManager(context)
        bookAdapter = RankBookAdapter()
        bookAdapter.fragment = this@RankingFragment
        rankBookList.adapter = bookAdapter
        // Built here, but attached to the list only when the video type is selected or video
        // results arrive.
        videoAdapter = VideoRankAdapter(requireContext(), PlayletFragmentCallbacks(this))
        loading.setRetryListener(FragmentActionClickListener(this@RankingFragment, 3))
    }

    override fun initData() {
        rankType = "hotplay"
        (presenter as RankingPresenter).loadRanking(gender, "hotplay")
    }

    fun showBookRanking(rankingParent: RankingParent?) {
        val data = rankingParent?.data
        // A null list means the result had nothing usable, while an empty list is a valid result
        // and is shown as empty.
        if (data == null) {
            loading.showError()
            return
        }
        if (data.isEmpty()) {
            loading.showEmpty()
            return
        }
        bookAdapter.items = data
        bookAdapter.notifyDataSetChanged()
        loading.showContent()
    }

    fun showVideoRanking(rankingParent: PlayletRankingResult?) {
        val rankings = rankingParent?.data?.rankings
        if (rankings == null) {
            loading.showError()
            return
        }
        if (rankings.isEmpty()) {
            loading.showEmpty()
            return
        }
        // Reattaches the video adapter, so video results always display through it even if the
        // book adapter was attached.
        rankBookList.adapter = videoAdapter
        videoAdapter.items.clear()
        videoAdapter.items.addAll(rankings)
        videoAdapter.notifyDataSetChanged()

        loading.showContent()
    }

    override fun onItemSelected(item: LeftItem) {
        loading.showLoading()
        rankType = item.type
        mRankName = item.name
        rankBookList.scrollToPosition(0)
        (presenter as RankingPresenter).loadRanking(gender, item.type)
        // The adapter swap comes after the load request; results are then shown in whichever
        // adapter the matching show method fills.
        if (!"video_hotplay".equals(item.type)) {
            rankBookList.adapter = bookAdapter
        } else {
            rankBookList.adapter = videoAdapter
        }
        // With gender 1 and a type named "Hot", the value passed is "f_Hot".
        kotlin.collections.n_2.v("rank_side_show", "pg", (if (gender == 0) "m_" else "f_") + mRankName)
    }

    override fun onResume() {
        super.onResume()
        kotlin.collections.n_2.v("rank_side_show", "pg", (if (gender == 0) "m_" else "f_") + mRankName)
    }

    fun showLoadError() {
        loading.showError()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Fills in the name if it is still null, for example when the hint arrives before initView
        // has set it.
        if (isVisibleToUser && mRankName == null) {
            mRankName = StringResUtil.getString(R.string.rankingone)
        }
    }
}
