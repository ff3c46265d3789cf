/*
 * Creates the ProcessingPaymentViewModel for a fragment and seeds it with the
 * StatusDialogViewState stored under OBJECT_ID in the fragment's arguments, if one is there.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment

import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.dialog.StatusDialogContract
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.redemption.processingpayment.ProcessingPaymentViewModel
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object ProcessingPaymentViewModelFactory
  : (BindingKodein, Fragment) -> ProcessingPaymentViewModel {
  // If the arguments are null, or hold another type under OBJECT_ID, the check fails and the
  // fallback state below is used.
  override fun invoke(factory: BindingKodein, fragment: Fragment): ProcessingPaymentViewModel = if (fragment.arguments?.get(BaseFragment.OBJECT_ID) is StatusDialogContract.StatusDialogViewState)
    viewModelOf(fragment, ProcessingPaymentViewModel::class.java,
      fragment.arguments?.get(BaseFragment.OBJECT_ID) as StatusDialogContract.StatusDialogViewState
    )
  else viewModelOf(fragment, ProcessingPaymentViewModel::class.java, StatusDialogContract.StatusDialogViewState(
    "",
    description = "",
    illustrationDrawableRes = com.talronor.clm.mobileapp.core.R.drawable.empty_state_search
  ))


}
