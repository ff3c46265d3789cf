/*
 * Shows one reward's detail page as a custom coordinator layout, which the presenter drives by
 * calling render with a view state. First inject supplies the presenter and image renderer, and
 * init sets up the lists, toolbar and click handlers. Each render then sets the currency symbol,
 * may open the added-to-basket dialog, syncs the wishlist heart, fills in name, description,
 * images, rating, attributes, comments and proposed rewards, and last builds the price plan radio
 * buttons. User actions such as buy, wishlist, plan choice and adding a comment are passed back to
 * the presenter. Two fields keep state between renders: whether comments are expanded, and whether
 * the dynamic plan button already exists.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Comment
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.adapter.CLMImageSliderAdapter
import com.talronor.clm.mobileapp.core.presentation.appbar.setCollapsed
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMCoordinatorLayout
import com.talronor.clm.mobileapp.core.util.components.CLMRadioButton
import com.talronor.clm.mobileapp.core.util.components.DotIndicatorType
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import com.talronor.clm.mobileapp.core.util.view.setTextIfNotSame
import com.talronor.clm.mobileapp.redemption.PriceRenderer
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.basket.presentation.BasketOrContinueDialog
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.PricePlan
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.util.getCustomerAvailablePricePlans
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import kotlinx.android.synthetic.main.item_reward_proposed_rewards.view.*
import kotlinx.android.synthetic.main.screen_reward_details.view.*

open class RewardDetailsScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CLMCoordinatorLayout(context, attrs, defStyleAttr), RewardContract.RewardDetailsView {

    // Kept across render calls so a new state keeps the user's choice of all comments or the first
    // three; only showHideComments flips it.
    private var isCommentsExpanded = false
    // Set true once the dynamic price plan button has been added, so later renders only refresh
    // the slider and don't add a second button.
    private var isSliderCreated = false

    override lateinit var presenter: RewardContract.RewardDetailsPresenter

    protected val dateFormatter: ClmDateFormatter = injector(context).kodein.instance()
    protected lateinit var imageRenderer: ImageRenderer
    // Its default currency symbol is replaced on every render before any fixed price plan button
    // formats money through it.
    protected var priceRenderer = PriceRenderer(context)
    // Assigned in init and read when building price texts, so init must run before the first
    // render.
    lateinit var  styleResolver: CLMResourcesResolver

    // Sets up list layouts, dividers and click handlers; this must happen before any render fills
    // those lists.
    override fun init() {
        super<RewardContract.RewardDetailsView>.init()

        // Attribute rows are separated by the horizontal divider drawable; the getDrawable result
        // is asserted non-null.
        val dividerDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
        val horizontalDivider: Drawable = ContextCompat.getDrawable(context, R.drawable.divider_horizontal)!!
        dividerDecoration.setDrawable(horizontalDivider)

        rewardDetailsAttributesListView.setLayout(R.layout.item_attributes_value)
        rewardDetailsAttributesListView.addItemDecoration(dividerDecoration)

        rewardDetailsCommentListView.setLayout(R.layout.reward_comment_item)
        // The outer proposed-rewards list stacks its sections vertically, and each section row
        // holds its own horizontal list.
        rewardsListView.setLayout(R.layout.item_reward_proposed_rewards)
        rewardsListView.changeLayoutManagerToLinear(RecyclerView.VERTICAL)

        rewardDetailsBuyButton.setOnClickListener {
            presenter.onAddToCard()
        }

        styleResolver = injector(context).kodein.instance()
        toolbar.iconLeft?.setStyle(R.string.styles_color_secondary)
        // The toolbar's left icon toggles the wishlist, the same as the header heart, so either
        // one works once the header has collapsed.
        toolbar.setOnLeftIconClick {
            presenter.onAddToWishlistClicked()
        }

        // Links the app bar's collapse to the header pager and the toolbar.
        rewardDetailsAppBar.setCollapsed(rewardDetailsHeader.pager, toolbar)
    }

    // The presenter is built for the pair of this view and the hosting fragment. It must exist
    // before any click handler or render forwards to it.
    override fun inject(fragment: BaseFragment) {
        imageRenderer = injector(context).with(fragment).instance()
        presenter = injector(context).with(Pair<RewardContract.RewardDetailsView, Fragment>(this, fragment)).instance()

        // The second right icon set here is the toolbar view that rightActionImageClicks listens
        // to, next to the header's close image.
        toolbar.setState(ToolbarContract.State.DEFAULT)
        toolbar.setSecondRightCustomIcon(ContextCompat.getDrawable(context, R.drawable.close_button_blue))
        rewardDetailsHeader.rightActionImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.close_button_blue))
        rewardDetailsHeader.partnerImage?.visibility = View.GONE
    }

    // Merges header and toolbar heart taps into one stream; toolbar.iconLeft is asserted non-null,
    // so the toolbar must already have its left icon.
    override fun leftActionImageClicks(): Observable<Any> =
        Observable.merge(RxView.clicks(rewardDetailsHeader.leftActionImage), RxView.clicks(toolbar.iconLeft!!))

    // Merges the header close image and the toolbar's second right icon into one stream; that icon
    // is asserted non-null.
    override fun rightActionImageClicks(): Observable<Any> =
        Observable.merge(RxView.clicks(rewardDetailsHeader.rightActionImage), RxView.clicks(toolbar.iconRightSecond!!))

    override fun renderCheckPricePlan() {
        showToast("Please, choose points option")
    }

    // The currency symbol is set first so that renderPricePlans, which runs last, formats
    // fixed-plan money with the current symbol.
    override fun render(state: RewardContract.RewardDetailsViewState) {
        updatePriceRenderer(state.defaultCurrencySign.orEmpty())

        renderItemBasket(state)
        renderIconWishlist(state)
        renderRewardInformation(state)
        renderPricePlans(state)
    }

    private fun updatePriceRenderer(defaultCurrencySymbol: String) {
        priceRenderer.setDefaultCurrencySymbol(defaultCurrencySymbol)
    }

    // A one-shot event: the flag is cleared on the state object itself, so rendering the same
    // state again does not reopen the dialog.
    private fun renderItemBasket(state: RewardContract.RewardDetailsViewState) {
        if (state.showItemAddedToBasket) {
            renderItemAddedToBasket(state.amountItemAddedToBasket, state.goBackToBasket)
            state.showItemAddedToBasket = false
        }
    }

    // Skipped while the heart animation is playing so the running animation isn't reset. Otherwise
    // both hearts are reloaded and set to progress 1 when the reward is in the wishlist and 0 when
    // it isn't.
    private fun renderIconWishlist(state: RewardContract.RewardDetailsViewState) {
        if (!rewardDetailsHeader.leftActionImage.isAnimating) {
            rewardDetailsHeader.leftActionImage.setAnimation(R.raw.animation_heart)
            toolbar.setLeftCustomAnimation(R.raw.animation_heart)
            rewardDetailsHeader.leftActionImage.setOnClickListener {
                presenter.onAddToWishlistClicked()
            }

            if (state.reward.isInWishlist) {
                toolbar.iconLeft?.setProgress(1f)
                rewardDetailsHeader.leftActionImage.setProgress(1f)
            } else {
                toolbar.iconLeft?.setProgress(0f)
                rewardDetailsHeader.leftActionImage.setProgress(0f)
            }
        }
    }

    open fun renderRewardInformation(state: RewardContract.RewardDetailsViewState) {
        toolbar.setTitle(state.reward.name)

        rewardDetailsName.setTextIfNotSame(state.reward.name)
        setDescriptionReward(state)

        // A new image adapter is set on every render; dots appear only for more than one image, so
        // a single image gets DotIndicatorType.NONE.
        rewardDetailsHeader.also {
            it.setPagerAdapter(CLMImageSliderAdapter(context, state.reward.images))
                .setDotIndicator(if (state.reward.images.size > 1) DotIndicatorType.SLIDE else DotIndicatorType.NONE)
        }

        // A null ranking value leaves the rating bar at its previous value.
        state.reward.rankingValue?.also {
            rewardDetailsRatingBar.rating = it
        }

        // The attributes section is made visible only when there is at least one attribute; an
        // empty list leaves its visibility as it was.
        if (state.reward.attributes.isNotEmpty()) {
            renderAttributeList(state.reward.attributes)
            rewardDetailsAttributesContent.visibility = View.VISIBLE
        }
        if (state.rewardComments.isNotEmpty()) {
            rewardDetailsCommentListView.visibility = View.VISIBLE
            // The label is the comments string followed by the count in parentheses, so five
            // comments give "… (5)".
            rewardDetailsCommentLabel.text = context.getString(R.string.labels_cma_redemption_rewards_details_comments) + " (" + state.rewardComments.size + ")"
            // More than three comments show three rows unless the user has expanded them; for
            // example, five comments show three rows plus the toggle button. The button's listener
            // is replaced on each render and holds the current state's list.
            if (state.rewardComments.size > 3) {
                rewardDetailsShowCommentsButton.visibility = View.VISIBLE
                renderCommentList(state.rewardComments, if (isCommentsExpanded) state.rewardComments.size else 3)
                rewardDetailsShowCommentsButton.setOnClickListener {
                    showHideComments(state.rewardComments)
                }
            } else {
                renderCommentList(state.rewardComments, state.rewardComments.size)
            }
        } else {
            rewardDetailsCommentLabel.text = context.getString(R.string.labels_cma_redemption_rewards_details_comments) + " (0)"
        }

        // Only logged-in users see the rate label, which asks the presenter to add a comment for
        // this reward.
        if (state.isLoggedIn) {
            rewardDetailsRateLabel.visibility = View.VISIBLE
            rewardDetailsRateLabel.setOnClickListener { presenter.addCommentClicked(state.reward) }
        } else {
            rewardDetailsRateLabel.visibility = View.GONE
        }

        renderRewards(state)
    }

    // Counts the non-empty proposed sections, giving 0, 1 or 2; for example, no related rewards
    // but some same-category rewards gives 1.
    open fun getReturnSize(state: RewardContract.RewardDetailsViewState): Int {
        var returnSize = 0
        if (state.relatedRewards.isNotEmpty()) {
            returnSize++
        }
        if (state.sameCategoryRewards.isNotEmpty()) {
            returnSize++
        }
        return returnSize
    }

    open fun renderRewards(state: RewardContract.RewardDetailsViewState) {
        // The whole proposed-rewards block is hidden when neither section has rewards.
        rewardsListView.visibility = if (getReturnSize(state) == 0) View.GONE else View.VISIBLE
        rewardsListView.render(object : Architecture.CLMListView.Renderable {

            override val size = getReturnSize(state)

            override fun bindView(view: View, position: Int) {
                // Row 0 is the related section only when related rewards exist. Every other row,
                // and row 0 when related rewards are empty, shows the same-category section. So
                // both lists give related then same-category, and only same-category gives a
                // single row through the else branch.
                if (state.relatedRewards.isNotEmpty() && position == 0) {
                    // Recycled row views keep their inner list setup, so layout and horizontal
                    // orientation are applied only once per view.
                    if (!view.proposedRewardsListView.isInitialized()) {
                        view.proposedRewardsListView.setLayout(R.layout.more_item_list)
                        view.proposedRewardsListView.changeLayoutManagerToLinear(RecyclerView.HORIZONTAL)
                    }

                    view.proposedRewardsLabel.text = context.getString(R.string.labels_cma_redemption_rewards_details_youMightAlsoLike)
                    view.proposedRewardsCategoryLabel.visibility = View.GONE
                    rewardDetailsDivider3.visibility = View.VISIBLE
                    renderRewardsList(state.relatedRewards, view.proposedRewardsListView, state.defaultCurrencySign, state.goBackToBasket)
                } else {
                    if (!view.proposedRewardsListView.isInitialized()) {
                        view.proposedRewardsListView.setLayout(R.layout.more_item_list)
                        view.proposedRewardsListView.changeLayoutManagerToLinear(RecyclerView.HORIZONTAL)
                    }
                    view.proposedRewardsLabel.text = context.getString(R.string.labels_cma_redemption_rewards_details_otherRewardsFrom)
                    view.proposedRewardsCategoryLabel.text = state.rewardCategory.name
                    view.proposedRewardsCategoryLabel.visibility = View.VISIBLE
                    rewardDetailsDivider3.visibility = View.VISIBLE
                    renderRewardsList(state.sameCategoryRewards, view.proposedRewardsListView, state.defaultCurrencySign, state.goBackToBasket)
                }
            }

        })
    }

    // Runs only for a non-empty description. The toggle's checked state means collapsed, so each
    // tap flips it and hides or shows the text; the listener is set again on every render.
    open fun setDescriptionReward(state: RewardContract.RewardDetailsViewState) {
        if (state.reward.description.isNotEmpty()) {
            rewardDetailsDescriptionContent.visibility = View.VISIBLE
            rewardDetailsDivider.visibility = View.VISIBLE
            rewardDetailsDescription.setTextIfNotSame(state.reward.description)
            rewardDetailsDescriptionButton.setOnClickListener {
                if (rewardDetailsDescriptionToggle.isChecked) {
                    rewardDetailsDescriptionToggle.isChecked = false
                    rewardDetailsDescription.visibility = View.VISIBLE
                } else {
                    rewardDetailsDescriptionToggle.isChecked = true
                    rewardDetailsDescription.visibility = View.GONE
                }
            }
        }
    }

    // Builds the plan choices from the plans available to the customer: at most one dynamic plan
    // with its slider, then one radio button per fixed plan.
    private fun renderPricePlans(state: RewardContract.RewardDetailsViewState) {
        val availablePricePlans = state.reward.getCustomerAvailablePricePlans()
        var dynamicPricePlanIncluded = 0
        // Only the first dynamic plan is used. If the active plan is dynamic and has the same id,
        // the active plan is used instead, so its current values drive the button and the slider.
        availablePricePlans.firstOrNull { it.paymentVariant == RewardContract.RewardPaymentVariant.DYNAMIC.code }?.also { pricePlan ->
            if (state.activePricePlan != null && state.activePricePlan?.isDynamic()!! && state.activePricePlan?.id == pricePlan.id) {
                if (!isSliderCreated) {
                    state.activePricePlan?.also { createDynamicPricePlanButton(it) }
                }
                renderDynamicSlider(state.reward, state.activePricePlan!!, state.defaultCurrencySign)
            } else {
                if (!isSliderCreated) {
                    createDynamicPricePlanButton(pricePlan)
                }
                renderDynamicSlider(state.reward, pricePlan, state.defaultCurrencySign)
            }
            // Lets the child-count check below ignore the dynamic button that is already in the
            // radio group.
            dynamicPricePlanIncluded = 1
        }

        // Fixed plans are every available plan whose payment variant is not the dynamic code.
        val pricePlans = availablePricePlans.filter { it.paymentVariant != RewardContract.RewardPaymentVariant.DYNAMIC.code }

        // Adds fixed plan buttons only when the group has fewer fixed buttons than plans. For
        // example, 1 dynamic child and 2 fixed plans gives 1 - 1 = 0 < 2, so both are added; on
        // the next render 3 - 1 = 2 is not below 2, so nothing is added.
        if (rewardDetailsPricePlansRadioGroup.childCount - dynamicPricePlanIncluded < pricePlans.size) {
            pricePlans.forEach {
                createPricePlanButton(it, pricePlans.size == 1)
            }
            // Buttons use the plan's hashCode as their view id, so checking by the active plan's
            // hashCode selects its button.
            state.activePricePlan?.also { rewardDetailsPricePlansRadioGroup.check(it.hashCode()) }
        }
    }

    // The button text is the points, formatted with the plan's point type or the default points
    // sign when that is empty, plus the money from priceRenderer; RedemptionUtil.renderPriceText
    // combines them.
    protected open fun createPricePlanButton(pricePlan: PricePlan, isHideRadioButton: Boolean) {
        var radioButton = CLMRadioButton(context)
        radioButton.also {
            it.setStyle(com.talronor.clm.mobileapp.core.R.string.styles_radioButton_secondary)
        }

        val money = priceRenderer.renderMoney(pricePlan.money)
        val priceString = ClmTextUtils.getNumberFormattedString(
            pricePlan.points,
            pointSign = if (pricePlan.pointType.isEmpty()) context.getString(R.string.labels_cma_core_common_points_sign) else pricePlan.pointType)
        var spannablePrice = RedemptionUtil.renderPriceText(
            priceString,
            money,
            styleResolver,
            context,
            pricePlan.pointType)

        radioButton.also {
            it.setRadioButtonTextAligment(View.TEXT_ALIGNMENT_VIEW_END)
            it.radioButton.setText(spannablePrice, TextView.BufferType.SPANNABLE)
            it.radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.context.resources.getDimension(R.dimen.font_large))
        }

        // The inner button gets the opposite of the locale's layout direction, LTR for an RTL
        // locale and RTL otherwise, which puts the radio mark on the other side from usual.
        radioButton.radioButton.layoutDirection = if (TextUtils.getLayoutDirectionFromLocale(context.resources.configuration.locale) == View.LAYOUT_DIRECTION_RTL) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL

        val params = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.MATCH_PARENT,
            RadioGroup.LayoutParams.WRAP_CONTENT)

        // The tag is the plan code, which findViewWithTag uses to find plan buttons; the id is the
        // plan's hashCode, which RadioGroup.check uses.
        radioButton.radioButton.tag = pricePlan.code
        radioButton.radioButton.id = pricePlan.hashCode()
        radioButton.radioButton.setPadding(
            0,
            context.resources.getDimensionPixelSize(R.dimen.screen_padding),
            0,
            context.resources.getDimensionPixelSize(R.dimen.screen_padding))
        radioButton.radioButton.setOnClickListener {
            presenter.onChangePricePlanClicked(pricePlan)
        }

        // The inner RadioButton is detached from the CLMRadioButton wrapper first, because a view
        // that still has a parent cannot be added to another ViewGroup.
        if (radioButton.radioButton.parent != null) {
            (radioButton.radioButton.parent as ViewGroup).removeView(radioButton.radioButton)
        }

        rewardDetailsPricePlansRadioGroup.addView(radioButton.radioButton, params)
    }

    // The button label uses the user's chosen points for the plan, or the plan's minimum points
    // when no setting exists.
    private fun createDynamicPricePlanButton(pricePlan: PricePlan) {
        var radioButton = CLMRadioButton(context)
        val pricePlanDynamicPoints: Long? = pricePlan.pointsDynamicPricePlanUserSetting ?: pricePlan.points

        radioButton.also {
            it.setStyle(com.talronor.clm.mobileapp.core.R.string.styles_radioButton_secondary)
        }

        // money per point between the minimal and the maximal price
        val exchange = (pricePlan.maxMoney - pricePlan.money!!) / (pricePlan.maxPoints - pricePlan.points!!)
        val price = ClmTextUtils.getNumberFormattedString(
            pricePlanDynamicPoints,
            pointSign = if (pricePlan.pointType.isEmpty()) context.getString(R.string.labels_cma_core_common_points_sign) else pricePlan.pointType)
        // More points mean less money. With the numbers above, 300 chosen points give 10 + (500 -
        // 300) * 0.05 = 20.0, and 100 points give 30, the maximum money.
        var money = pricePlan.money!! + ((pricePlan.maxPoints - pricePlanDynamicPoints!!) * exchange)
        // Rounds up to two decimals, so 20.001 becomes ceil(2000.1) / 100 = 20.01.
        money = Math.ceil(money * 100) / 100

        radioButton.also {
            it.setRadioButtonTextAligment(View.TEXT_ALIGNMENT_VIEW_END)
        }

        radioButton.radioButton.layoutDirection = if (TextUtils.getLayoutDirectionFromLocale(context.resources.configuration.locale) == View.LAYOUT_DIRECTION_RTL) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL
        // The money is shown through Double.toString with no currency sign, so 20.0 appears as
        // "20.0".
        radioButton.radioButton.setText(RedemptionUtil.renderPriceText(price, money.toString(), styleResolver, context))
        radioButton.radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.font_large))

        val params = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.MATCH_PARENT,
            RadioGroup.LayoutParams.WRAP_CONTENT)

        radioButton.radioButton.tag = pricePlan.code
        radioButton.radioButton.id = pricePlan.hashCode()
        radioButton.radioButton.setPadding(
            0,
            context.resources.getDimensionPixelSize(R.dimen.screen_padding),
            0,
            context.resources.getDimensionPixelSize(R.dimen.screen_padding))
        // When checked, the presenter is told and the button tagged with this plan's code is
        // hidden while the seekbar appears; when unchecked, the button shows again and the seekbar
        // is hidden.
        radioButton.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                presenter.onChangePricePlanClicked(pricePlan)
                findViewWithTag<RadioButton>(pricePlan.code).visibility = View.GONE
                clmPointsPriceDynamicSeekbar.visibility = View.VISIBLE
            } else {
                findViewWithTag<RadioButton>(pricePlan.code).visibility = View.VISIBLE
                clmPointsPriceDynamicSeekbar.visibility = View.GONE
            }
        }
        if (radioButton.radioButton.parent != null) {
            (radioButton.radioButton.parent as ViewGroup).removeView(radioButton.radioButton)
        }

        rewardDetailsPricePlansRadioGroup.addView(radioButton.radioButton, params)
        // Marks the button as built so renderPricePlans stops creating it on later renders.
        isSliderCreated = true
    }

    // Switches between all comments and the first three, and sets the button text to the matching
    // show-less or show-all label.
    private fun showHideComments(comments: List<Comment>) {
        if (!isCommentsExpanded) {
            isCommentsExpanded = true
            rewardDetailsShowCommentsButton.text = context.getString(R.string.labels_cma_redemption_rewards_details_showLessComments)
            renderCommentList(comments, comments.size)
        } else {
            isCommentsExpanded = false
            rewardDetailsShowCommentsButton.text = context.getString(R.string.labels_cma_redemption_rewards_details_showAllComments)
            renderCommentList(comments, 3)
        }
    }

    // Finds the dynamic plan button by its code tag, so createDynamicPricePlanButton must have run
    // first. It then sets the seekbar's points and money range, signs and any user settings, and
    // replaces the listener with one bound to this button, screen, reward and plan.
    private fun renderDynamicSlider(reward: Reward, pricePlan: PricePlan, defaultCurrencySign: String?){
        var radioButton = findViewWithTag<RadioButton>(pricePlan.code)
        clmPointsPriceDynamicSeekbar.setPricePlan(
            pricePlan.points!!,
            pricePlan.maxPoints,
            pricePlan.money!!,
            pricePlan.maxMoney,
            if (pricePlan.pointType.isEmpty()) context.getString(R.string.labels_cma_core_common_points_sign) else pricePlan.pointType,
            defaultCurrencySign,
            pricePlan.pointsDynamicPricePlanUserSetting,
            pricePlan.moneyDynamicPricePlanUserSetting)
        clmPointsPriceDynamicSeekbar.listener = DynamicSliderListener(radioButton, this, reward, pricePlan)
    }

    private fun renderCommentList(comments: List<Comment>, size: Int) {
        rewardDetailsCommentListView.render(CommentListRenderable(size, comments))
    }

    open fun renderRewardsList(rewards: List<Reward>, listView: Architecture.CLMListView, defaultCurrencySymbol: String?, goBackToBasket: Boolean) {
        listView.render(RewardsListRenderable(rewards, this, defaultCurrencySymbol, goBackToBasket))
    }

    open fun renderAttributeList(attributeList: List<Attribute>) {
        rewardDetailsAttributesListView.render(AttributeListRenderable(attributeList))
    }

    override fun renderItemAddedToBasket(numOfItemsInBasket: Int, goBackToBasket: Boolean) {
        // The dialog is shown on the injected activity's support fragment manager under the tag
        // "BasketOrContinueDialog".
        BasketOrContinueDialog.newInstance(numOfItemsInBasket, goBackToBasket).show(injector(context).kodein.instance<AppCompatActivity>().supportFragmentManager, "BasketOrContinueDialog")
    }

    // Used by the proposed-reward cards: the points get the plan's point type or the default sign,
    // and the money gets the currency symbol, or none when it is null.
    internal fun getSpannablePrice(pricePlan: PricePlan, defaultCurrencySymbol: String?): SpannableString {
        val priceString = ClmTextUtils.getNumberFormattedString(
            pricePlan.points,
            pointSign = if (pricePlan.pointType.isEmpty()) context.getString(R.string.labels_cma_core_common_points_sign) else pricePlan.pointType)

        val price = ClmTextUtils.getNumberFormattedString(pricePlan.money, pointSign = defaultCurrencySymbol.orEmpty())

        return RedemptionUtil.renderPriceText(priceString, price, styleResolver, context)
    }

    companion object {

        /**
         * Navigation point that opens this screen through its layout resource.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_reward_details)
    }

}
