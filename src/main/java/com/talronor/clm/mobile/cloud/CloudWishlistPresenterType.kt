/*
 * Kodein type token for CloudRedemptionContract.CloudWishlistPresenter, so container bindings and
 * lookups can name that type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.github.salomonbrys.kodein.TypeReference

class CloudWishlistPresenterType : TypeReference<CloudRedemptionContract.CloudWishlistPresenter>()
