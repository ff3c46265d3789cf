/*
 * Builds UpdateLanguageUseCase from five Kodein lookups: header interceptor, data synchronization
 * manager, parameters use case, shared preferences repository and a tagged default language.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.domain.UpdateLanguageUseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Kodein binding for use case [UpdateLanguageUseCase].
 */
object UpdateLanguageUseCaseBinding: (NoArgBindingKodein) -> UpdateLanguageUseCase {

    override fun invoke(binding: NoArgBindingKodein): UpdateLanguageUseCase {
        // The last lookup uses the tag DEFAULT_LANGUAGE, with its type inferred from the
        // constructor parameter.
        return UpdateLanguageUseCase(
            binding.instance<Architecture.HeaderInterceptor>(),
            binding.instance<DataSynchronizationContract.DataSynchronizationManager>(),
            binding.instance<ParametersContract.ParametersUseCase>(),
            binding.instance<Architecture.SharedPreferencesRepository>(),
            binding.instance("DEFAULT_LANGUAGE")
        )

    }

}
