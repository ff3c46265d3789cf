/*
 * Kodein type token for WalkthroughContract.WalkthroughViewModel, captured through the generic
 * superclass of this class.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.walkthrough.view.WalkthroughContract
import com.github.salomonbrys.kodein.TypeReference

class WalkthroughViewModelTypeRef: TypeReference<WalkthroughContract.WalkthroughViewModel>()
