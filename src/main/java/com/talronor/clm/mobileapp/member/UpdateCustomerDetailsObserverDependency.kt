/*
 * Kodein factory that, given an EditCustomerViewModel, returns a new UpdateCustomerDetailsObserver
 * created through that view model, so each observer belongs to the instance passed in.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.presentation.editCustomer.EditCustomerViewModel
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object UpdateCustomerDetailsObserverDependency : (BindingKodein, EditCustomerViewModel) -> EditCustomerViewModel.UpdateCustomerDetailsObserver {
    override fun invoke(receiver: BindingKodein, viewModel: EditCustomerViewModel): EditCustomerViewModel.UpdateCustomerDetailsObserver {
        return viewModel.UpdateCustomerDetailsObserver()
    }
}
