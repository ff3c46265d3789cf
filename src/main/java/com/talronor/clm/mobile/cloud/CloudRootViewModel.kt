/*
 * Root view model that gets its collaborators from the Kodein container behind the application
 * injector. On construction it applies a stored language code as the Accept-Language header and,
 * for a logged-in user, also writes that code to the customer profile. It then refreshes the
 * content model, and once that completes it runs the two update checks. Each check reacts to a
 * shared-preference flag by filling dialog text from content-model entries. Both checks write the
 * same titleDialog and descriptionDialog fields of state, so whichever handler runs last sets the
 * text shown, and every subscription is added to the inherited disposables.
 */
package com.talronor.clm.mobile.cloud

import android.app.Application
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.RootViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.daysTo
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.KodeinAwareBase
import io.reactivex.rxkotlin.addTo
import java.util.Date

class CloudRootViewModel(val app: Application) : RootViewModel(app) {

    /**
     * Resolved on first access rather than at construction; that first access is the
     * updateContentModel call in init, so in practice it is resolved while the object is being
     * built.
     */
    internal val cloudUseCase: CloudContract.CloudUseCase by lazy {
        (injector(app) as KodeinAwareBase).kodein.Instance(CloudUseCaseTypeRef(), null)
    }
    /**
     * These properties are resolved eagerly, in declaration order, before init runs; if the
     * injector result is not a KodeinAwareBase, the cast throws and construction fails.
     */
    private val memberUseCase: MemberContract.MemberUseCase = (injector(app) as KodeinAwareBase).kodein.Instance(MemberUseCaseTypeRef(), null)
    private val userUseCase: UserContract.UserUseCase = (injector(app) as KodeinAwareBase).kodein.Instance(UserUseCaseTypeRef(), null)
    private val headerInterceptor: Architecture.HeaderInterceptor = (injector(app) as KodeinAwareBase).kodein.Instance(HeaderInterceptorTypeRef(), null)
    private val synchronizationUseCase: ParametersContract.ParametersUseCase = (injector(app) as KodeinAwareBase).kodein.Instance(ParametersUseCaseTypeRef(), null)

    init {

        // A null result skips both the header and the profile edit, but the content-model refresh
        // below still runs.
        var languageString = synchronizationUseCase.getLocalPreference("LANGUAGE_CODE")
        languageString?.let { lang ->
            headerInterceptor.addHeader(Pair("Accept-Language", lang))
            // The profile edit runs only for a logged-in user; its completion callback is empty,
            // so the result affects nothing else here.
            if (userUseCase.isLoggedIn())  memberUseCase
                    .editCustomer(null, predefinedData = MemberContract.PredefinedData("language", lang))
                    .subscribeWith(ViewModelCompletableObserver(this) {})
                    .addTo(disposables)
        }
        // The update checks run only after the content model finishes refreshing, because they
        // read dialog titles and descriptions from it through getContentModel.
        cloudUseCase.updateContentModel()
                .subscribeWith(ViewModelCompletableObserver(this) {
                    ClmLogger.log("JAKI  JEZYK $languageString")
                    maybeUpdateApplication()
                    mustUpdateApplication()
                })
                .addTo(disposables)
    }

    /**
     * The stored update date is compared with today; a dialog is flagged only when the
     * IS_DEPRECATED preference emits a non-blank string.
     */
    override fun maybeUpdateApplication() {
        var updateApp = parametersUseCase.getLocalPreference("UPDATE_DATE_APPLICATION")
        val date: Int?
        val date1 = dateFormatter.parseDate(updateApp?: "")
        // When the parser returns null, for a missing or unreadable stored date, date stays null
        // and the check below treats the update as due.
        date = date1?.daysTo(Date())
        sharedPreferences.getStringObservable("IS_DEPRECATED")
                .subscribeWith(ViewModelObserver(this) {
                    // Recommend an update only if the stored update date is unknown or more than 14 days old
                    if ((date == null || date > 14) && it.isNotBlank()) {
                        // Example: with date 20 and a non-blank flag, the dialog is set; with date
                        // 14 it is not, because 14 > 14 is false. Missing content entries fall
                        // back to empty strings.
                        state = state.copy(isDeprecatedDialogShow = true,
                                titleDialog = cloudUseCase.getContentModel("upgradeRecommendedTitle")?.value ?: "",
                                descriptionDialog = cloudUseCase.getContentModel("upgradeRecommended")?.value ?: ""
                               )
                    }
                })
                .addTo(disposables)
    }

    /**
     * The required-update dialog is driven by a non-blank IS_MUST_UPDATE_APLLICATION preference,
     * independent of any date.
     */
    override fun mustUpdateApplication() {
        sharedPreferences.getStringObservable("IS_MUST_UPDATE_APLLICATION")
                .subscribeWith(ViewModelObserver(this) {
                    if (!it.isNullOrBlank()) {
                        // Once isMustUpdateApplication is true, later emissions leave state
                        // unchanged, so the required-update text is written only once.
                        if(!state.isMustUpdateApplication) state = state.copy(isMustUpdateApplication = true,
                                titleDialog =  cloudUseCase.getContentModel("upgradeRequiredTitle")?.value ?: "",
                                descriptionDialog =  cloudUseCase.getContentModel("upgradeRequired")?.value ?: "")
                    }
                })
                .addTo(disposables)
    }

}
