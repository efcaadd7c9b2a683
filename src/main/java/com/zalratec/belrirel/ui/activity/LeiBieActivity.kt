/*
 * Category screen with two tabs of LeibieFragment, one for each gender. The tab for the launch
 * gender comes first. start puts the gender into the "type" extra, and initView reads it back.
 * initView then fills titles and fragments in matching order, so tab i shows fragment i, and links
 * the pager to the tab layout. initData logs a show event, and the back button closes the screen.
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
import com.zalratec.belrirel.ui.fragment.LeibieFragment
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.utils.WindowInsetsUtils
import com.zalratec.belrirel.widget.tab.CustomTabLayout
import listeners.PageChangeListener
import presenter.BasePresenter

open class LeiBieActivity : BaseActivity<BasePresenter<*>?>() {

    val fragments = ArrayList<LeibieFragment>()
    val titles = ArrayList<String>()

    /**
     * 0 puts male first, and any other value puts female first. For example, 1 gives titles
     * [female, male] and fragment genders [1, 0].
     */
    var gender = 0

    @BindView(R.id.leibie_tab)
    lateinit var leibieTab: CustomTabLayout

    @BindView(R.id.leibie_pager)
    lateinit var leibiePager: ViewPager


    override fun getLayoutId(): Int {
        return R.layout.activity_leibie
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    /**
     * The "pg" value is "m_" for gender 0 and "f_" otherwise, followed by the tagone string.
     * gender only holds the intent value once initView has run.
     */
    override fun initData() {
        AppUtils.trackEvent(
            "cate_side_show",
            mapOf("pg" to (if (gender == 0) "m_" else "f_") + getString(R.string.tagone))
        )
    }

    override fun initView() {
        gender = intent.getIntExtra("type", 0)

        val title1 = if (gender == 0) getString(R.string.str_male_oriented) else
            getString(R.string.str_female_oriented)
        titles.add(title1)
        val title2 =
            if (gender == 0) getString(R.string.str_female_oriented) else getString(R.string.str_male_oriented)
        titles.add(title2)

        val fragment1 = LeibieFragment()
        // Each fragment's gender is set before the adapter takes the list.
        fragment1.gender = if (gender == 0) 0 else 1
        val fragment2 = LeibieFragment()
        fragment2.gender = if (gender == 0) 1 else 0
        fragments.add(fragment1)
        fragments.add(fragment2)
        val adapter = MajorPageAdapter(supportFragmentManager, fragments, titles, this)
        leibiePager.setAdapter(adapter)
        leibieTab.setupWithViewPager(leibiePager)
        // Only this screen registers a page-change listener, which the ranking screen does not.
        leibiePager.addOnPageChangeListener(PageChangeListener())
        WindowInsetsUtils.applyWindowInsetsConditional(findViewById<View>(R.id.root), false)
        val bar = findViewById<View>(R.id.bar)!!
        // The bar gets its own insets listener, and insets are then requested again so the
        // listener is applied.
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
            val intent = Intent(context, LeiBieActivity::class.java)
            intent.putExtra("type", gender)
            context.startActivity(intent)
        }
    }
}
