/*
 * Holds the string keys that name shortcut destinations, and each constant's value is the same as
 * its own name.
 */
package com.talronor.clm.mobile.cloud

class ShortcutDestination {
    companion object {
        const val SHORTCUT_COUPONS = "SHORTCUT_COUPONS"
        const val SHORTCUT_TRANSACTIONS = "SHORTCUT_TRANSACTIONS"
        const val SHORTCUT_VIRTUAL_CARD = "SHORTCUT_VIRTUAL_CARD"
    }
}
