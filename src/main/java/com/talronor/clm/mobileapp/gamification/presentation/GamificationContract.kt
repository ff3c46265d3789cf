package com.talronor.clm.mobileapp.gamification.presentation

import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import java.io.Serializable

/**
 * The routes of the gamification menu: the member's badges (also reached from the dashboard) and
 * the leaderboard.
 */
interface GamificationContract {

    object GAMIFICATION_DASHBOARD_ROUTE : DashboardComponentContract.DashboardRoute

    object LEADERBOARD_ROUTE : Serializable
}
