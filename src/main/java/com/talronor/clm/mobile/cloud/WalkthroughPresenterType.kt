/*
 * Kodein type token for WalkthroughContract.WalkthroughPresenter, so container bindings and
 * lookups can name that type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.walkthrough.view.WalkthroughContract
import com.github.salomonbrys.kodein.TypeReference

class WalkthroughPresenterType : TypeReference<WalkthroughContract.WalkthroughPresenter>()
