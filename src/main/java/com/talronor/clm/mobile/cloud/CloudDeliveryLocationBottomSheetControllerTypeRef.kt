/*
 * Kodein type token for CloudDeliveryLocationBottomSheetController, whose type Kodein reads from
 * this class's generic superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.CloudDeliveryLocationBottomSheetController
import com.github.salomonbrys.kodein.TypeReference

class CloudDeliveryLocationBottomSheetControllerTypeRef : TypeReference<CloudDeliveryLocationBottomSheetController>()
