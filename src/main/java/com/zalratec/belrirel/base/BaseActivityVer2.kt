package com.zalratec.belrirel.base

import presenter.BasePresenter

/**
 * Fixes the base lifecycle hooks to no layout id, no presenter and empty init steps; subclasses
 * cannot override them.
 */
open class BaseActivityVer2 : BaseActivity<BasePresenter<*>>() {
    final override fun getLayoutId(): Int = -1

    final override fun createPresenter(): BasePresenter<*>? = null

    final override fun initView() {

    }

    final override fun initData() {

    }
}
