/*
 * A LinearLayout that shows images through a ViewPager, with optional dot indicators and action
 * views, all inflated from one layout. Callers configure it by chaining setPagerAdapter and
 * setDotIndicator, which both return this. The accessor properties find their child views on each
 * read rather than caching them.
 */
package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talronor.clm.mobileapp.core.R
import com.google.android.material.tabs.TabLayout

class CLMImageSlider @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_clm_image_slider, this)
    }

    /**
     * Each getter looks the view up again on every access, searching within this layout.
     */
    val pager: ViewPager
        get() = findViewById(R.id.pager)

    val leftActionImage: CLMAnimationView
        get() = findViewById(R.id.leftActionImage)

    val rightActionImage: ImageView
        /**
         * The getter is renamed for the JVM so it does not clash with the explicit
         * getRightActionImage function below, which returns the same view.
         */
        @JvmName("rightActionImageView") get() = findViewById(R.id.rightActionImage)

    fun getRightActionImage(): ImageView = rightActionImage

    val leftLabel: CLMLabel
        get() = findViewById<CLMLabel>(R.id.leftLabel)

    /**
     * Declared nullable, so a missing view yields null rather than failing the property's non-null
     * check.
     */
    val partnerImage: ImageView?
        get() = findViewById<AppCompatImageView>(R.id.partnerImage)

    fun setPagerAdapter(adapter: PagerAdapter, placeholderId: Int = R.drawable.placeholder): CLMImageSlider {
        // An empty adapter is not attached, and the pager shows the placeholder drawable as its
        // background instead. A non-empty adapter is attached and the placeholder is cleared.
        if (adapter.count == 0) {
            pager.setBackgroundResource(placeholderId)
        } else {
            pager.adapter = adapter
            pager.background = null
        }
        return this
    }

    fun setDotIndicator(dotIndicatorType: DotIndicatorType = DotIndicatorType.NONE, clickable: Boolean = false): CLMImageSlider {
        // NONE hides the whole indicator card. SWITCH and SLIDE each show the card, hide the other
        // TabLayout, and bind their own TabLayout to the pager so its tabs follow the pages.
        when (dotIndicatorType) {
            DotIndicatorType.NONE -> {
                findViewById<CLMCardView>(R.id.dotIndicatorLayout).visibility = View.GONE
            }
            DotIndicatorType.SWITCH -> {
                findViewById<CLMCardView>(R.id.dotIndicatorLayout).visibility = View.VISIBLE
                findViewById<TabLayout>(R.id.dotIndicatorSlide).visibility = View.GONE
                with(findViewById<TabLayout>(R.id.dotIndicatorSwitch)) {
                    setupWithViewPager(pager)
                    visibility = View.VISIBLE
                    setDotIndicatorClickable(this, clickable)
                }
            }
            DotIndicatorType.SLIDE -> {
                findViewById<CLMCardView>(R.id.dotIndicatorLayout).visibility = View.VISIBLE
                findViewById<TabLayout>(R.id.dotIndicatorSwitch).visibility = View.GONE
                with(findViewById<TabLayout>(R.id.dotIndicatorSlide)) {
                    setupWithViewPager(pager)
                    visibility = View.VISIBLE
                    setDotIndicatorClickable(this, clickable)
                }
            }
        }
        return this
    }

    private fun setDotIndicatorClickable(tabLayout: TabLayout, clickable: Boolean) {
        (tabLayout.getChildAt(0) as LinearLayout).apply {
            if (clickable) {
                isEnabled = true
                for (tabContainerChild in this.children) {
                    tabContainerChild.isClickable = true
                }
            } else {
                isEnabled = false
                for (tabContainerChild in this.children) {
                    tabContainerChild.isClickable = false
                }
            }
        }
    }
}
