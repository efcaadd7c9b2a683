/*
 * Ranking screen with two tabs of RankingFragment, one for each gender. The tab for the launch
 * gender comes first. start puts the gender into the "type" extra. initView then builds titles and
 * fragments in the same order, so tab i shows fragment i, and links the pager to the tab layout.
 * Unlike the category screen, it logs no show event and registers no page listener.
 */
package com.zalratec.belrirel.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.adapter.MajorPageAdapter
import com.zalratec.belrirel.base.BaseActivity
import com.zalratec.belrirel.fcm.MultiCallback
import com.zalratec.belrirel.ui.fragment.RankingFragment
import com.zalratec.belrirel.utils.WindowInsetsUtils
import com.zalratec.belrirel.widget.tab.CustomTabLayout
import presenter.BasePresenter

open class RankingActivity : BaseActivity<BasePresenter<*>?>() {

    val fragments = ArrayList<RankingFragment>()
    val titles = ArrayList<String>()

    @BindView(R.id.ranking_tab)
    lateinit var rankingTab: CustomTabLayout

    @BindView(R.id.ranking_pager)
    lateinit var rankingPager: ViewPager

    /**
     * 0 puts male first, and any other value puts female first. For example, 1 gives titles
     * [female, male] and fragment genders [1, 0].
     */
    var type = 0


    override fun getLayoutId(): Int {
        return R.layout.activity_ranking
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun initData() {
    }

    override fun initView() {
        type = intent.getIntExtra("type", 0)
        val title1 = if (type == 0) getString(R.string.str_male_oriented) else
            getString(R.string.str_female_oriented)
        titles.add(title1)
        val title2 =
            if (type == 0) getString(R.string.str_female_oriented) else getString(R.string.str_male_oriented)
        titles.add(title2)

        val fragment1 = RankingFragment()
        // Each fragment's gender is set before the adapter receives the list.
        fragment1.gender = if (type == 0) 0 else 1
        val fragment2 = RankingFragment()
        fragment2.gender = if (type == 0) 1 else 0
        fragments.add(fragment1)
        fragments.add(fragment2)
        val adapter = MajorPageAdapter(supportFragmentManager, fragments, titles, this)
        rankingPager.setAdapter(adapter)
        rankingTab.setupWithViewPager(rankingPager)
        WindowInsetsUtils.applyWindowInsetsConditional(findViewById<View>(R.id.root), false)
        val bar = findViewById<View>(R.id.bar)!!
        // The bar gets its own insets listener, and insets are requested again so it is applied.
        ViewCompat.setOnApplyWindowInsetsListener(bar, MultiCallback(5))
        WindowInsetsUtils.requestApplyInsets(bar)
    }

    @OnClick(R.id.ivBack)
    fun click(view: View) {
        if (view.id as Int == R.id.ivBack) finish()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, gender: Int) {
            // The gender is sent as "type", matching the key initView reads.
            val intent = Intent(context, RankingActivity::class.java)
            intent.putExtra("type", gender)
            context.startActivity(intent)
        }
    }
}
