/*
 * Kodein type token for the MediaContract.MediaPresenter given to the invoice presenter.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.media.MediaContract
import com.github.salomonbrys.kodein.TypeReference

class MediaPresenterType : TypeReference<MediaContract.MediaPresenter>()
