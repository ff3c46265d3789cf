/*
 * Shows reward details on top of RewardDetailsScreen: the reward's type and end date, one "more
 * for you" strip of same-category rewards, a radio row per price plan, the description, and the
 * header and toolbar look set in inject. Each price plan row is inflated, styled by its end date
 * and added to a RadioGroup. Taps and check changes both go through setCheckedPricePlans, which
 * uses lastClickedPricePlan to keep one row checked and reports the chosen plan to the presenter.
 * Point type codes become display names through the pointTypes dictionary resolved at
 * construction.
 */
package com.talronor.clm.mobile.cloud.redemption.presentation

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMImageSlider
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMRadioButton
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import com.talronor.clm.mobileapp.core.util.view.setTextIfNotSame
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.PricePlan
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.presentation.RedemptionUtil
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardDetailsScreen
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.instance
import java.util.Date

class CloudRewardDetailsScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RewardDetailsScreen(context, attrs, defStyleAttr), RewardContract.RewardDetailsView {

    /**
     * Looked up once per screen instance from the Kodein container under the "POINT_TYPE_NAMES"
     * tag, and read by getProperPointTypeName for every price plan row.
     */
    val pointTypes: List<Dictionary> =
        (context.injector() as KodeinAwareBase).kodein.instance<List<Dictionary>>("POINT_TYPE_NAMES")

    /**
     * Row view whose radio button is currently checked. It stays null until the first selection,
     * and setCheckedPricePlans uses it to uncheck the previous row.
     */
    var lastClickedPricePlan: View? = null

    /**
     * The outer list holds at most one section: 3 same-category rewards give size 1, and none give
     * 0, so the "more for you" block is not bound at all.
     */
    override fun getReturnSize(state: RewardContract.RewardDetailsViewState): Int =
        if (state.sameCategoryRewards.isNotEmpty()) 1
        else 0

    override fun renderRewardInformation(state: RewardContract.RewardDetailsViewState) {
        super.renderRewardInformation(state)
        findViewById<CLMLabel>(R.id.rewardType).text = state.reward.typeName

        // If formatting the end date throws, the exception is only logged, and the end-date label
        // keeps whatever visibility and text it had before.
        try {
            state.reward.endDate?.let{
                findViewById<CLMLabel>(R.id.rewardEndDate).visibility = View.VISIBLE
                findViewById<CLMLabel>(R.id.rewardEndDate).text = context.getString(
                    com.talronor.clm.mobileapp.offer.R.string.labels_cma_offer_date,
                    dateFormatter.formatDate(it)
                )
            } ?: run{
                findViewById<CLMLabel>(R.id.rewardEndDate).visibility = View.GONE
            }
        }catch (e: Exception){
            ClmLogger.log("reward date parsing exception")
        }
    }

    override fun renderRewards(state: RewardContract.RewardDetailsViewState) {
        // Computed outside the Renderable so its size is fixed when render is called, rather than
        // re-read from state later.
        val returnSize = getReturnSize(state)

        findViewById<CLMListView>(R.id.rewardsListView).render(object : Architecture.CLMListView.Renderable {
            override val size = returnSize
            override fun bindView(view: View, position: Int) {
                // The inner horizontal list is configured only on its first bind, so rebinding the
                // section does not reset its layout or layout manager.
                if (!view.findViewById<CLMListView>(R.id.proposedRewardsListView).isInitialized()) {
                    view.findViewById<CLMListView>(R.id.proposedRewardsListView).apply {
                        setLayout(R.layout.more_item_list)
                        changeLayoutManagerToLinear(RecyclerView.HORIZONTAL)
                    }
                }

                view.findViewById<CLMLabel>(R.id.proposedRewardsLabel).text = context.getString(R.string.labels_cma_redemption_rewards_details_moreForYou)
                view.findViewById<CLMLabel>(R.id.proposedRewardsCategoryLabel).visibility = View.GONE
                // Looked up on the screen itself, not on the bound item view, so the divider is
                // shown whenever the section is bound.
                findViewById<CLMTintableImageView>(R.id.rewardDetailsDivider3).apply {
                    visibility = View.VISIBLE
                }
                renderRewardsList(
                    state.sameCategoryRewards,
                    view.findViewById(R.id.proposedRewardsListView),
                    state.defaultCurrencySign,
                    state.goBackToBasket
                )
            }
        })
    }


