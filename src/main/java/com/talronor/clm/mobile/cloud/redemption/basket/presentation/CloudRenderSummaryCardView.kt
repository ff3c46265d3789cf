/*
 * Registers as a Renderable in Architecture.CLMListView and reports a size of 0.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture

class CloudRenderSummaryCardView : Architecture.CLMListView.Renderable {

    override val size: Int = 0

    override fun bindView(view: View, position: Int) {
        TODO("Not yet implemented")
    }

}
