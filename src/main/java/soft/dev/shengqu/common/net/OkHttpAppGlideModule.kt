/*
 * Glide module that sends GlideUrl image loads through the OkHttp client held by
 * HttpClientManager. Manifest parsing is switched off, so modules declared in the manifest are not
 * loaded.
 */
package soft.dev.shengqu.common.net

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.module.AppGlideModule
import network.HttpClientManager
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream

class OkHttpAppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Without a shared client nothing is registered here, and Glide keeps its default loaders
        // for GlideUrl.
        HttpClientManager.getOkHttpClient()?.let {
            // replace drops the existing GlideUrl-to-InputStream loaders, so every GlideUrl fetch
            // goes through the given client.
            registry.replace(
                GlideUrl::class.java, InputStream::class.java,
                OkHttpUrlLoader.Factory(it)
            )
        }
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