    override fun renderRewardsList(
        rewards: List<Reward>,
        listView: Architecture.CLMListView,
        defaultCurrencySymbol: String?,
        goBackToBasket: Boolean
    ) {


        // Each position maps to rewards[position], and the same index is used for binding and for
        // clicks.
        listView.render(object : Architecture.CLMListView.Renderable {
            override var size: Int = rewards.size

            override fun bindView(view: View, position: Int) {
                val reward = rewards[position]
                // Only the first image is used. A reward with no images passes null.
                val imageId = if(reward.images.isNotEmpty()) reward.images[0].imageId else null
                // Passes whether status equals "A" and the reward's end date, and uses the small
                // card variant. The other arguments are fixed constants.
                view.findViewById<CLMCardItemView>(R.id.rewardItem).render(
                    CLMCardItem(
                        null,
                        null,
                        null,
                        reward.name,
                        imageId,
                        (reward.status == "A"),
                        reward.statusName,
                        0,
                        reward.endDate,
                        null,
                        false,
                        null,
                        1,
                        isSmallVersion = true
                    )
                )
            }

            override fun onItemClick(item: View, position: Int) {
                // Opens the details of the tapped reward by its code, passing false as the second
                // argument.
                presenter.toRewardDetails(rewards[position].code, false)
            }
        })
    }

    /**
     * Returns the dictionary value whose code matches, else the input unchanged. For an entry with
     * code "P1" and value "Gold", "P1" gives "Gold", and an unknown "P9" gives "P9".
     */
    private fun getProperPointTypeName(pointType: String): String =
        pointTypes.firstOrNull { it.code == pointType }?.value ?: pointType



    /**
     * Builds one price plan row, styles it by end date and expiry, wires its selection listeners
     * and appends it to the price plan RadioGroup. When isHideRadioButton is set, the radio
     * becomes invisible but keeps its space.
     */
    override fun createPricePlanButton(
        pricePlan: PricePlan,
        isHideRadioButton: Boolean
    ) {
        val pricePlanView = inflate(context, R.layout.cloud_reward_priceplan_item, null)
        val pricePlanWrapper = pricePlanView.findViewById<CLMRadioButton>(R.id.pricePlanRadioButton)
        val pointsDate = pricePlanView.findViewById<CLMLabel>(R.id.pointsDate)
        val pointsValue = pricePlanView.findViewById<CLMLabel>(R.id.pointsValue)

        // With an end date, the date label shows and the value loses vertical centring so the two
        // stack. Without one, the date is gone and the value is centred in the row.
        if (pricePlan.endDate != null) {
            pointsDate.visibility = View.VISIBLE
            (pointsValue.layoutParams as RelativeLayout.LayoutParams).removeRule(
                RelativeLayout.CENTER_VERTICAL
            )
        } else {
            pointsDate.visibility = View.GONE
            (pointsValue.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            }
        }

        val pricePlanRender = priceRenderer.renderMoney(pricePlan.money)
        val pointTypeRender = getProperPointTypeName(pricePlan.pointTypeName)
        // The prefix is the generic points sign when pointTypeName is empty. Otherwise it is
        // pointTypeName resolved through the dictionary. The span-styled result needs
        // BufferType.SPANNABLE.
        pointsValue.setText(
            RedemptionUtil.renderPriceText(
                ClmTextUtils.getNumberFormattedString(
                    number = pricePlan.points,
                    customPrefix = if (pricePlan.pointTypeName.isEmpty()) context.getString(
                        R.string.labels_cma_core_common_points_sign
                    ) else pointTypeRender
                ),
                pricePlanRender,
                styleResolver,
                context,
                pricePlan.pointType
            ), TextView.BufferType.SPANNABLE
        )

        if (pricePlan.endDate != null) {
            pointsDate.text =
                "${context.getString(R.string.labels_cloud_rewards_valid_until)} ${dateFormatter.formatDate(pricePlan.endDate)}"

            // Price plans that have already ended are greyed out and cannot be selected
            if (pricePlan.endDate!! < Date()) {
                pointsDate.setLabelColor(styleResolver.resolveColor(R.string.styles_color_onSurface_variant))
                pointsValue.setLabelColor(styleResolver.resolveColor(R.string.styles_color_onSurface_variant))
                pricePlanWrapper.radioButton.isEnabled = false
            }
        }

        // getDimension already returns pixels, so the size is applied in PX units to avoid scaling
        // it a second time.
        pointsValue.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            pricePlanWrapper.context.resources.getDimension(R.dimen.font_large)
        )
        pricePlanView.layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The plan code is kept on the radio as its tag, and the view id comes from the plan's
        // hashCode.
        pricePlanWrapper.radioButton.tag = pricePlan.code
        pricePlanWrapper.radioButton.id = pricePlan.hashCode()

