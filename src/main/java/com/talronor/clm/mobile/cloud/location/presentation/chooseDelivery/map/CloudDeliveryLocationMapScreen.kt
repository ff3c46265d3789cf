/*
 * Shows the delivery-location map. When a rendered state carries a pending selection, it centres
 * the map on that selection and fills the parent bottom sheet with the location and its partner
 * image. inject must run first: it resolves the presenter, finds the parent screen and the map
 * fragment, and requests the map that render later relies on.
 */
package com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.map

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.CloudDeliveryLocationBottomSheetController
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.R
import com.talronor.clm.mobileapp.location.map.LocationMapScreen
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CloudDeliveryLocationMapScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LocationMapScreen(context, attrs, defStyleAttr), CloudLocationContract.CloudDeliveryLocationMapScreen {

    override fun render(state: LocationContract.LocationState) {
        stateSubject.onNext(state)
        // All three must be set, and the map must already be published, because its value is
        // force-unwrapped below.
        if (state.lastSelectedPosition != null && mapSubject != null && state.chooseLocation != null) {
            val lastSelectedPosition = state.lastSelectedPosition
            moveMapTo(lastSelectedPosition!!, state.zoom, mapSubject.value!!)
            parentView.bottomSheetController.setDetailsLocation(state.chooseLocation!!)
            // Clearing the position consumes the request, so a later render of this same state
            // object does not move the camera again.
            state.lastSelectedPosition = null
            // Looks up the partner location whose partnerCode matches the chosen location. The
            // cast requires the parent's bottom sheet controller to be the cloud controller.
            state.partnerLocations.find { it.partnerCode == state.chooseLocation!!.partnerCode }?.
            imageCode.let {
                (parentView.bottomSheetController as CloudDeliveryLocationBottomSheetController).setPartnerImage(it)
            }
        }
    }

    override fun inject(fragment: BaseFragment) {
        // The presenter is resolved through the injector, with this screen and the fragment passed
        // together as the factory argument.
        presenter = injector(context).with(
            Pair<CloudLocationContract.CloudDeliveryLocationMapScreen, Fragment>(this, fragment)
        ).instance<CloudLocationContract.CloudDeliveryLocationMapPresenter>()
        // The cast throws if the parent fragment's view is not a LocationScreen.
        parentView = fragment.parentFragment?.view as LocationContract.LocationScreen
        mapFragment = fragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        permission = injector(context).instance()

    }

    private fun moveMapTo(location: LatLng, zoom: Float?, maps: GoogleMap) {

        val builder = CameraPosition.Builder()
            .apply {
                // A null zoom falls back to 15. For example, a state with no stored zoom places
                // the camera at level 15 on the target, moved without animation.
                zoom(zoom ?: 15f)
                target(location)
            }

        val cameraUpdate = CameraUpdateFactory.newCameraPosition(builder.build())
        maps.moveCamera(cameraUpdate)
    }
}
