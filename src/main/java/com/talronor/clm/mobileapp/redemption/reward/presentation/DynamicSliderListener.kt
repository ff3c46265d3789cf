package com.talronor.clm.mobileapp.redemption.reward.presentation

import android.widget.RadioButton
import com.talronor.clm.mobileapp.core.presentation.CLMPointsPriceDynamicSeekbar
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.PricePlan
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward

/**
 * Keeps the points and money the member set on the slider of a dynamic price plan as that plan's
 * preset, and selects the plan's button.
 */
class DynamicSliderListener(
    private val radioButton: RadioButton?,
    private val screen: RewardContract.RewardDetailsView,
    private val reward: Reward,
    private val pricePlan: PricePlan
) : CLMPointsPriceDynamicSeekbar.Listener {

    override fun onStopRangeChange(points: Long, money: Double) {
        radioButton?.isChecked = true
        screen.presenter?.updateCustomerDynamicPricePlanPresets(reward.code, pricePlan.code, money, points)
    }
}
