/*
 * Drives a location details bottom sheet. It attaches a BottomSheetBehavior to a view held through
 * a WeakReference, and fills that view's labels, distance, partner logo, attribute list and
 * horizontal offers list from a Location or map item. Button and card clicks are forwarded to the
 * presenter. The constructor resolves the image renderer and permissions from the Kodein injector
 * and then calls init, which needs the referenced view to still exist. setDetailsView is the main
 * entry point: it loads offers into listItems, which the offers renderable and the margin logic
 * read later.
 */
package com.talronor.clm.mobileapp.location

import android.Manifest
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.MenuContract
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.domain.permissions.Permissions
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import com.talronor.clm.mobileapp.location.data.model.Location
import com.talronor.clm.mobileapp.location.data.model.LocationRelatedItem
import com.talronor.clm.mobileapp.location.map.ClmMapItem
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference

open class LocationBottomSheetController : LocationContract.LocationBottomSheetController
{
    val injector: Kodein
    var bottomSheet: WeakReference<View>?
    protected var bottomSheetBehaviour: BottomSheetBehavior<View>? = null
    val imageRenderer: ImageRenderer
    val permission: Permissions
    var presenter: LocationContract.LocationPresenter

    // Only renderBottomList assigns this, so reading it before the first setDetailsView call
    // throws UninitializedPropertyAccessException.
    lateinit var listItems: List<LocationRelatedItem>

    constructor(injector: Kodein, bottomSheet: WeakReference<View>?, presenter: LocationContract.LocationPresenter)
    {
        this.injector = injector
        this.bottomSheet = bottomSheet
        this.presenter = presenter
        // The renderer is bound to the sheet view's context, so construction throws if the
        // reference is null or already cleared.
        this.imageRenderer = injector.with { this.bottomSheet!!.get()!!.context }.instance()
        permission = injector.instance()
        // Called last because init reads bottomSheet and assigns bottomSheetBehaviour.
        this.init()
    }

    override fun setOnLocationDetailsButton(location: Location)
    {
        // Each call replaces the listener, so only the most recent location navigates. Menu
        // visibility is read at click time, not when the listener is set.
        bottomSheet?.get()?.findViewById<CLMButton>(R.id.location_details_btn_navigate)?.setOnClickListener {
            val menuView = injector.instance<MenuContract.View>()
            presenter.toNavigate(location.id, menuView.isShow())
        }
    }

