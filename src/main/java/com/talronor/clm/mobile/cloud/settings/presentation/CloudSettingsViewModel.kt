/*
 * Settings view model for the cloud build that extends the shared SettingsViewModel and gets its
 * use cases from the application injector. A language change takes two paths. setSelectedLang sets
 * the request header, stores the code and name as local preferences, updates state and posts
 * ChangeLanguageSuccessResult. updateMemberLanguage posts a recreate event and then sends the
 * language to the member profile. Every subscription is added to the inherited disposables.
 */
package com.talronor.clm.mobile.cloud.settings.presentation

import android.app.Application
import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.member.data.realm.CloudCustomerDetailsImpl
import com.talronor.clm.mobile.cloud.member.data.realm.ProfileDataImpl
import com.talronor.clm.mobile.cloud.settings.CloudSettingsContract
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.presentation.settings.SettingsContract
import com.talronor.clm.mobileapp.core.presentation.settings.SettingsViewModel
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.TierContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class CloudSettingsViewModel(app: Application): SettingsViewModel(app), CloudSettingsContract.CloudSettingsViewModel {

    private val cloudUseCase: CloudContract.CloudUseCase = app.injector().instance()
    private val memberUseCase: MemberContract.MemberUseCase = app.injector().instance()
    private val tierUseCase: TierContract.TierUseCase = app.injector().instance()

    override fun updateContentModelAfterLanguageChange() {
        // The completion callback is empty, so only the content model update itself does any work.
        val subscriber = cloudUseCase.updateContentModel()
            .subscribeWith(
                ViewModelCompletableObserver(this@CloudSettingsViewModel) {}
            )

        subscriber.addTo(disposables)
    }

    override fun updateMemberLanguage(langCode: String) {
        // The recreate event is posted before the edit request is subscribed, so the screen is
        // rebuilt without waiting for the profile update to finish.
        postEvent(SettingsContract.RecreateActivitySuccessResult)

        // The profile data passed to editCustomer sets only the language.
        val subscriber = memberUseCase.editCustomer(
            CloudCustomerDetailsImpl(
                _profileData = ProfileDataImpl(
                    language = langCode
                )
            )
        ).subscribeWith(
                ViewModelCompletableObserver(this@CloudSettingsViewModel) {
                    ClmLogger.log("EDIT CUSTOMER LANGUAGE")
                }
            )

        subscriber.addTo(disposables)
    }

    override fun setSelectedLang(languageDictionary: Dictionary) {
        // Reloads the language list; its state update also reads the LANGUAGE_CODE preference,
        // which the steps below overwrite.
        getLanguages()
        // Later requests through this interceptor carry the new language code in Accept-Language.
        headerInterceptor.addHeader(Pair("Accept-Language", languageDictionary.code))

        // LANGUAGE_NAME is written only in the callback of the LANGUAGE_CODE write, and state is
        // updated only after both writes. Errors reach an empty onError.
        Single.fromCallable {
            parametersUseCase.setLocalPreference("LANGUAGE_CODE", languageDictionary.code) {
                parametersUseCase.setLocalPreference("LANGUAGE_NAME", languageDictionary.value) {

                    // Title and subtitle are read back from the stored preferences, not taken from
                    // languageDictionary.
                    state = state.copy(
                        languageTitle = parametersUseCase.getLocalPreference("LANGUAGE_CODE"),
                        languageSubtitle = parametersUseCase.getLocalPreference("LANGUAGE_NAME")
                    )

                    postEvent(SettingsContract.ChangeLanguageSuccessResult(languageDictionary.code))
                }
            }
        }.subscribeBy (
            onError = {}
        ).addTo(disposables)
    }

    /**
     * Casts parametersUseCase to the cloud type, so any other implementation throws
     * ClassCastException. The subtitle is the value of the list entry whose code matches the
     * stored code. For example, stored "es" and an entry ("es", "Español") give "Español". If no
     * entry matches, it falls back to the stored LANGUAGE_NAME.
     */
    override fun getLanguages() {
        (parametersUseCase as CloudContract.CloudParametersUseCase).getLanguages()
            .subscribeWith(
                ViewModelObserver(this@CloudSettingsViewModel) { list ->
                    state = state.copy(
                        listLanguagesDictionary = list,
                        languageTitle = parametersUseCase.getLocalPreference("LANGUAGE_CODE"),
                        languageSubtitle = list.firstOrNull { it.code == parametersUseCase.getLocalPreference("LANGUAGE_CODE") }?.value ?: parametersUseCase.getLocalPreference("LANGUAGE_NAME")
                    )
                }
            ).addTo(disposables)
    }
}
