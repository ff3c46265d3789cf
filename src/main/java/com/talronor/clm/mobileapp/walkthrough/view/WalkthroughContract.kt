/*
 * Declares the walkthrough screen's contract between its view, presenter and view model, along
 * with the two routes and the shared view state. The view exposes each button press as an
 * Observable and draws whatever WalkthroughViewState it receives in render. The presenter opens
 * program, language and settings dialogs built from that state. The view model loads languages,
 * stores the chosen language and program, and runs social login or enrollment.
 */
package com.talronor.clm.mobileapp.walkthrough.view

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.Program
import com.talronor.clm.mobileapp.core.presentation.BaseView
import io.reactivex.Observable

interface WalkthroughContract {

    enum class WalkthroughViewRoute {
        LOGIN,
        REGISTER
    }

    /**
     * Every field is a mutable var. The lists default to empty and isShowSettings defaults to
     * true, but the four selected* fields have no defaults, so each construction must pass them,
     * even if only as null.
     */
    data class WalkthroughViewState(
        var programList: List<Program> = listOf(),
        var languageList: List<Dictionary> = listOf(),
        var isShowSettings: Boolean = true,
        var selectedProgramId: Long?,
        var selectedProgramName: String?,
        var selectedLanguageCode: String?,
        var selectedLanguageName: String?
    )

    //ViewModel
    interface WalkthroughViewModel : Architecture.ViewModel<WalkthroughViewState> {
        fun getLanguages()

        fun setSelectedLang(languageDictionary: Dictionary)

        fun saveSelectedProgram(program: Program)

        fun performFacebookLogin()

        fun performFacebookEnroll()

        fun performGoogleLogin()

        fun performGoogleEnroll()

        fun performTwitterLogin()

        fun performTwitterEnroll()

        fun performAppleLogin()
    }

    interface WalkthroughPresenter : Architecture.Presenter {

        fun showProgramDialog(programList: List<Program>, selectedProgramId: Long?)

        /**
         * The current language code is non-null here, whereas the selected program id may be null
         * when no program is chosen yet.
         */
        fun showLanguageDialog(languageList: List<Dictionary>, selectedLangCode: String)

        fun showSettings(state: WalkthroughViewState)
    }

    //View
    interface WalkthroughView : Architecture.Screen<WalkthroughPresenter>, BaseView {

        fun loginPressed(): Observable<Any>

        fun registerPressed(): Observable<Any>

        /**
         * The default never emits and never completes, so implementers without a guest option need
         * not override it, and anything subscribed to it never fires.
         */
        fun visitAsGuestPressed(): Observable<Any> {
            return Observable.never()
        }

        fun googlePressed(): Observable<Any>

        fun facebookPressed(): Observable<Any>

        fun twitterPressed(): Observable<Any>

        fun emailPressed(): Observable<Any>

        fun cancelPressed(): Observable<Any>

        fun goToNextStep()

        fun setSelectedLang(languageCode: String)

        fun render(state: WalkthroughViewState)

        fun hideBottomLayout()

        fun showLoginLayout()

        fun showRegisterLayout()

        fun startAnimation()

        fun stopAnimation()

        fun recreateActivity()
    }
}
