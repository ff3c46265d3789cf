/*
 * Shows the name of the lottery the support observes and hands the button's click to the support's
 * next step. The support is given the fragment before the observer and listener are set, and it is
 * cleared when the view is detached.
 */
package com.talronor.clm.mobileapp.redemption.lottery.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.redemption.R

/**
 * Confirms that the member takes part in the lottery; the button goes back home.
 */
class LotteryRegisteredScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Architecture.Screen<Architecture.Presenter>, BaseView {

    /**
     * There is no presenter; the support object carries the screen's flow.
     */
    override val presenter: Architecture.Presenter? = null

    private val lottery = LotteryScreenSupport(context)

    override fun inject(fragment: BaseFragment) {
        lottery.inject(fragment)
        // The label is set from each lottery the support emits, not once.
        lottery.observeLottery { findViewById<CLMLabel>(R.id.lotteryRegisteredName).text = it.name }
        findViewById<CLMButton>(R.id.lotteryRegisteredButton).setOnClickListener { lottery.next() }
    }

    override fun onDetachedFromWindow() {
        lottery.clear()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Navigation point tied to this screen's layout.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_lottery_registered)
    }
}
