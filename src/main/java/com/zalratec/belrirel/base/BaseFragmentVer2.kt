package com.zalratec.belrirel.base

import presenter.BasePresenter

/**
 * Same as the activity variant: layout id -1, null title bar and empty init steps, all final.
 */
open class BaseFragmentVer2 : BaseFragment<Any>() {
    final override fun getLayoutId(): Int = -1

    final override fun getTitleBar(): BasePresenter? = null

    final override fun initView() {

    }

    final override fun initData() {

    }
}
