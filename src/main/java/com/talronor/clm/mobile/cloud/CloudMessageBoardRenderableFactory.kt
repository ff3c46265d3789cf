/*
 * Creates the message board renderable with the date formatter that Kodein holds under the
 * MESSAGE_DATE_FORMATTER tag.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context

import com.talronor.clm.mobile.cloud.communication.presentation.CloudMessageBoardRenderable
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudMessageBoardRenderableFactory : (BindingKodein, Context) -> CloudMessageBoardRenderable {
    override fun invoke(bindingKodein: BindingKodein, context: Context): CloudMessageBoardRenderable {
        // The tag must match the binding's exactly, and an untagged ClmDateFormatter binding does
        // not satisfy this lookup.
        return CloudMessageBoardRenderable(bindingKodein.instance<ClmDateFormatter>("MESSAGE_DATE_FORMATTER"))
    }
}
