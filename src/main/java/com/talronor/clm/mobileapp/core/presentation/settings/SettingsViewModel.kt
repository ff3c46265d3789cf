/*
 * Settings screen view model. On creation it loads permissions, connected social networks and the
 * social channel and language dictionaries from injected Rx sources, and writes each result into
 * the view state with setState. User actions (permission toggles, language choice, theme, social
 * connect or disconnect) resolve an Rx source from the injector, subscribe to it, and then update
 * the state or post a one-off event. Every subscription is added to disposables. Permission
 * toggles change the permissions object inside the current state in place, then send that whole
 * object.
 */
package com.talronor.clm.mobileapp.core.presentation.settings

import android.app.Application
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.Permissions
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelSingleObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.resources.CLMColorContainer
import com.talronor.clm.mobileapp.core.util.components.resources.CLMColorPalette
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

open class SettingsViewModel(
    val app: Application
) : BaseViewModel<SettingsContract.SettingsViewState>(app),
    SettingsContract.SettingViewModel {

    /**
     * Resolved once at construction and subscribed once in init; its result fills the permissions
     * field of the state.
     */
    private val getPermissions: Single<Permissions> = injector(app).instance()

    val parametersUseCase: ParametersContract.ParametersUseCase = injector(app).instance()
    protected val localRepository: Architecture.LocalRepository = injector(app).instance()
    private val colorContainer: CLMColorContainer = injector(app).instance()

    /**
     * The list this tagged binding emits becomes connectedSocialNetworks.
     */
    private val getCustomerSocialNetwork: Single<List<String>> = injector(app).instance("allSocial")
    protected val headerInterceptor: Architecture.HeaderInterceptor = injector(app).instance()

    init {
        // isDefaultTheme stores this preference with Boolean.toString, so only the exact string
        // "true" gives true; a missing or different value gives false.
        val isDefaultTheme = parametersUseCase.getLocalPreference("THEME_DEFAULT") == "true"
        setState {
            copy(isDefaultTheme = isDefaultTheme)
        }

        getPermissions
            .subscribeWith(ViewModelSingleObserver(this, onSuccess = {
                setState { copy(permissions = it) }
            }))
            .addTo(disposables)

        getCustomerSocialNetwork
            .subscribeWith(ViewModelSingleObserver(this, onSuccess = {
                setState { copy(connectedSocialNetworks = it) }
            }))
            .addTo(disposables)
        // Both calls are open, so an override in a subclass runs here during base-class
        // construction, before that subclass's own properties are initialised.
        getSocialChannels()
        getLanguages()
    }

    open fun getSocialChannels() {
        // The observer takes onNext, so the dictionary may emit more than once; each emission
        // replaces socialChannels.
        parametersUseCase.getDictionary("SOCIAL_CHANNELS")
            .subscribeWith(ViewModelObserver(this, onNext = {
                setState { copy(socialChannels = it) }
            })).addTo(disposables)
    }

    open fun getLanguages() {
        // On each emission, the stored LANGUAGE_CODE is matched against the dictionary codes. With
        // stored "en" and an entry of code "en" and value "English", the subtitle is "English". If
        // no entry matches, the subtitle falls back to the stored LANGUAGE_NAME.
        parametersUseCase.getDictionary("LANGUAGES", true).subscribeWith(ViewModelObserver(this, onNext = {
            val languageFromParameters = parametersUseCase.getLocalPreference("LANGUAGE_CODE")
            val selectedLanguage = it.firstOrNull { dict ->
                parametersUseCase.getLocalPreference("LANGUAGE_CODE") == dict.code
            }
            setState {
                // languageTitle receives the stored code itself, not a display name.
                copy(
                    listLanguagesDictionary = it,
                    languageTitle = languageFromParameters,
                    languageSubtitle = selectedLanguage?.value
                        ?: parametersUseCase.getLocalPreference(
                            "LANGUAGE_NAME"
                        )
                )
            }
        })).addTo(disposables)

    }

    /**
     * Starting state, used before the setState calls in init change it.
     */
    override fun getDefaultViewState(): SettingsContract.SettingsViewState {
        return SettingsContract.SettingsViewState()
    }


    override fun sendSMSPermission(isChecked: Boolean) {
        // Safe calls: if permissions is still null, null != isChecked holds, the assignment is
        // skipped, and sendPermission still runs with null.
        if (state.permissions?.sms != isChecked) {
            state.permissions?.sms = isChecked
            sendPermission()
        } else {
            // When the value already matches, setState is called with the unchanged state and
            // nothing is sent.
            setState {
                this
            }
        }
    }

    override fun sendPushNotification(isChecked: Boolean) {
        if (state.permissions?.push != isChecked) {
            state.permissions?.push = isChecked
            sendPermission()
        } else
            setState {
                this
            }

    }

    override fun sendMarketingPermission(isChecked: Boolean) {
        if (state.permissions?.adverts != isChecked) {
            state.permissions?.adverts = isChecked
            sendPermission()
        } else
            setState {
                this
            }
    }

    /**
     * The injector builds the Completable from the current permissions object under the
     * SEND_PERMISSION tag, so the request carries every flag, including ones just changed in
     * place. On completion the state is set to itself.
     */
    private fun sendPermission() {
        injector(app).with(state.permissions)
            .instance<Completable>(
                SettingsContract.SEND_PERMISSION
            )
            .subscribeWith(ViewModelCompletableObserver(this, onComplete = {
                setState { this }
            })).addTo(disposables)
    }

    override fun sendPermissionInfo(isChecked: Boolean) {
        if (state.permissions?.info != isChecked) {
            state.permissions?.info = isChecked
            sendPermission()
        } else
            setState {
                this
            }
    }

    /**
     * langCode is not used; the method only posts the recreate event.
     */
    override fun updateMemberLanguage(langCode: String) {
        postEvent(SettingsContract.RecreateActivitySuccessResult)
    }

    override fun setSelectedLang(languageDictionary: Dictionary) {
        // Each call adds one more dictionary subscription to disposables; earlier ones stay
        // active.
        getLanguages()
        // Requests that pass through the interceptor after this call carry the chosen code as
        // Accept-Language.
        headerInterceptor.addHeader(
            Pair(
                "Accept-Language",
                languageDictionary.code
            )
        )
        (Single.fromCallable {
            // The callable hands a trailing lambda to setLocalPreference. When that lambda runs,
            // it reads both preferences back into state and posts ChangeLanguageSuccessResult.
            // Only the code is written here, so languageSubtitle shows whatever LANGUAGE_NAME was
            // stored earlier. Errors from the Single are only printed.
            parametersUseCase.setLocalPreference(
                "LANGUAGE_CODE",
                languageDictionary.code
            ) {
                setState {
                    copy(
                        languageTitle = parametersUseCase.getLocalPreference("LANGUAGE_CODE"),
                        languageSubtitle = parametersUseCase.getLocalPreference("LANGUAGE_NAME")
                    )
                }

                postEvent(
                    SettingsContract.ChangeLanguageSuccessResult(
                        languageDictionary.code
                    )
                )
            }
        }).subscribeBy(onError = { it.printStackTrace() }).addTo(disposables)
    }

    override fun refreshLanguageDictionaryAndGender() {
    }

    override fun connectWithSocial(socialDomain: String) {
        // Single-letter domains select a provider. Any other value, including an empty string,
        // does nothing.
        when (socialDomain) {
            "A" -> connectWithGoogle()
            "F" -> connectWithFacebook()
            "T" -> connectWithTwitter()
        }
    }

    override fun disconnectFromSocial(socialDomain: String) {
        when (socialDomain) {
            "A" -> disconnectFromGoogle()
            "F" -> disconnectFromFacebook()
            "T" -> disconnectFromTwitter()
        }
    }

    /**
     * Only true is handled. The default palette is applied at once, and the state changes only
     * once the preference callback runs. Unchecking leaves the palette and the preference as they
     * are.
     */
    override fun isDefaultTheme(isChecked: Boolean) {
        if (isChecked) {
            colorContainer.setColorPalette(CLMColorPalette.getDefaultColorPalette(app))
            parametersUseCase.setLocalPreference("THEME_DEFAULT", isChecked.toString()) {
                setState { copy(isDefaultTheme = isChecked) }
            }
        }
    }

    /**
     * The Maybe has three outcomes. Success marks "A" as selected and connected. Completing empty
     * changes nothing. An error only sets connectionSocialNetworksError and leaves the earlier
     * selection untouched.
     */
    private fun connectWithGoogle() {
        injector(app).instance<Maybe<Any>>("googleConnect").subscribeBy(
            onError = {
                setState {
                    copy(connectionSocialNetworksError = true)
                }
            },
            onSuccess = {
                setState {
                    copy(socialNetworkSelected = "A", socialNetworkIsConnected = true)
                }
            },
            onComplete = {
            }

        ).addTo(disposables)
    }

    /**
     * Completion marks "A" as disconnected; an error sets only the error flag.
     */
    private fun disconnectFromGoogle() {
        injector(app).instance<Completable>("googleDisconnect")
            .subscribeBy(
                onError = {
                    setState {
                        copy(connectionSocialNetworksError = true)
                    }
                },
                onComplete = {
                    setState {
                        copy(socialNetworkSelected = "A", socialNetworkIsConnected = false)
                    }

                }
            )
            .addTo(disposables)
    }

    /**
     * Same flow as the Google connection, with "F" as the selected network.
     */
    private fun connectWithFacebook() {
        injector(app).instance<Maybe<Any>>("facebookConnect").subscribeBy(
            onError = {
                setState {
                    copy(connectionSocialNetworksError = true)
                }
            },
            onSuccess = {
                setState {
                    copy(socialNetworkSelected = "F", socialNetworkIsConnected = true)
                }
            },
            onComplete = {
            }
        ).addTo(disposables)
    }

    /**
     * Same flow as the Google disconnection, with "F".
     */
    private fun disconnectFromFacebook() {
        injector(app).instance<Completable>("facebookDisconnect")
            .subscribeBy(
                onError = {
                    setState {
                        copy(connectionSocialNetworksError = true)
                    }
                },
                onComplete = {
                    setState {
                        copy(socialNetworkSelected = "F", socialNetworkIsConnected = false)
                    }

                }
            )
            .addTo(disposables)
    }

    /**
     * Same flow as the Google connection, with "T" as the selected network.
     */
    private fun connectWithTwitter() {
        injector(app).instance<Maybe<Any>>("twitterConnect").subscribeBy(
            onError = {
                setState {
                    copy(connectionSocialNetworksError = true)
                }
            },
            onSuccess = {
                setState {
                    copy(socialNetworkSelected = "T", socialNetworkIsConnected = true)
                }
            },
            onComplete = {
            }
        ).addTo(disposables)
    }

    /**
     * Same flow as the Google disconnection, with "T".
     */
    private fun disconnectFromTwitter() {
        injector(app).instance<Completable>("twitterDisconnect")
            .subscribeBy(
                onError = {
                    setState {
                        copy(connectionSocialNetworksError = true)
                    }
                },
                onComplete = {
                    setState {
                        copy(socialNetworkSelected = "T", socialNetworkIsConnected = false)
                    }
                }
            )
            .addTo(disposables)
    }

}
