package com.talronor.clm.mobileapp.core.presentation.appbar

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * While the app bar collapses, the header image fades out and the toolbar's background fades in.
 */
fun AppBarLayout.setCollapsed(headerImage: View, toolbar: View) {
    addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
        val range = appBar.totalScrollRange
        val collapsed = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
        headerImage.alpha = 1f - collapsed
        toolbar.background?.mutate()?.alpha = (collapsed * 255).toInt()
    })
}

@JvmName("setCollapsedOf")
fun setCollapsed(appBar: AppBarLayout, headerImage: View, toolbar: View) = appBar.setCollapsed(headerImage, toolbar)
