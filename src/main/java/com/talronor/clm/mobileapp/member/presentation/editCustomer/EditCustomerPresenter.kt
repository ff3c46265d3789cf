/*
 * Connects the edit-customer view to its view model. Send events from the view go to the view
 * model, attribute edits are logged and passed through, and each new view state is either rendered
 * or, once editing is finished, closes the screen. The send subscription is made in init and kept
 * in disposables.
 */
package com.talronor.clm.mobileapp.member.presentation.editCustomer

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.member.MemberContract
import io.reactivex.rxkotlin.addTo

class EditCustomerPresenter(val view: MemberContract.EditCustomerView,
                            viewModel: MemberContract.EditCustomerViewModel, val router: Architecture.Router,
                            uiEventHandler: Architecture.UiEventHandler) :
        BasePresenter<MemberContract.EditCustomerViewState, MemberContract.EditCustomerViewModel>(viewModel, uiEventHandler),
                    MemberContract.EditCustomerPresenter{

    /**
     * The send subscription starts at construction, so the view must already supply its
     * send-pressed stream.
     */
    init {
        sendPressed()
    }

    override fun setValueAttribute(profileAttribute: Attribute?, value: String) {
        ClmLogger.log("Set value ${profileAttribute?.code} to $value")
        viewModel.setValueAttribute(profileAttribute, value)
    }

    fun sendPressed(){
        view.sendPressed()
                .subscribe {
                    viewModel.onEditCustomer(it)
                }.addTo(disposables)
    }

    fun finishAction(state: MemberContract.EditCustomerViewState){
        router.previousScreen()
        // If this same state object reaches onViewStateChanged again, it is rendered instead of
        // navigating back a second time.
        state.isFinishEdit = false
    }

    override fun onViewStateChanged(state: MemberContract.EditCustomerViewState) {
        if(state.isFinishEdit) finishAction(state)
        else view.render(state)
    }
}
