/*
 * Puts the shared hint reference's current value into a view's hint label. The reference is read
 * on each call, so later changes to it show up.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import kotlin.jvm.internal.Ref

class ChannelPhonePrefixSpinnerHint(
    private val hint: Ref.ObjectRef<String?>,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        it.findViewById<CLMLabel>(R.id.hint).text = hint.element
    }
}
