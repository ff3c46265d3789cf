/*
 * Hands out the CloudContentModel ModelHandler by asking the Kodein container for it through its
 * type token, with no tag.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudContentModelBinding : Function1<NoArgBindingKodein, ModelHandler<CloudContentModel>> by {
    it.kodein.Instance(CloudContentModelType(), null)
}
