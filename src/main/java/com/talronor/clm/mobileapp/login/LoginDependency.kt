/*
 * Binds the log in, reset password and confirmation screens into the Kodein container, each as a
 * presenter, a view model and a use case, plus the log in repository. Each presenter is a factory
 * keyed by a Pair of view and fragment: the fragment yields the view model scoped to it, and the
 * view, cast to Architecture.CustomView, yields one more dependency. Each view model is a factory
 * keyed by the fragment alone, so the presenter's with(fragment) lookup reaches it. Use cases come
 * from providers and are built anew on each lookup, while the repository, its Retrofit interface
 * and the biometric prompt are singletons kept for the container's life.
 */
package com.talronor.clm.mobileapp.login

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.biometric.Biometric
import com.talronor.clm.mobileapp.core.domain.biometric.BiometricContract
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.login.data.LoginRepository
import com.talronor.clm.mobileapp.login.data.RestLoginRepository
import com.talronor.clm.mobileapp.login.domain.LoginUseCase
import com.talronor.clm.mobileapp.login.domain.ResetPasswordUseCase
import com.talronor.clm.mobileapp.login.presentation.ConfirmationResettingPasswordPresenter
import com.talronor.clm.mobileapp.login.presentation.ConfirmationResettingPasswordViewModel
import com.talronor.clm.mobileapp.login.presentation.LoginPresenter
import com.talronor.clm.mobileapp.login.presentation.LoginViewModel
import com.talronor.clm.mobileapp.login.presentation.ResetPasswordPresenter
import com.talronor.clm.mobileapp.login.presentation.ResetPasswordViewModel
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import com.github.salomonbrys.kodein.with
import retrofit2.Retrofit

/**
 * The generic log in, reset password and its confirmation; the cloud module binds its own
 * versions over the log in and reset password ones.
 */
val loginDependency = Kodein.Module {

    // Keyed by view and fragment: the fragment scopes the view model, and the view selects the UI
    // event handler.
    bind<LoginContract.LoginPresenter>() with factory { dependency: Pair<LoginContract.LoginView, Fragment> ->
        LoginPresenter(
            dependency.first,
            with(dependency.second).instance(),
            instance(),
            with(dependency.first as Architecture.CustomView).instance(),
            instance(),
            instance()
        )
    }

    // The third argument false sets this view model apart from the reset and confirmation ones,
    // which take viewModelOf's default.
    bind<LoginContract.LoginViewModel>() with factory { fragment: Fragment ->
        viewModelOf(fragment, LoginViewModel::class.java, false)
    }

    // A provider, not a singleton, so each lookup builds a new LoginUseCase; all nine arguments
    // are resolved by type, so each needs a binding here or in another module.
    bind<LoginContract.LoginUseCase>() with provider {
        LoginUseCase(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance())
    }

    // The biometric prompt the log in offers, on the activity shown; the enrolment and the account
    // screens look it up too.
    bind<BiometricContract.Biometric>() with singleton { Biometric(instance()) }

    // The three arguments are looked up only when the singleton is first requested, so bindings
    // declared later in this module or in other modules still satisfy them.
    bind<LoginContract.LoginRepository>() with singleton { LoginRepository(instance(), instance(), instance()) }

    // Retrofit generates the implementation.
    bind<RestLoginRepository>() with singleton { instance<Retrofit>().create(RestLoginRepository::class.java) }

    // The same shape as the log in presenter; the view passed in must also be an
    // Architecture.CustomView, or the cast throws.
    bind<LoginContract.ResetPasswordPresenter>() with factory { dependency: Pair<LoginContract.ResetPasswordView, Fragment> ->
        ResetPasswordPresenter(
            dependency.first,
            with(dependency.second).instance(),
            instance(),
            with(dependency.first as Architecture.CustomView).instance()
        )
    }

    // Built by viewModelOf from the fragment; the presenter's with(fragment).instance() call is
    // served here.
    bind<LoginContract.ResetPasswordViewModel>() with factory { fragment: Fragment ->
        viewModelOf(fragment, ResetPasswordViewModel::class.java)
    }

    // Each lookup builds a new use case from four arguments resolved by type.
    bind<LoginContract.ResetPasswordUseCase>() with provider {
        ResetPasswordUseCase(instance(), instance(), instance(), instance())
    }

    // Keyed by the confirmation view and its fragment; the view must also be an
    // Architecture.CustomView for the cast to pass.
    bind<LoginContract.ConfirmationResettingPasswordPresenter>() with factory { dependency: Pair<LoginContract.ConfirmationResettingPasswordView, Fragment> ->
        ConfirmationResettingPasswordPresenter(
            dependency.first,
            with(dependency.second).instance(),
            instance(),
            with(dependency.first as Architecture.CustomView).instance()
        )
    }

    // Reached by the confirmation presenter through the fragment it was given.
    bind<LoginContract.ConfirmationResettingPasswordViewModel>() with factory { fragment: Fragment ->
        viewModelOf(fragment, ConfirmationResettingPasswordViewModel::class.java)
    }
}
