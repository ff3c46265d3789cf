/*
 * Replaces the password-reset confirmation text with cloud-supplied content whenever that content
 * is present.
 */
package com.talronor.clm.mobile.cloud.login

import android.content.Context
import android.util.AttributeSet
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.login.presentation.ConfirmationResettingPasswordScreen
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

class CloudConfirmationResettingPasswordScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConfirmationResettingPasswordScreen(context, attrs, defStyleAttr) {

    override fun inject(fragment: BaseFragment) {
        super.inject(fragment)

        // super.inject runs first, so the base screen is fully set up before its label is
        // overwritten. The content is resolved by the forgotPasswordConfirmation tag.
        val content: CloudContentModel = injector(context).with("forgotPasswordConfirmation").instance()

        // An empty value leaves the layout's own description text in place.
        if (content.value.isNotEmpty()) {
            findViewById<CLMLabel>(R.id.descriptionLabel).text = content.value
        }
    }
}
