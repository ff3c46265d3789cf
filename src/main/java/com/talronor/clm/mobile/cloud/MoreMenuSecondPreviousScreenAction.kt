/*
 * Each call steps back one screen through router.previousScreen.
 */
package com.talronor.clm.mobile.cloud

internal class MoreMenuSecondPreviousScreenAction(
    private val router: CloudRouter
) : () -> Unit {
    override fun invoke() {
        router.previousScreen()
    }
}
