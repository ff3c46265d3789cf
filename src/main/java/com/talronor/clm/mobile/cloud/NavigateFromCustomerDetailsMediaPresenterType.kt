/*
 * Captures MediaContract.MediaPresenter as a Kodein TypeReference so the injector can look it up
 * by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.media.MediaContract
import com.github.salomonbrys.kodein.TypeReference

internal class NavigateFromCustomerDetailsMediaPresenterType : TypeReference<MediaContract.MediaPresenter>()
