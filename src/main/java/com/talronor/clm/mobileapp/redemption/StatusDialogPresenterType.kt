/*
 * Captures the StatusDialogPresenter contract type as a Kodein TypeReference for binding and
 * lookup.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.presentation.dialog.StatusDialogContract
import com.github.salomonbrys.kodein.TypeReference

class StatusDialogPresenterType : TypeReference<StatusDialogContract.StatusDialogPresenter>()
