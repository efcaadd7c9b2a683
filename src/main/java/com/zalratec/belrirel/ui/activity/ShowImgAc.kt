/*
 * Shows one image from the "img" intent extra in a zoomable PhotoView, loaded with Glide, and
 * closes with a custom animation when the image is tapped.
 */
package com.zalratec.belrirel.ui.activity

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.zalratec.belrirel.R
import com.zalratec.belrirel.base.BaseActivity
import presenter.BasePresenter

class ShowImgAc() : BaseActivity<BasePresenter<*>>() {
    companion object {
        const val defaultIndex = 0
    }

    var imageUrl = ""
    lateinit var pv: PhotoView

    override fun finish() {
        super.finish()
        // Called after super.finish so this exit animation replaces the default transition
        // whenever the screen closes, including the tap.
        overridePendingTransition(R.anim.activity_push_but_in, R.anim.activity_push_but_out)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_show_img
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun initData() {

    }

    override fun initView() {
        // A missing "img" extra becomes an empty string, so imageUrl never holds null.
        imageUrl = intent.getStringExtra("img").orEmpty()
        pv = findViewById(R.id.photoView)

        pv.setOnClickListener{
            finish()
        }

        Glide.with(this).load(imageUrl).into(pv)

    }
}
