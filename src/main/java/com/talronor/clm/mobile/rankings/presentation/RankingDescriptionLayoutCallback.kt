package com.talronor.clm.mobile.rankings.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Ref

internal class RankingDescriptionLayoutCallback(private val expanded: Ref.ObjectRef<MutableState<Boolean>>, private val isDescriptionMaybeExpanded: Ref.ObjectRef<MutableState<Boolean>>) : Function1<TextLayoutResult, Unit> {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // While collapsed, the description can be expanded only if its last line got cut off
        if (!expanded.element.value) {
            // Only the last line is checked. Once expanded, the flag keeps its collapsed-state
            // value, so the toggle stays visible.
            isDescriptionMaybeExpanded.element.value =
                textLayoutResult.isLineEllipsized(textLayoutResult.lineCount - 1)
        }
    }
}
