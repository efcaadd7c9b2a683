package com.zalratec.belrirel.base

import presenter.BasePresenter

/**
 * Same as the activity variant: layout id -1, null presenter and empty init steps, all final.
 */
open class BaseFragmentVer2 : BaseFragment<BasePresenter<*>>() {
    final override fun getLayoutId(): Int = -1

    final override fun createPresenter(): BasePresenter<*>? = null

    final override fun initView() {

    }

    final override fun initData() {

    }
}
