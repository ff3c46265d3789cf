package com.talronor.clm.mobileapp.core.presentation.image.glide

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.talronor.clm.mobileapp.core.presentation.BaseApplication
import com.talronor.clm.mobileapp.core.util.ClmLogger
import java.io.File
import java.io.InputStream

/**
 * The entry to Glide with the application's loaders (the class Glide's annotation processor
 * would generate from an AppGlideModule; it isn't run in this build). On first use it puts
 * every GlideModelLoaderFactory of the application's Kodein set in front of Glide's own loaders,
 * so file ids, avatar links and coupon visuals load with the program's headers.
 */
object GlideApp {

    @Volatile
    private var registered = false

    @JvmStatic
    fun get(context: Context): Glide {
        val glide = Glide.get(context)
        if (!registered) {
            synchronized(this) {
                if (!registered) {
                    registerLoaders(context.applicationContext, glide)
                    registered = true
                }
            }
        }
        return glide
    }

    @JvmStatic
    fun with(context: Context): RequestManager {
        get(context)
        return Glide.with(context)
    }

    @JvmStatic
    fun with(activity: Activity): RequestManager {
        get(activity)
        return Glide.with(activity)
    }

    @JvmStatic
    fun with(activity: FragmentActivity): RequestManager {
        get(activity)
        return Glide.with(activity)
    }

    @JvmStatic
    fun with(fragment: Fragment): RequestManager {
        get(fragment.requireContext())
        return Glide.with(fragment)
    }

    @JvmStatic
    fun with(view: View): RequestManager {
        get(view.context)
        return Glide.with(view)
    }

    /**
     * Glide's disk cache directory, null when there is no cache directory.
     */
    @JvmStatic
    fun getPhotoCacheDir(context: Context): File? = Glide.getPhotoCacheDir(context)

    @JvmStatic
    fun getPhotoCacheDir(context: Context, cacheName: String): File? = Glide.getPhotoCacheDir(context, cacheName)

    private fun registerLoaders(context: Context, glide: Glide) {
        val kodein: Kodein = (context as? BaseApplication)?.kodein ?: return
        val factories = try {
            kodein.instance<Set<GlideModelLoaderFactory<Any, InputStream>>>()
        } catch (e: Kodein.NotFoundException) {
            ClmLogger.log("Glide loaders not read: $e")
            null
        }
        factories?.forEach { it.registerIn(glide.registry) }
    }
}
