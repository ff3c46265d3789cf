/*
 * Declares the settings screen contract that a view, a view model and a presenter share. The
 * Screen exposes taps as Observable<Any> and toggles as Observable<Boolean>, and it draws the
 * SettingsViewState it is given. The view model is typed on that same state and accepts
 * permission, language, social and theme commands. The presenter accepts matching permission,
 * social and language calls and handles dashboard navigation. The result and route types at the
 * end signal a language change, an activity recreation or a language route.
 */
package com.talronor.clm.mobileapp.core.presentation.settings

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.Permissions
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import io.reactivex.Observable
import java.io.Serializable

interface SettingsContract {
    companion object {
        /**
         * Each key's value is identical to its constant name.
         */
        val GET_PERMISSION = "GET_PERMISSION"
        val SEND_PERMISSION = "SEND_PERMISSION"
    }

    /**
     * For every constant, position equals ordinal plus one: VIEW_TYPE_HEADER has ordinal 7 and
     * position 8. Reordering the constants without renumbering breaks that match.
     */
    enum class ViewTypeSetting(val position: Int) {
        VIEW_TYPE_EXTEND(1),
        VIEW_TYPE_SWITCH(2),
        VIEW_TYPE_SWITCH_WITH_IMAGE(3),
        VIEW_TYPE_WITH_IMAGE(4),
        VIEW_TYPE_DELETE(5),
        VIEW_TYPE_LOGOUT(6),
        VIEW_TYPE_SWITCH_2_LINE(7),
        VIEW_TYPE_HEADER(8)
    }

    interface Screen : Architecture.Screen<SettingsPresenter>, BaseView {
        fun recreateActivity()
        fun setSelectedLang(languageCode: String)

        fun languageClicked(): Observable<Any>
        fun gdprClicked(): Observable<Any>
        fun tncClicked(): Observable<Any>
        fun likeOnFacebookClicked(): Observable<Any>
        fun followOnTwitterClicked(): Observable<Any>
        fun rateAppClicked(): Observable<Any>
        fun shareAppClicked(): Observable<Any>

        fun programInformationClicked(): Observable<Any>
        fun marketingInformationClicked(): Observable<Any>
        /**
         * Switch streams emit the new checked state, while the click streams above carry Any with
         * no payload they rely on.
         */
        fun pushNotificationSwitched(): Observable<Boolean>
        fun marketingInformationSwitched(): Observable<Boolean>
        fun programInformationSwitched(): Observable<Boolean>
        fun smsSwitched(): Observable<Boolean>
        fun shareApp()
        fun logoutFromAllDevicesClicked(): Observable<Any>

        fun render(state : SettingsViewState)
    }

    interface SettingViewModel : Architecture.ViewModel<SettingsViewState> {
        fun sendPushNotification(isChecked: Boolean)
        fun sendPermissionInfo(isChecked: Boolean)
        fun sendSMSPermission(isChecked: Boolean)
        fun sendMarketingPermission(isChecked: Boolean)
        fun setSelectedLang(languageDictionary: Dictionary)
        fun refreshLanguageDictionaryAndGender()
        fun updateMemberLanguage(langCode: String)
        fun connectWithSocial(socialDomain: String)
        fun disconnectFromSocial(socialDomain: String)
        fun isDefaultTheme(it: Boolean)
    }

    interface SettingsPresenter : Architecture.Presenter {
        fun goToDashboard()
        fun sendPermissionInfo(isChecked: Boolean)
        fun sendPermissionSMS(isChecked: Boolean)
        fun sendPermissionMarketing(isChecked: Boolean)
        fun sendPermissionPush(isChecked: Boolean)
        fun setSocialConnection(domain: String, connected: Boolean)
        fun updateMemberLanguage(langCode: String)
    }

    /**
     * Every property has a default, so SettingsViewState() is a blank state with null permissions
     * and texts, empty lists and all flags false. As a data class, single fields change through
     * copy.
     */
    data class SettingsViewState(
        val permissions: Permissions? = null,
        val connectedSocialNetworks: List<String> = listOf(),
        val socialChannels: List<Dictionary> = listOf(),
        val listLanguagesDictionary: List<Dictionary> = listOf(),
        val languageTitle: String? = null,
        val languageSubtitle: String? = null,
        val connectionSocialNetworksError: Boolean = false,
        val socialNetworkSelected: String? = null,
        val socialNetworkIsConnected: Boolean = false,
        val isDefaultTheme: Boolean = false
    )

    class ChangeLanguageSuccessResult(val languageDictCode: String) : SuccessResult()
    /**
     * A singleton that carries no data, unlike ChangeLanguageSuccessResult, which holds a language
     * code.
     */
    object RecreateActivitySuccessResult : SuccessResult()

    /**
     * The class is sealed, so a when over routes is exhaustive with ChangeLanguageRoute as its
     * only case. It is Serializable, so routes can go wherever serialization is required.
     */
    sealed class SettingsRoutes : Serializable {
        object ChangeLanguageRoute : SettingsRoutes()
    }

}
