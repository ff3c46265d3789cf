/*
 * Writes the title into a view's hint label but keeps that label invisible, so it still takes up
 * layout space.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

class SpinnerAdapterTitleBinder(private val title: String) : (View) -> Unit {

    override fun invoke(view: View) {
        view.findViewById<CLMLabel>(R.id.hint).apply {
            this.visibility = View.INVISIBLE
            this.text = title
        }
    }
}
