/*
 * Glide picks up this annotated AppGlideModule and sends every GlideUrl load through the OkHttp
 * client built here, in place of its default HTTP stack. The client times out connecting after 10
 * seconds, retries failed connections, follows plain and TLS redirects, and takes its socket
 * factory, trust manager and hostname verifier from SSLSocketClient.
 */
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
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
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
		// The specs are modern TLS, then compatible TLS, then cleartext, so plain http image URLs
		// also load.
		val entries = ArrayList<ConnectionSpec>()
		entries.add(ConnectionSpec.MODERN_TLS)
		entries.add(ConnectionSpec.COMPATIBLE_TLS)
		entries.add(ConnectionSpec.CLEARTEXT)

		val client = OkHttpClient.Builder()
		client.connectTimeout(10, TimeUnit.SECONDS)
		client.retryOnConnectionFailure(true)
		client.sslSocketFactory(SSLSocketClient.getSSLFactory(), SSLSocketClient.getTrustManager())
		client.hostnameVerifier(SSLSocketClient.getVerifier())
		client.followRedirects(true)
		client.followSslRedirects(true)
		client.connectionSpecs(entries)
		client.followRedirects(true)
		client.followSslRedirects(true)
		// replace rather than append, so that this loader handles GlideUrl to InputStream instead
		// of sitting beside the default one.
		registry.replace(GlideUrl::class.java, InputStream::class.java,
			OkHttpUrlLoader.Factory(client.build()))
	}
}
