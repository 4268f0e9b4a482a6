/*
 * Sets Glide up so that images loaded from GlideUrl models are downloaded through the OkHttp
 * client held by the application's component, not through Glide's default network stack. It also
 * turns off discovery of Glide modules declared in the manifest.
 */
package com.dravivan.android.common.glide

import android.app.Application
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.dravivan.android.common.extensions.getComponent
import java.io.InputStream

@com.bumptech.glide.annotation.GlideModule
class HeadspaceGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val applicationContext = context.applicationContext
        // The cast expects the application context to be an Application, which getComponent is
        // called on.
        val application = applicationContext as Application
        val httpClient = application.getComponent().httpClient()
        // replace removes any existing GlideUrl-to-stream loaders, so this factory is the only one
        // used.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(httpClient.okHttpClient))
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