        // Taps on a disabled (expired) row are ignored. The radio's own check-change listener has
        // no such guard.
        pricePlanView.setOnClickListener {
            if (pricePlanWrapper.radioButton.isEnabled) setCheckedPricePlans(pricePlanWrapper, it, pricePlan)
        }
        pricePlanWrapper.radioButton.setOnCheckedChangeListener { _, _ -> setCheckedPricePlans(pricePlanWrapper, pricePlanView, pricePlan) }

        if (pricePlanView.parent != null) {
            (pricePlanView.parent as ViewGroup).removeView(pricePlanView)
        }
        if (isHideRadioButton) pricePlanWrapper.visibility = View.INVISIBLE
        findViewById<RadioGroup>(R.id.rewardDetailsPricePlansRadioGroup).addView(pricePlanView)
    }

    /**
     * Setting isChecked fires the radio's change listener, which calls back into this method
     * before lastClickedPricePlan is updated. Tapping the row that is already selected changes no
     * check state but still notifies the presenter.
     */
    private fun setCheckedPricePlans(wrapper : CLMRadioButton, view : View, pricePlan : PricePlan) {
            if (lastClickedPricePlan == null) {
                wrapper.radioButton.isChecked = true
                lastClickedPricePlan = view
            } else if (lastClickedPricePlan != view) {
                lastClickedPricePlan!!.findViewById<CLMRadioButton>(R.id.pricePlanRadioButton).radioButton.isChecked = false
                wrapper.radioButton.isChecked = true
                lastClickedPricePlan = view
            }
            presenter.onChangePricePlanClicked(pricePlan)
    }

    override fun setDescriptionReward(state: RewardContract.RewardDetailsViewState) {
        findViewById<CLMTintableImageView>(R.id.rewardDetailsDivider).visibility = View.VISIBLE
        // Text is set before visibility is decided. An empty description hides both the content
        // container and the label, while the divider above is always shown.
        setTextIfNotSame(findViewById(R.id.rewardDetailsDescription), state.reward.description)
        if (state.reward.description.isNotEmpty()) {
            findViewById<ConstraintLayout>(R.id.rewardDetailsDescriptionContent).visibility =
                View.VISIBLE
            findViewById<CLMLabel>(R.id.rewardDetailsDescription).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.rewardDetailsDescriptionContent).visibility =
                View.GONE
            findViewById<CLMLabel>(R.id.rewardDetailsDescription).visibility = View.GONE
        }
    }

    override fun inject(fragment: BaseFragment) {
        // The qualified super selects RewardDetailsScreen's inject, which runs before the header
        // and toolbar changes below.
        super<RewardDetailsScreen>.inject(fragment)
        findViewById<CLMToolbar>(R.id.toolbar).setState(ToolbarContract.State.DEFAULT)
        // Swaps the header's right action icon for the close drawable and pads it by view_padding
        // on every side.
        findViewById<CLMImageSlider>(R.id.rewardDetailsHeader).getRightActionImage()
            .setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.close_button_3)
            )
        val padding = context.resources.getDimensionPixelSize(R.dimen.view_padding)
        findViewById<CLMImageSlider>(R.id.rewardDetailsHeader).getRightActionImage()
            .setPadding(padding, padding, padding, padding)

        // Safe call: if the slider has no partner image, nothing is changed.
        findViewById<CLMImageSlider>(R.id.rewardDetailsHeader).partnerImage?.visibility = View.VISIBLE
    }
}
