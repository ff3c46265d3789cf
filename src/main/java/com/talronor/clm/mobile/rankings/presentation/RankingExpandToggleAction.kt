/*
 * Flips the shared expanded flag, so every reader of that MutableState recomposes.
 */
package com.talronor.clm.mobile.rankings.presentation

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class RankingExpandToggleAction(private val expanded: Ref.ObjectRef<MutableState<Boolean>>) : Function0<Unit> {
    override fun invoke() {
        expanded.element.value = !expanded.element.value
    }
}
