/*
 * Drives the cloud walkthrough screen: it loads the supported languages into state, saves a chosen
 * language, and runs Google or Twitter enrollment. Each Rx subscription is added to the inherited
 * disposables, so it is cleared along with them. Results reach the UI either as copies of the
 * inherited state passed to setState or as events sent through postEvent. Enrollment profiles are
 * turned into JSON and posted as incomplete-data results.
 */
package com.talronor.clm.mobile.cloud.walkthrough

import android.app.Application
import android.util.Log
import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.SocialResultContract
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelSingleObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.social.SocialContract
import com.talronor.clm.mobileapp.walkthrough.view.ChangeLanguageSuccessResult
import com.talronor.clm.mobileapp.walkthrough.view.WalkthroughContract
import com.talronor.clm.mobileapp.walkthrough.view.WalkthroughViewModel
import com.github.salomonbrys.kodein.instance
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class CloudWalkthroughViewModel(
    app: Application
) : WalkthroughViewModel(app),
    CloudWalkthroughContract.CloudWalkthroughViewModel {

    private val TAG = "CloudWalkthroughViewModel"

    /**
     * The named bindings pick a separate enrollment Single for each provider, and both produce the
     * same profile type.
     */
    private val googleEnrollUseCase = app.injector.instance<Single<SocialContract.SocialProfile>>("googleEnroll")
    private val twitterEnrollUseCase = app.injector.instance<Single<SocialContract.SocialProfile>>("twitterEnroll")
    private val amountSupportLanguage = app.injector.instance<Int>("AMOUNT_SUPPORT_LANGUAGES")
    private val cloudUseCase: CloudContract.CloudUseCase = app.injector.instance()
    /**
     * Both enroll paths share this adapter to serialize a profile before posting it.
     */
    private val registrationFormAdapter: JsonAdapter<SocialContract.SocialProfile> = app.injector.instance<Moshi>().adapter(SocialContract.SocialProfile::class.java)

    /**
     * Facebook enrollment only logs and posts nothing.
     */
    override fun performFacebookEnroll() {
        ClmLogger.log("performFacebookEnroll")
    }

    override fun getLanguages() {
        // This is a first estimate from the injected count, for example 1 hides settings. onNext
        // later overwrites it with the size of the loaded list.
        var isShowSettings = amountSupportLanguage > 1
        setState(state.copy(isShowSettings = isShowSettings))
        (parametersUseCase as CloudContract.CloudParametersUseCase).getLanguages()
            .subscribeBy(
                onError = { },
                onComplete = { Log.d(TAG, "get languages complete") },
                onNext = { supportedLanguages ->
                    val selectedLanguage = supportedLanguages.find {
                        // Entries may be null. If no entry matches the stored code,
                        // selectedLanguage is null and the shown name falls back to the stored
                        // LANGUAGE_NAME.
                        parametersUseCase.getLocalPreference("LANGUAGE_CODE") == it?.code
                    }
                    isShowSettings = supportedLanguages.size > 1
                    setState(state.copy(languageList = supportedLanguages.filterNotNull(), isShowSettings = isShowSettings, selectedLanguageCode = parametersUseCase.getLocalPreference("LANGUAGE_CODE"),
                        selectedLanguageName = selectedLanguage?.value ?: parametersUseCase.getLocalPreference("LANGUAGE_NAME")))
                }
            )
            .addTo(disposables)
    }

    override fun performGoogleEnroll() {
        ClmLogger.log("performGoogleEnroll")
        // On success, the lambda serializes the profile to JSON and posts it so the UI can finish
        // registration.
        googleEnrollUseCase.subscribeWith(ViewModelSingleObserver(this) {
            Log.d(TAG, "performGoogleEnroll | google enroll success: $it")
            postEvent(SocialResultContract.SocialEnrollResult.SocialEnrollIncompleteData(registrationFormAdapter.toJson(it)))
        })
            .addTo(disposables)
    }

    override fun setSelectedLang(languageDictionary: Dictionary) {
        // No scheduler is set, so both writes run on the subscribing thread. State and the change
        // event update only after both writes return.
        Single.fromCallable {
            parametersUseCase.setLocalPreference("LANGUAGE_CODE", languageDictionary.code)
            parametersUseCase.setLocalPreference("LANGUAGE_NAME", languageDictionary.value)
        }
            .subscribeBy(onSuccess = {
                setState(state.copy(selectedLanguageCode = languageDictionary.code, selectedLanguageName = languageDictionary.value))
                postEvent(ChangeLanguageSuccessResult(languageDictionary.code))
            }).addTo(disposables)
    }

    override fun performTwitterEnroll() {
        ClmLogger.log("performTwitterEnroll")
        // This follows the same flow as Google enrollment, using the Twitter binding.
        twitterEnrollUseCase.subscribeWith(ViewModelSingleObserver(this) {
            Log.d(TAG, "performTwitterEnroll | twitter enroll success: $it")
            postEvent(SocialResultContract.SocialEnrollResult.SocialEnrollIncompleteData(registrationFormAdapter.toJson(it)))
        })
            .addTo(disposables)
    }

    /**
     * The empty success lambda means nothing is posted when the update completes.
     */
    override fun updateContentModelAfterLanguageChange() {
        cloudUseCase.updateContentModel()
            .subscribeWith(ViewModelCompletableObserver(this) {})
            .addTo(disposables)
    }
}
