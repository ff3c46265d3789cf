/*
 * Is the gamification menu view. init puts the toolbar in the back state and wires two buttons,
 * each asking the router for the next screen with one of GamificationContract's two routes. ENTRY
 * names the menu's layout.
 */
package com.talronor.clm.mobileapp.gamification.presentation.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.gamification.presentation.GamificationContract
import com.github.salomonbrys.kodein.instance

/**
 * The gamification menu: one entry for the badges, one for the leaderboard; the router opens
 * each.
 */
class GamificationMenuScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), BaseView {

    override fun init() {
        super.init()
        findViewById<CLMToolbar>(R.id.toolbar).setState(ToolbarContract.State.BACK)
        // The layout must hold both button ids, or init throws NullPointerException before any
        // listener is set.
        findViewById<CLMButton>(R.id.gamificationBadgesButton).setOnClickListener {
            router().nextScreen(GamificationContract.GAMIFICATION_DASHBOARD_ROUTE)
        }
        findViewById<CLMButton>(R.id.gamificationLeaderboardButton).setOnClickListener {
            router().nextScreen(GamificationContract.LEADERBOARD_ROUTE)
        }
    }

    /**
     * Looked up from the injector on every click rather than held, so the view keeps no router
     * reference and uses whatever Router is bound at click time.
     */
    private fun router(): Architecture.Router = context.injector().instance()

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_gamification_menu)
    }
}
