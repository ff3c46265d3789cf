package com.talronor.clm.mobileapp.core.presentation

/**
 * What the sort dialogs share: the sort last chosen.
 */
object CLMDialogViewModel {

    val sortPredicate = CLMSortPredicate()
}
