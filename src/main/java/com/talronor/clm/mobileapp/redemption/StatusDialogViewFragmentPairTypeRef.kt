/*
 * Captures Pair<StatusDialogContract.StatusDialogView, Fragment> for Kodein, which keeps both type
 * arguments that erasure would otherwise drop.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.dialog.StatusDialogContract
import com.github.salomonbrys.kodein.TypeReference

class StatusDialogViewFragmentPairTypeRef: TypeReference<Pair<StatusDialogContract.StatusDialogView, Fragment>>() {}
