/*
 * Builds the delivery-location bottom sheet controller for Kodein by unpacking one pair argument
 * into a view reference and a location presenter, so a single factory binding can receive both.
 */
package com.talronor.clm.mobile.cloud

import android.view.View
import com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.CloudDeliveryLocationBottomSheetController
import com.talronor.clm.mobileapp.location.LocationContract
import com.github.salomonbrys.kodein.bindings.BindingKodein
import java.lang.ref.WeakReference

internal object CloudDeliveryLocationBottomSheetControllerFactory :
    (BindingKodein, Pair<WeakReference<View>, LocationContract.LocationPresenter>) -> CloudDeliveryLocationBottomSheetController {

    /**
     * The view keeps its WeakReference wrapper, and the controller gets the container's kodein
     * instead of the binding scope.
     */
    override fun invoke(
        bindingKodein: BindingKodein,
        view: Pair<WeakReference<View>, LocationContract.LocationPresenter>
    ): CloudDeliveryLocationBottomSheetController =
        CloudDeliveryLocationBottomSheetController(
            bindingKodein.kodein,
            view.first,
            view.second
        )

}
