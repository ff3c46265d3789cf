package com.talronor.clm.mobileapp.walkthrough.view

import java.io.Serializable

/**
 * Where the walkthrough sends the user next; the router opens the matching screen.
 */
sealed class WalkthroughRoute : Serializable {
    object LOGIN_ROUTE : WalkthroughRoute()

    /**
     * A social enrollment that still misses data hands on its registration form as JSON; a plain
     * enrollment has none.
     */
    class REGISTER_ROUTE(val registrationFormJson: String? = null) : WalkthroughRoute()

    object GUEST_ROUTE : WalkthroughRoute()

    /**
     * A finished social log in or enrollment.
     */
    object HOME_ROUTE : WalkthroughRoute()
}
