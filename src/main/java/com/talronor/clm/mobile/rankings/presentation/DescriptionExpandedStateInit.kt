/*
 * Creates a fresh MutableState<Boolean>, set to false, on every call, for use as a no-argument
 * state factory.
 */
package com.talronor.clm.mobile.rankings.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DescriptionExpandedStateInit : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
