/*
 * Writes the screen space left below a measured layout into a float reference shared with the
 * caller.
 */
package com.talronor.clm.mobile.rankings.presentation

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import com.talronor.clm.mobileapp.core.util.ClmLogger
import kotlin.jvm.internal.Ref

internal class RankingDetailsMarginBottom(private val localDensity: Density, private val marginBottom: Ref.FloatRef, private val screenHeight: Float) : Function1<LayoutCoordinates, Unit> {
    /**
     * For example, screenHeight 800 with a 1200 px tall layout at density 2 (600 dp) stores 200,
     * and a layout taller than the screen stores a negative value.
     */
    override fun invoke(cords: LayoutCoordinates) {
        // Remaining screen space below the measured content, in dp
        marginBottom.element = screenHeight - with(localDensity) { cords.size.height.toDp().value }
        ClmLogger.log("MARGIN BOTTTOM CLM ${marginBottom.element}")
    }
}
