/*
 * Picks the Accept-Language header value and saves the chosen language code and name as local
 * preferences. The code comes from the stored preference first, then the device locale if it is in
 * the supported set, then the customer default saved from the API, and finally the constructor's
 * defaultLanguage pair. The header is set as soon as updateHeaderLangCode runs, but the
 * preferences are written only when the returned Completable is subscribed.
 */
package com.talronor.clm.mobileapp.core.domain

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.util.ClmLogger

import io.reactivex.Completable

import java.util.Locale

class UpdateLanguageUseCase (private val headerInterceptor: Architecture.HeaderInterceptor,
                             val synchronizationRepository: DataSynchronizationContract.DataSynchronizationManager,
                             val parametersUseCase : ParametersContract.ParametersUseCase,
                             val sharedPreferencesRepository: Architecture.SharedPreferencesRepository,
                             val defaultLanguage: Pair<String, String>
    ) : Architecture.UpdateLanguageUseCase {

    override fun updateHeaderLangCode(): Completable {
        var lang = parametersUseCase.getLocalPreference("LANGUAGE_CODE")
        var langName = parametersUseCase.getLocalPreference("LANGUAGE_NAME")

        // No stored language: use the device language if it is among the supported ones
        if (lang == null) {
            val localLanguage = Locale.getDefault().language
            val supportedLanguages =
                sharedPreferencesRepository.getSet("LANGUAGE_CODE") ?: emptySet()

            ClmLogger.log(
                "PrepareLanguage: Supported languages: { code: $supportedLanguages }"
            )

            // Finds the device language's index and maps it back to the element, so with supported
            // {en, fr} and device fr, lang becomes fr; a miss gives -1 and leaves lang null.
            supportedLanguages.indexOfFirst { it == localLanguage }.takeIf { it != -1 }
                ?.run {
                    lang = supportedLanguages.elementAtOrNull(this)
                    langName = ""
                }
        }

        // Next fallback: the customer default language delivered by the API
        if (lang == null) {
            // This local shadows the constructor's defaultLanguage only inside this block; the
            // last fallback below reads the constructor pair.
            val defaultLanguage = sharedPreferencesRepository.getString(
                Parameter.DEFAULT_CUSTOMER_LANGUAGE
            )

            ClmLogger.log(
                "PrepareLanguage: Default language from api: $defaultLanguage"
            )

            defaultLanguage?.run {
                lang = this
                langName = ""
            }
        }

        // Last fallback: the language configured for the application
        if (lang == null) {
            ClmLogger.log(
                "PrepareLanguage: Default language: ${defaultLanguage.first}"
            )

            lang = defaultLanguage.first
            langName = defaultLanguage.second
        }

        // lang cannot be null here, because the last fallback always assigns it.
        headerInterceptor.addHeader(
            Pair("Accept-Language", lang!!)
        )

        return Completable.create { emitter ->
            parametersUseCase.setLocalPreference("LANGUAGE_NAME", langName!!)

            // Completion is signalled only from this save's callback, after the name save has been
            // started; nothing in this block emits an error.
            parametersUseCase.setLocalPreference("LANGUAGE_CODE", lang!!) {
                emitter.onComplete()
            }
        }
    }
}
