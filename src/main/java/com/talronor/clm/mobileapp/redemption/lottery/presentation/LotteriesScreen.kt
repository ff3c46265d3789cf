/*
 * Lists stored lotteries whose status is active as cards with name, small image and end date, and
 * hands a tapped lottery's code to the support's next step. Inject starts a server refresh and,
 * separately, subscribes to the stored lotteries, so the list renders from the store and again on
 * each emission. All subscriptions go into the support's disposables, and the support's clear is
 * called when the view is detached.
 */
package com.talronor.clm.mobileapp.redemption.lottery.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.lottery.data.model.Lottery
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The running lotteries, one card each; a tap opens the lottery's details.
 */
class LotteriesScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Architecture.Screen<Architecture.Presenter>, BaseView {

    /**
     * There is no presenter; the screen works through the support object instead.
     */
    override val presenter: Architecture.Presenter? = null

    private val lottery = LotteryScreenSupport(context)

    override fun inject(fragment: BaseFragment) {
        lottery.inject(fragment)
        findViewById<CLMListView>(R.id.lotteriesList).setLayout(R.layout.item_lottery)
        // Refresh errors are swallowed, so a failed refresh leaves whatever is already stored on
        // screen.
        lottery.useCase.updateLotteries().subscribeBy(onError = {}).addTo(lottery.disposables)
        lottery.useCase.getLotteries()
            .map { lotteries -> lotteries.filter { it.status == Lottery.STATUS_ACTIVE } }
            .subscribe(::render)
            .addTo(lottery.disposables)
    }

    private fun render(lotteries: List<Lottery>) {
        findViewById<CLMListView>(R.id.lotteriesList).render(object : Architecture.CLMListView.Renderable {
            // Fixed to this emission's list, and each new emission renders a fresh Renderable.
            override val size: Int = lotteries.size

            override fun bindView(view: View, position: Int) {
                view.findViewById<CLMCardItemView>(R.id.lotteryItem).render(CLMCardItem(
                    itemName = lotteries[position].name,
                    itemImageId = lotteries[position].smallImageId,
                    activeEndDate = lotteries[position].endDate
                ))
            }

            override fun onItemClick(item: View, position: Int) {
                // The code comes from the list captured by this render, matching the card that was
                // tapped.
                lottery.next(lotteries[position].code)
            }
        })
    }

    override fun onDetachedFromWindow() {
        // The support is cleared first, then the view is allowed to detach.
        lottery.clear()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Navigation point tied to this screen's layout.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_lotteries)
    }
}
