/*
 * Keeps the MediaContract.MediaPresenter type argument visible to Kodein at runtime.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.media.MediaContract
import com.github.salomonbrys.kodein.TypeReference

class MediaPresenterTypeReference : TypeReference<MediaContract.MediaPresenter>()