    override fun init()
    {
        var layout = bottomSheet!!.get()!!

        // BottomSheetBehavior.from throws if the view's layout params are not CoordinatorLayout
        // params carrying a BottomSheetBehavior.
        bottomSheetBehaviour = BottomSheetBehavior.from<View>(layout)

        bottomSheetBehaviour?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback()
        {
            override fun onStateChanged(bottomSheet: View, newState: Int)
            {
                // The close icon shows only when fully expanded. Collapsed, hidden, dragging and
                // settling states all show the notch instead.
                if (newState == BottomSheetBehavior.STATE_EXPANDED)
                {
                    bottomSheet.findViewById<CLMTintableImageView>(R.id.bottomSheetClose)?.visibility = View.VISIBLE
                    bottomSheet.findViewById<View>(R.id.notch)?.visibility = View.INVISIBLE

                }
                else
                {
                    bottomSheet.findViewById<CLMTintableImageView>(R.id.bottomSheetClose)?.visibility = View.INVISIBLE
                    bottomSheet.findViewById<View>(R.id.notch)?.visibility = View.VISIBLE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        this.bottomSheet?.get()?.findViewById<CLMTintableImageView>(R.id.bottomSheetClose)?.setOnClickListener {
            this.hide()
        }

        // The sheet starts hidden, so nothing is visible until show is called.
        hide()
        this.bottomSheet?.get()?.findViewById<CLMTintableImageView>(R.id.bottomSheetClose)?.setImageDrawable(ContextCompat.getDrawable(this.bottomSheet!!.get()!!.context, R.drawable.close_button_3))
        this.bottomSheet?.get()?.findViewById<CLMListView>(R.id.location_details_list)?.setLayout(R.layout.location_offer_card_list_item)
    }

    override fun setDetailsLocation(location: Location)
    {

            this.bottomSheet?.get()?.findViewById<CLMLabel>(R.id.locationDetails)?.text =
                location.description
            this.bottomSheet?.get()?.findViewById<CLMLabel>(R.id.name)?.text = location.name






        val address = location.address

        // Only an empty city string drops the city prefix. For example, city "Oslo", street "Main
        // 1" and postAddress "0150" give "Oslo, Main 1 0150", while an empty city gives "Main 1
        // 0150".
        if(address?.city != "")
        {
            this.bottomSheet?.get()?.findViewById<CLMLabel>(R.id.address)?.text =
                "${address?.city}, ${address?.street} ${address?.postAddress}"
        }
        else
            this.bottomSheet?.get()?.findViewById<CLMLabel>(R.id.address)?.text =
                "${address?.street} ${address?.postAddress}"
    }


    override fun setDetailsView(
        mapItemWeak: WeakReference<ClmMapItem>,
        isOpenBridgeWeb: Boolean
    )
    {
        // Sets the navigate button's enabled state from the coarse location permission before any
        // content is filled in.
        handleNavigateButtonAbility()

        val mapItem = mapItemWeak.get()

        // Scrolls back to the top so a newly selected item is not shown partway down.
        this.bottomSheet?.get()?.findViewById<NestedScrollView>(R.id.locationBottomScroll)?.fullScroll(View.FOCUS_UP)

        val latitudeStr = mapItem?.location?.address?.latitude!!
        val longitudeStr = mapItem!!.location.address?.longitude!!

        // Distance is written only when the coordinates pass isHaveCoordinates and a customer
        // location exists. Otherwise the distance label keeps whatever text it had before.
        if(LocationUtils.isHaveCoordinates(latitudeStr,longitudeStr))
        {
            val destRealLocation = LatLng(latitudeStr.toDouble(), longitudeStr.toDouble())

            mapItem.customerLocation?.let {
                this.bottomSheet?.get()?.findViewById<CLMLabel>(R.id.distance)?.text =
                    ClmTextUtils.getNumberFormattedString(
                        LocationUtils().calculateDistance(
                            mapItem.customerLocation!!,
                            destRealLocation
                        ), unit = bottomSheet?.get()?.context?.getString(R.string.labels_cma_core_common_unit_distance) ?: "",
                        formatDecimal = true
                    )
            }
        }

        // The location's partnerCode is the key the presenter uses to look up offers.
        renderBottomList(mapItem.location.partnerCode)

        setOnLocationDetailsButton(mapItem.location)

        var menuView = injector.instance<MenuContract.View>()

        // The choose-site text is set only while the menu is hidden. When the menu is shown, the
        // button text is not touched here.
        if(!menuView.isShow())
        bottomSheet?.get()?.findViewById<CLMButton>(R.id.location_details_btn_navigate)?.text =
            bottomSheet!!.get()!!.context.getString(R.string.labels_cma_location_action_choose_site)

        // Throws if the partnerLogo view is missing. The placeholder drawable is passed in case
        // the partner image cannot be shown.
        imageRenderer.renderRounded(bottomSheet?.get()?.findViewById<CLMTintableImageView>(R.id.partnerLogo)!!, mapItem.partnerImageId, placeholder = R.drawable.placeholder)

        // The attribute list is switched to a horizontal layout on every call before its
        // attributes are rendered.
        this.bottomSheet?.get()?.findViewById<CLMListView>(R.id.locationAttributeList)?.setLayout(R.layout.item_location_attribute)
        this.bottomSheet?.get()?.findViewById<CLMListView>(R.id.locationAttributeList)?.changeLayoutManagerToLinear(RecyclerView.HORIZONTAL)
        this.bottomSheet?.get()?.findViewById<CLMListView>(R.id.locationAttributeList)?.render(LocationUtils.renderableLocationAttributes(mapItem.location, imageRenderer))
    }

    private fun renderBottomList(partnerId:String)
    {
        listItems = presenter.getOffersLocation(partnerId)

        // With no offers, both the count label and the list are set to GONE; otherwise both are
        // VISIBLE.
        val show = listItems.isNotEmpty()

        this.bottomSheet?.get()?.findViewById<CLMLabel>(R.id.offersCount)?.setVisibility(
            if (!show || listItems.isEmpty()) View.GONE
            else View.VISIBLE
        )
        this.bottomSheet?.get()?.findViewById<CLMListView>(R.id.location_details_list)?.setVisibility(
            if (show) View.VISIBLE
            else View.GONE
        )

        // The count label is formatted with the offer count, for example 3 offers passes 3 into
        // the string resource.
        this.bottomSheet?.get()?.findViewById<CLMLabel>(R.id.offersCount)?.text = this.bottomSheet?.get()?.context?.getString(R.string.labels_cma_location_details_offersCount, listItems.size)
        this.bottomSheet?.get()?.findViewById<CLMListView>(R.id.location_details_list)?.changeLayoutManagerToLinear(RecyclerView.HORIZONTAL)
        this.bottomSheet?.get()?.findViewById<CLMListView>(R.id.location_details_list)?.render(renderableOffers())
    }



    // size is fixed from listItems when this object is created, while bindView and onItemClick
    // read the current listItems at call time.
    private fun renderableOffers(): Architecture.CLMListView.Renderable = object : Architecture.CLMListView.Renderable
    {
        override val size = listItems.size

        override fun bindView(view: View, position: Int)
        {
            // Every offer card is built as active. Its title, image, type and end date come from
            // the item at this position.
            val item = CLMCardItem(

                itemName = listItems[position].title,

                itemImageId = listItems[position].smallImageId,

                isActive = true,

                cardType = listItems[position].type,

                activeEndDate = listItems[position].endDate

            )

            view.findViewById<CLMCardItemView>(R.id.offerCardItem).render(item)
            // Margins are applied after the card is rendered, using the view's RecyclerView layout
            // params.
            setMarginOffers(position, view)
        }

        override fun onItemClick(item: View, position: Int) = presenter.toDetails(listItems[position].code)
    }

    // Position 0 gets a 16dp start margin and the last position gets a 16dp end margin. With a
    // single offer only the first branch matches, so it gets just the start margin. Other
    // positions leave their margins unchanged.
    private fun setMarginOffers(position: Int, view: View) = when (position)
    {
        0 -> (view.findViewById<CLMCardItemView>(R.id.offerCardItem).layoutParams as RecyclerView.LayoutParams).setMarginStart(
            CLMResourcesResolver.convertDpToPx(16, this.bottomSheet?.get()?.context!!))
        listItems.size - 1 -> (view.findViewById<CLMCardItemView>(R.id.offerCardItem).layoutParams as RecyclerView.LayoutParams).setMarginEnd(
            CLMResourcesResolver.convertDpToPx(16, this.bottomSheet?.get()?.context!!))
        else ->
        {
        }
    }

    override fun show()
    {
        // show puts the sheet in the collapsed state, not expanded, so the close icon appears only
        // after the user expands it.
        bottomSheetBehaviour?.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    override fun hide()
    {
        bottomSheetBehaviour?.setState(BottomSheetBehavior.STATE_HIDDEN)
    }


    private fun handleNavigateButtonAbility()
    {
        val hasAccessCoarseLocationPermission = permission.isPermissionGranted(
            Manifest.permission.ACCESS_COARSE_LOCATION)

        // Without coarse location permission, the navigate button is dimmed to half opacity and
        // disabled; with it, full opacity and enabled are restored.
        if (!hasAccessCoarseLocationPermission)
        {
            this.bottomSheet?.get()?.findViewById<CLMButton>(R.id.location_details_btn_navigate)?.alpha = 0.5f
            this.bottomSheet?.get()?.findViewById<CLMButton>(R.id.location_details_btn_navigate)?.isEnabled = false
        }
        else
        {
            this.bottomSheet?.get()?.findViewById<CLMButton>(R.id.location_details_btn_navigate)?.alpha = 1.0f
            this.bottomSheet?.get()?.findViewById<CLMButton>(R.id.location_details_btn_navigate)?.isEnabled = true
        }
    }

}
