/*
 * Drives a customer profile edit screen from cloud parameters by extending the shared edit view
 * model. Construction subscribes to phone prefixes, profile restrictions, terms acceptance and the
 * predefined attribute whose code matches the route, and each result is folded into the state
 * through copy. Every subscription is added to disposables, tying it to the view model's lifetime.
 * A predefined attribute's edited value is kept in predefinedData rather than in the attribute
 * list, and onEditCustomer submits the state before refreshing the customer.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import android.app.Application
import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.data.model.CloudParameterCode
import com.talronor.clm.mobile.cloud.parameters.CloudMemberAttributes
import com.talronor.clm.mobile.cloud.parameters.model.toAttributes
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.realm.Dictionary
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.data.MyAccountDetailsRecordTag
import com.talronor.clm.mobileapp.member.presentation.editCustomer.EditCustomerViewModel
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo

class CloudEditCustomerViewModel(val app: Application, route: String) : EditCustomerViewModel(app, route) {

    val cloudUseCase: CloudContract.CloudUseCase = injector(app).instance()

    init {
        updatePredefinedAttributes()
        getCommunicationChannels()

        synchronizationUseCase.getDictionary(CloudParameterCode.PHONE_PREFIXES.code)
            .subscribeWith(ViewModelObserver(this) { list ->
                val data = list.toMutableList().apply {
                    // Inserts a placeholder entry at index 0, ahead of the prefixes the dictionary
                    // returns.
                    add(0, Dictionary(code = "", value = ""))
                }
                setState(state.copy(prefixList = data))
            })
            .addTo(disposables)

        // This refresh runs as its own completable, and the read below is subscribed separately,
        // so that read does not wait for the refresh to finish.
        cloudUseCase.updateMemberProfileRestriction()
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)

        // When the restriction has no minAge, the age already in state is kept, while a missing
        // blacklist resets blackListDomain to an empty list.
        cloudUseCase.getMemberProfileRestriction()
            .subscribeWith(ViewModelObserver(this) { restriction ->
                setState(
                    state.copy(
                        customerMinimalAge = restriction.value?.minAge ?: state.customerMinimalAge,
                        blackListDomain = restriction.value?.blacklists?.emailDomain ?: emptyList()
                    )
                )
            })
            .addTo(disposables)

        cloudUseCase.getTaCAcceptance()
            .subscribeWith(ViewModelObserver(this) { taCAcceptance ->
                setState(state.copy(termsAcceptance = taCAcceptance))
            })
            .addTo(disposables)

        // Only these three tags set the route and open the accordion, each in the same way; any
        // other route leaves both fields as they were.
        when (route) {
            MyAccountDetailsRecordTag.LOYALTY.toString() ->
                setState(state.copy(route = route, openAccordion = true))
            MyAccountDetailsRecordTag.THIRD_PARTY.toString() ->
                setState(state.copy(route = route, openAccordion = true))
            MyAccountDetailsRecordTag.MARKETING.toString() ->
                setState(state.copy(route = route, openAccordion = true))
        }
    }

    /**
     * updateCustomer(true) is subscribed only after editCustomer completes without error, and the
     * finish flag is set only once both complete; on success the accordion is closed as well.
     */
    override fun onEditCustomer(password: String) {
        useCase.editCustomer(
            state.customerDetails,
            state.sendAttribute,
            state.isTermsChange,
            state.predefinedData,
            route
        )
            .andThen(
                useCase.updateCustomer(true)
            )
            .subscribeWith(ViewModelCompletableObserver(this, true) {
                setState(state.copy(isFinishEdit = true, openAccordion = false))
            })
            .addTo(disposables)
    }

    private fun mapAttributes(data: List<CloudMemberAttributes>): List<Attribute> {
        return data.map { attribute -> attribute.toAttributes() }
    }

    /**
     * Null and non-predefined attributes go to the base handling. A predefined one replaces
     * predefinedData as a whole, so only the last predefined value edited is kept, and a null
     * formField throws.
     */
    override fun setValueAttribute(profileAttribute: Attribute?, value: String) {
        if (profileAttribute == null) {
            super.setValueAttribute(profileAttribute, value)
        } else if (profileAttribute.predefined)
            setState(state.copy(predefinedData = MemberContract.PredefinedData(profileAttribute.formField!!, value)))
        else
            super.setValueAttribute(profileAttribute, value)
    }

    /**
     * Loads the predefined, customer-modifiable attributes and takes the first whose code equals
     * route; if none matches, no title or value list is set.
     */
    private fun updatePredefinedAttributes() {
        (synchronizationUseCase as CloudContract.CloudParametersUseCase)
            .getMemberAttributes(CloudMemberAttributes.PREDEFINED_TYPE, CloudMemberAttributes.CUSTOMER_MODIFY_TYPE)
            .subscribeWith(ViewModelObserver(this) { predefinedAttributes ->
                predefinedAttributes.find { it.code == route }?.let {
                    getDictionaryForAttribute(it)
                }
            })
            .addTo(disposables)
    }

    /**
     * Static constraint values become dictionary entries whose code and value are the same string,
     * so ["A","B"] yields A/A and B/B.
     */
    private fun getDictionaryForAttribute(cloudMemberAttributes: CloudMemberAttributes) {
        setState(state.copy(toolbarTitle = cloudMemberAttributes.label.orEmpty()))
        cloudMemberAttributes.constraints?.valuesList?.takeIf { it.isNotEmpty() }?.let { values ->
            val data = values.map {
                Dictionary(code = it, value = it)
            }
            setState(
                state.copy(valueList = data)
            )
        }
        // A non-blank dictDomain starts an asynchronous lookup whose result overwrites any
        // valueList set from the static values above.
        if (!cloudMemberAttributes.constraints?.dictDomain.isNullOrBlank()) {
            synchronizationUseCase
                .getDictionary(cloudMemberAttributes.constraints?.dictDomain.orEmpty())
                .doOnError {
                    ClmLogger.log("Error getting dictionary for ${cloudMemberAttributes.constraints?.dictDomain}")
                }
                .subscribeWith(ViewModelObserver(this) { dictionaryList ->
                    setState(
                        state.copy(valueList = dictionaryList)
                    )
                })
                .addTo(disposables)
        }
    }

    /**
     * combineLatest emits only after both queries have emitted and then again whenever either one
     * does. Each emission puts predefined attributes before custom ones and replaces the whole
     * attributes list.
     */
    override fun updateAndRetrieveAttributes() {
        Observables.combineLatest(
            (synchronizationUseCase as CloudContract.CloudParametersUseCase)
                .getMemberAttributes(CloudMemberAttributes.PREDEFINED_TYPE, CloudMemberAttributes.CUSTOMER_MODIFY_TYPE),
            (synchronizationUseCase as CloudContract.CloudParametersUseCase)
                .getMemberAttributes(CloudMemberAttributes.CUSTOM_TYPE, CloudMemberAttributes.CUSTOMER_MODIFY_TYPE)
        ) { predefinedAttributes, customAttributes -> predefinedAttributes + customAttributes }
            .doOnError { ClmLogger.log("MEMBER123 update error " + it.message) }
            .subscribeWith(ViewModelObserver(this) { memberAttributes ->
                setState(state.copy(attributes = mapAttributes(memberAttributes)))
            }).addTo(disposables)

        // Titles load independently of the attribute lists, so their order of arrival in state is
        // not fixed.
        synchronizationUseCase.getDictionary(MemberContract.DICTIONARY_TITLES)
            .subscribeWith(ViewModelObserver(this) { list ->
                setState(state.copy(titlesList = list))
            }).addTo(disposables)
    }

}
