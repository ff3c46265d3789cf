/*
 * Kodein factory that looks up a content model by name through the cloud use case. When the lookup
 * returns null, it falls back to a newly constructed CloudContentModelImpl, so callers never
 * receive null.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobile.cloud.data.model.realm.CloudContentModelImpl
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudContentModelFactory : (BindingKodein, String) -> CloudContentModel {
    override fun invoke(kodein: BindingKodein, name: String): CloudContentModel {
        return kodein.kodein.instance<CloudContract.CloudUseCase>().getContentModel(name)
                ?: CloudContentModelImpl()
    }
}
