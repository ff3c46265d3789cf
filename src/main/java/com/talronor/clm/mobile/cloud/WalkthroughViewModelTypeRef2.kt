/*
 * Second Kodein type token for WalkthroughContract.WalkthroughViewModel; same captured type as
 * WalkthroughViewModelTypeRef.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.walkthrough.view.WalkthroughContract
import com.github.salomonbrys.kodein.TypeReference

class WalkthroughViewModelTypeRef2 : TypeReference<WalkthroughContract.WalkthroughViewModel>()
