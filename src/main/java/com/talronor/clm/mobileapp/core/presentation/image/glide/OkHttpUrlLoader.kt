/*
 * Plugs an OkHttp-backed loader into Glide so that image requests carry extra headers. The Factory
 * holds the client, token repository, parameters use case, config and tenant ID, and `build`
 * passes them to a new OkHttpUrlLoader. `buildLoadData` then rebuilds the GlideUrl with headers
 * from `getHeaders` and wraps it in an OkHttpStreamFetcher. When no client is given, the secondary
 * constructor uses one OkHttpClient shared by every factory made that way, created on first use.
 */
package com.talronor.clm.mobileapp.core.presentation.image.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import java.io.InputStream
import okhttp3.Call
import okhttp3.OkHttpClient

class OkHttpUrlLoader(private val client: Call.Factory,
                      val tokenRepository: Architecture.TokenRepository,
                      val parametersUseCase: ParametersContract.ParametersUseCase,
                      val url: String,
                      val config: ImageRenderer.Config,
                      val tenantID: String) : ModelLoader<GlideUrl, InputStream> {


    class Factory(private val client: Call.Factory,
                  val tokenRepository: Architecture.TokenRepository,
                  val parametersUseCase: ParametersContract.ParametersUseCase,
                  val url: String,
                  val config: ImageRenderer.Config,
                  val tenantID: String) : ModelLoaderFactory<GlideUrl, InputStream> {

        /**
         * All factories made through this constructor share the single client held in the
         * companion object.
         */
        constructor(tokenRepository: Architecture.TokenRepository,
                    parametersUseCase: ParametersContract.ParametersUseCase,
                    url: String,
                    config: ImageRenderer.Config,
                    tenantID: String): this(
                getInternalClient(), tokenRepository,
                parametersUseCase, url, config, tenantID)


        /**
         * Each call gives a fresh loader with the same client and inputs; `multiFactory` is not
         * consulted.
         */
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
            return OkHttpUrlLoader(client, tokenRepository, parametersUseCase, url, config, tenantID)
        }

        override fun teardown() {
        }

        companion object {
            /**
             * Volatile so that a thread that skips the lock still sees a fully constructed client.
             */
            @Volatile
            private var internalClient: Call.Factory? = null

            // Lazily creates one shared client (double-checked locking)
            private fun getInternalClient(): Call.Factory {
                if (internalClient == null) {
                    synchronized(Factory::class.java) {
                        // Checked again inside the lock so that two threads that both saw null do
                        // not each create a client.
                        if (internalClient == null) {
                            internalClient = OkHttpClient()
                        }
                    }
                }
                return internalClient!!
            }
        }


    }

    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {

        // `getHeaders` runs on every load, so whatever it reads from the repository and use case
        // is read again for each request instead of being fixed when the loader is built.
        val url = GlideUrl(model.toStringUrl(),
                getHeaders(config, parametersUseCase, tokenRepository, tenantID))
        return ModelLoader.LoadData<InputStream>(model, OkHttpStreamFetcher(client, url))
    }



    /**
     * Accepts every GlideUrl, so this loader serves all URL loads of that type it is registered
     * for.
     */
    override fun handles(url: GlideUrl): Boolean {
        return true
    }
}
