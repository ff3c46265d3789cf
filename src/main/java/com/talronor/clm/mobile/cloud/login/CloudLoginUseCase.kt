/*
 * Cloud variant of the login use case that changes only whether the user is asked to enable
 * biometrics. The prompt is offered only when no biometrics preference is stored and the device
 * supports biometrics. Once a stored value exists, it suppresses the prompt whatever the device
 * supports.
 */
package com.talronor.clm.mobile.cloud.login

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.talronor.clm.mobileapp.core.domain.biometric.BiometricContract
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.login.LoginContract
import com.talronor.clm.mobileapp.login.domain.LoginUseCase

class CloudLoginUseCase(errorHandler: Architecture.ErrorHandler,
                        schedulerApplier: Architecture.SchedulerApplier,
                        repository: LoginContract.LoginRepository,
                        userRepository: UserContract.UserRepository,
                        private val biometric: BiometricContract.Biometric,
                        tokenRepository: Architecture.TokenRepository,
                        applicationState: ApplicationContract.ApplicationState,
                        realmDataConfig: RealmDataConfiguration,
                        private val parametersUseCase: ParametersContract.ParametersUseCase) :
        LoginUseCase(
                errorHandler,
                schedulerApplier,
                repository,
                userRepository,
                biometric,
                tokenRepository,
                applicationState,
                realmDataConfig,
                parametersUseCase
        ) {

    /**
     * Example: a stored "T" or "F" returns false without checking the device, and a missing value
     * returns whatever doSupportBiometric reports.
     */
    override fun doAskAboutBiometric(): Boolean {
        // if there's value set in db dont allow to ask and ignore doSupportBiometric() value
        return if(!isBiometricSet()) {
            biometric.doSupportBiometric()
        }else{
            return false
        }
    }

    private fun isBiometricSet(): Boolean {
        // Only the exact strings "T" and "F" count as set. Null or any other value, lowercase
        // letters included, takes the else branch and lets the device check decide.
        return when(parametersUseCase.getLocalPreference("useBiometrics")){
            "T", "F" ->{
                true
            }else ->{
                false
            }
        }
    }
}
