package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

/**
 * Key for the fragment argument the delivery view model is resolved with.
 */
class CloudBasketDeliveryFragmentType : TypeReference<Fragment>()
