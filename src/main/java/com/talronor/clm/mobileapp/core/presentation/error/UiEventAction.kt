package com.talronor.clm.mobileapp.core.presentation.error

/**
 * An action offered with a popup or a snackbar: its label and what it does.
 */
class UiEventAction(val label: String, val action: () -> Unit)
