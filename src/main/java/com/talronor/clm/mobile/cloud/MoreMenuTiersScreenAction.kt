/*
 * Each call navigates to TIERS_SCREEN through the router's navigator.
 */
package com.talronor.clm.mobile.cloud

internal class MoreMenuTiersScreenAction(
    private val router: CloudRouter
) : () -> Unit {
    override fun invoke() {
        router.navigator.navigate(TIERS_SCREEN)
    }
}
