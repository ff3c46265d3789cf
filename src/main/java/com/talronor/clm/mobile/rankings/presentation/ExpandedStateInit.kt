/*
 * Each call returns a new MutableState<Boolean> starting at false, so callers never share one
 * state.
 */
package com.talronor.clm.mobile.rankings.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ExpandedStateInit : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
