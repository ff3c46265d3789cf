/*
 * A coordinator layout that shows the details of one promotion: its name, description, optional
 * end date, per-member trigger limit, a list of progress trackers and a header image slider.
 * inject must run first. It gets the presenter from the injector, passing this view and its host
 * fragment, sets the list's row layout, and sets up the collapsing app bar and the toolbar's close
 * icons. render fills every section from a view state, and rightActionImageClicks merges two close
 * buttons into one click stream.
 */
package com.talronor.clm.mobile.cloud.dashboard.promotions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.presentation.CloudProgressTrackerRenderable
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.realm.ImageImpl
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.adapter.CLMImageSliderAdapter
import com.talronor.clm.mobileapp.core.presentation.appbar.setCollapsed
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMAppBarLayout
import com.talronor.clm.mobileapp.core.util.components.CLMCoordinatorLayout
import com.talronor.clm.mobileapp.core.util.components.CLMImageSlider
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.components.DotIndicatorType
import com.talronor.clm.mobileapp.core.util.view.setTextIfNotSame
import com.talronor.clm.mobileapp.core.util.view.RenderableWrapper
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

class CloudPromotionDetailsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CLMCoordinatorLayout(context, attrs, defStyleAttr), CloudPromotionsContract.CloudPromotionDetailsView {

    companion object {
        /**
         * Navigation point built from this screen's layout resource.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_promotions_details)
    }

    /**
     * Resolved on first access, with the view's context passed to the injector as the binding
     * argument.
     */
    val imageRenderer: ImageRenderer by lazy {
        injector(context).with(context).instance<ImageRenderer>()
    }

    /**
     * Set only by inject; reading it before inject runs throws, because it is lateinit.
     */
    override lateinit var presenter: CloudPromotionsContract.CloudPromotionDetailsPresenter

    /**
     * Resolved lazily from the plain kodein container, without the context argument that
     * imageRenderer uses.
     */
    val dateFormatter: ClmDateFormatter by lazy {
        injector(context).kodein.instance<ClmDateFormatter>()
    }

    override fun inject(fragment: BaseFragment) {
        // The presenter binding is chosen by a Pair of this view and the fragment, so the
        // presenter receives both.
        presenter = injector(context).with<Pair<CloudPromotionsContract.CloudPromotionDetailsView, Fragment>>(Pair(this, fragment)).instance<CloudPromotionsContract.CloudPromotionDetailsPresenter>()

        initList()
        // Ties the app bar's collapse to the header slider's pager and the toolbar.
        findViewById<CLMAppBarLayout>(R.id.promotionDetailsAppBar).setCollapsed(findViewById<CLMImageSlider>(R.id.promotionDetailsHeader).pager, findViewById<CLMToolbar>(R.id.toolbar))

        // The app bar's right action shows a close icon. The partner and left action views are
        // found as nullable, so if either is absent it is simply skipped.
        findViewById<CLMAppBarLayout>(R.id.promotionDetailsAppBar).findViewById<CLMTintableImageView>(R.id.rightActionImage).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.close_button_blue))
        findViewById<CLMAppBarLayout>(R.id.promotionDetailsAppBar).findViewById<View?>(R.id.partnerImage)?.visibility = View.GONE
        findViewById<CLMAppBarLayout>(R.id.promotionDetailsAppBar).findViewById<View?>(R.id.leftActionImage)?.visibility = View.GONE
        findViewById<CLMToolbar>(R.id.toolbar).state = ToolbarContract.State.DEFAULT
        // The toolbar gets the same close icon as its second right icon, which
        // rightActionImageClicks later reads.
        findViewById<CLMToolbar>(R.id.toolbar).setSecondRightCustomIcon(ContextCompat.getDrawable(context, R.drawable.close_button_blue))
    }

    private fun initList() {
        // inject calls this, so the row layout is set before any tracker data is rendered.
        findViewById<CLMListView>(R.id.promotionTrackersList).setLayout(R.layout.view_cloud_promotion_progress_item)
    }

    override fun rightActionImageClicks(): Observable<Any> {
        // Emits on a click from either close button. The !! throws if the toolbar's second right
        // icon is null when this is called.
        return Observable.merge(RxView.clicks(findViewById<CLMImageSlider>(R.id.promotionDetailsHeader).findViewById<View>(R.id.rightActionImage)),
            RxView.clicks(findViewById<CLMToolbar>(R.id.toolbar).iconRightSecond!!))
    }

    override fun render(stateCloud: CloudPromotionsContract.CloudPromotionDetailsViewState) {
        // A state without a promotion leaves whatever was rendered before unchanged.
        val promotion = stateCloud.promotion ?: return
        findViewById<CLMLabel>(R.id.promotionDetailsName).setTextIfNotSame(promotion.externalName)
        findViewById<CLMToolbar>(R.id.toolbar).setTitle(promotion.externalName)
        findViewById<CLMLabel>(R.id.promotionDetailsDescription).setTextIfNotSame(promotion.externalDescription)
        // The end date may be null; a blank formatted result hides the end time label.
        val endDate = dateFormatter.formatDate(promotion.conditionDetails?.cumulativePeriodEndDate)
        if (!endDate.isBlank()) {
            findViewById<CLMLabel>(R.id.itemEndTime).visibility = View.VISIBLE
            findViewById<CLMLabel>(R.id.itemEndTime).text = context.getString(R.string.labels_cma_offer_date, endDate)
        } else {
            findViewById<CLMLabel>(R.id.itemEndTime).visibility = View.GONE
        }
        // Only a positive limit shows the label, for example 1 triggered out of 3 fills the string
        // with 1 and 3. A limit of 0 hides it.
        if (promotion.memberTriggerLimit > 0) {
            findViewById<CLMLabel>(R.id.challengeLimited).visibility = View.VISIBLE
            findViewById<CLMLabel>(R.id.challengeLimited).text =
                context.getString(R.string.labels_cloud_promotions_challenge_limited, promotion.triggeredForMember, promotion.memberTriggerLimit)
        } else {
            findViewById<CLMLabel>(R.id.challengeLimited).visibility = View.GONE
        }
        // Expressions may be null. A missing operator name becomes a single space.
        val renderable = CloudProgressTrackerRenderable(
            CloudProgressTrackerRenderable.Companion.ProgressTrackerRenderableData(
                promotion.conditionDetails?.conditions?.expressions,
                operatorName = promotion.conditionDetails?.conditions?.operatorName ?: " "
            )
        )
        // The tracker list renders the renderable through a wrapper
        findViewById<CLMListView>(R.id.promotionTrackersList).render(object : RenderableWrapper(renderable) {})
        // A new adapter wraps each image in ImageImpl on every render. Dots appear only with two
        // or more images, so a single image gets NONE.
        findViewById<CLMImageSlider>(R.id.promotionDetailsHeader).setPagerAdapter(
            CLMImageSliderAdapter(context,promotion.images.map{image->
                ImageImpl(image)
            })
        ).setDotIndicator((if (promotion.images.size > 1) DotIndicatorType.SLIDE else DotIndicatorType.NONE))
    }
}
