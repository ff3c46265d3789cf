/*
 * Shows one lottery's name, description and end date, filled each time the support's observed
 * lottery arrives. The join button's click goes to the support's next step. The date formatter is
 * resolved when the view is built, while everything else is wired in inject after the support has
 * been given the fragment.
 */
package com.talronor.clm.mobileapp.redemption.lottery.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.R
import com.github.salomonbrys.kodein.instance

/**
 * A lottery's name, description and end date, with a button to take part by entering a code.
 */
class LotteryDetailsScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Architecture.Screen<Architecture.Presenter>, BaseView {

    override val presenter: Architecture.Presenter? = null

    private val lottery = LotteryScreenSupport(context)

    /**
     * Resolved at construction from the context's injector, so it is ready before inject runs.
     */
    private val dateFormatter: ClmDateFormatter = injector(context).instance()

    override fun inject(fragment: BaseFragment) {
        // Runs first, so the support has the fragment before the click handler and the observer
        // use it.
        lottery.inject(fragment)
        findViewById<CLMButton>(R.id.lotteryJoinButton).setOnClickListener { lottery.next() }
        lottery.observeLottery { item ->
            findViewById<CLMLabel>(R.id.lotteryName).text = item.name
            findViewById<CLMLabel>(R.id.lotteryDescription).text = item.description
            // The validity label, a space and the formatted date are joined. A null end date goes
            // to formatDate unchanged.
            findViewById<CLMLabel>(R.id.lotteryEndDate).text =
                "${context.getString(R.string.labels_cma_redemption_lottery_valid)} ${dateFormatter.formatDate(item.endDate)}"
        }
    }

    override fun onDetachedFromWindow() {
        // Clearing the support here pairs with the inject call above.
        lottery.clear()
        super.onDetachedFromWindow()
    }

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_lottery_details)
    }
}
