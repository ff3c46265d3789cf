/*
 * Sets a view's hint label to the shared label reference's current value, falling back to the
 * fixed hint when that value is null. The reference is read on each call.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import kotlin.jvm.internal.Ref

class PhonePrefixSpinnerHint(
    private val labelPrefix: Ref.ObjectRef<String?>,
    private val hint: String,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        it.findViewById<CLMLabel>(R.id.hint).text = labelPrefix.element ?: hint
    }
}
