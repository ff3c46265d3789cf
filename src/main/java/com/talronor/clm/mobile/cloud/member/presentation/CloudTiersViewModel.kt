/*
 * Sets up the tiers screen's view model with a header title and description loaded from the cloud
 * use case's content models. If a content key has no model, the matching header field gets an
 * empty string.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import android.app.Application
import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.presentation.tiers.TiersViewModel
import com.github.salomonbrys.kodein.instance

class CloudTiersViewModel(app: Application) : TiersViewModel(app) {

    /**
     * Taken from the Kodein injector, so it is ready before init runs.
     */
    private val cloudUseCase: CloudContract.CloudUseCase = injector(app).instance()

     init {

         // Copies the inherited state and changes only the two header fields.
         this.setState(
             this.state.copy(
                 titleHeader = cloudUseCase.getContentModel("recognitionsTitle")?.value ?: "",
                 descriptionHeader = cloudUseCase.getContentModel("recognitionsDescription")?.value ?: ""
             )
         )
    }
}
