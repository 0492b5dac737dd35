package soft.dev.shengqu.common.net

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import glidemodule.BaseGlideModule
import network.HttpClientManager
import glidemodel.ImageUrl
import java.io.InputStream

class OkHttpAppGlideModule : BaseGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Without a shared client nothing is registered here, and Glide keeps its default loaders
        // for ImageUrl.
        HttpClientManager.getOkHttpClient()?.let {
            registry.r(
                ImageUrl::class.java, InputStream::class.java,
                OkHttpUrlLoader.Factory(it)
            )
        }
    }

    /**
     * Manifest-declared Glide modules are not loaded.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
