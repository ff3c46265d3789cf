/*
 * Is the leaderboards screen view: once the base init has run, its toolbar is set to the back
 * state, and ENTRY names screen_leaderboards as its layout.
 */
package com.talronor.clm.mobileapp.gamification.presentation.leaderboard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract

/**
 * Only the routes name this screen: it shows its title under a toolbar that goes back.
 */
class LeaderboardsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), BaseView {

    override fun init() {
        super.init()
        // Throws NullPointerException when no view has the core toolbar id, and fails the cast
        // when that view is not a CLMToolbar.
        findViewById<CLMToolbar>(R.id.toolbar).setState(ToolbarContract.State.BACK)
    }

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_leaderboards)
    }
}
