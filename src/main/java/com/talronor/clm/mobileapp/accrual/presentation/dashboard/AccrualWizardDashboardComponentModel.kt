package com.talronor.clm.mobileapp.accrual.presentation.dashboard

import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentModel
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentObserver
import io.reactivex.rxkotlin.addTo

/**
 * Whether the programme takes purchases registered by the member: only the parameter's exact value
 * "true" turns the wizard on.
 */
class AccrualWizardDashboardComponentModel(
    private val useCase: AccrualContract.AccrualUseCase
) : BaseDashboardComponentModel<Boolean>() {

    override fun runTasks() {
        useCase.getParameter(AccrualContract.ACCRUAL_ENABLED)
            .map { it.value?.value == "true" }
            .subscribeWith(DashboardComponentObserver(this))
            .addTo(disposables)
    }
}
