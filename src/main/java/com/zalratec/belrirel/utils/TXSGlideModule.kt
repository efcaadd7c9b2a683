package com.zalratec.belrirel.utils

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.zalratec.belrirel.net.SSLSocketClient
import j9.u0_2
import j9.v0_2
import j9.w_2
import java.io.InputStream
import java.util.concurrent.TimeUnit

@GlideModule
class TXSGlideModule : AppGlideModule() {

	override fun registerComponents(
		context: Context,
		glide: Glide,
		registry: Registry
	) {
		super.registerComponents(context, glide, registry)
		// register components
		Log.d("XSGlideModule", "registerComponents: ")
		val entries = ArrayList<w_2>()
		entries.add(w_2.g)
		entries.add(w_2.h)
		entries.add(w_2.i)

		val client = u0_2()
		client.b(10, TimeUnit.SECONDS)
		client.f = true
		client.g(SSLSocketClient.getSSLFactory(), SSLSocketClient.getTrustManager())
		client.d(SSLSocketClient.getVerifier())
		client.i = true
		client.j = true
		client.c(entries)
		client.i = true
		client.j = true
		registry.replace(GlideUrl::class.java, InputStream::class.java,
			OkHttpUrlLoader.Factory(v0_2(client)))
	}
}
