/*
 * Reuses the base walkthrough adapter but reports exactly two pages.
 */
package com.talronor.clm.mobile.puma

import android.content.Context

import com.talronor.clm.mobileapp.walkthrough.view.WalkthroughPagerAdapter

class PumaWalkthroughPagerAdapter(context: Context) : WalkthroughPagerAdapter(context) {
    override fun getCount(): Int {
        return 2
    }
}
