package com.talronor.clm.mobileapp.walkthrough.view

import android.app.Application
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.Program
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.SocialResultContract
import com.talronor.clm.mobileapp.core.presentation.ViewModelMaybeObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.instanceOrNull
import io.reactivex.Maybe
import io.reactivex.rxkotlin.addTo

/**
 * Walkthrough state: the languages and programs to choose from and the social log in and
 * enrollment flows, each looked up in the container under its SocialResultContract tag.
 */
open class WalkthroughViewModel(app: Application) : BaseViewModel<WalkthroughContract.WalkthroughViewState>(app),
    WalkthroughContract.WalkthroughViewModel {

    protected val parametersUseCase: ParametersContract.ParametersUseCase = injector(app).instance()

    override fun getDefaultViewState() = WalkthroughContract.WalkthroughViewState(
        selectedProgramId = parametersUseCase.getLocalPreference(Program.SELECTED_PROGRAM)?.toLongOrNull(),
        selectedProgramName = null,
        selectedLanguageCode = parametersUseCase.getLocalPreference("LANGUAGE_CODE"),
        selectedLanguageName = parametersUseCase.getLocalPreference("LANGUAGE_NAME")
    )

    /**
     * The settings button shows only when there is more than one language to choose from.
     */
    override fun getLanguages() {
        parametersUseCase.getDictionary("LANGUAGES")
            .subscribeWith(ViewModelObserver<List<Dictionary>>(this) { languages ->
                val code = parametersUseCase.getLocalPreference("LANGUAGE_CODE")
                setState(state.copy(
                    languageList = languages,
                    isShowSettings = languages.size > 1,
                    selectedLanguageCode = code,
                    selectedLanguageName = languages.find { it.code == code }?.value ?: parametersUseCase.getLocalPreference("LANGUAGE_NAME")
                ))
            })
            .addTo(disposables)
    }

    override fun setSelectedLang(languageDictionary: Dictionary) {
        parametersUseCase.setLocalPreference("LANGUAGE_CODE", languageDictionary.code)
        parametersUseCase.setLocalPreference("LANGUAGE_NAME", languageDictionary.value)
        setState(state.copy(selectedLanguageCode = languageDictionary.code, selectedLanguageName = languageDictionary.value))
        postEvent(ChangeLanguageSuccessResult(languageDictionary.code))
    }

    override fun saveSelectedProgram(program: Program) {
        parametersUseCase.setLocalPreference(Program.SELECTED_PROGRAM, program.id.toString())
        setState(state.copy(selectedProgramId = program.id, selectedProgramName = program.name))
    }

    override fun performFacebookLogin() = socialLogin(SocialResultContract.FACEBOOK_LOGIN)

    override fun performFacebookEnroll() = socialEnroll(SocialResultContract.FACEBOOK_ENROLL)

    override fun performGoogleLogin() = socialLogin(SocialResultContract.GOOGLE_LOGIN)

    override fun performGoogleEnroll() = socialEnroll(SocialResultContract.GOOGLE_ENROLL)

    override fun performTwitterLogin() = socialLogin(SocialResultContract.TWITTER_LOGIN)

    override fun performTwitterEnroll() = socialEnroll(SocialResultContract.TWITTER_ENROLL)

    override fun performAppleLogin() = socialLogin(SocialResultContract.APPLE_LOGIN)

    /**
     * A provider that the app does not register does nothing. A log in that the user cancels
     * completes empty and posts nothing either.
     */
    private fun socialLogin(tag: String) {
        injector(getApplication<Application>()).instanceOrNull<Maybe<Any>>(tag)
            ?.subscribeWith(ViewModelMaybeObserver<Any>(this) {
                postEvent(SocialResultContract.SocialLoginResult.SocialLoginSuccess)
            })
            ?.addTo(disposables)
    }

    /**
     * The result is posted as it is: a finished enrollment, or the registration form still to be
     * filled in.
     */
    private fun socialEnroll(tag: String) {
        injector(getApplication<Application>()).instanceOrNull<Maybe<SocialResultContract.SocialEnrollResult>>(tag)
            ?.subscribeWith(ViewModelMaybeObserver<SocialResultContract.SocialEnrollResult>(this) { postEvent(it) })
            ?.addTo(disposables)
    }
}
