/*
 * Registers the Kodein bindings for the splash feature: a presenter built per view and activity, a
 * fresh use case per lookup, an activity-scoped view model, and a tagged Completable that runs the
 * use case's init. The presenter binding pulls in the view model and the UI event handler through
 * their own factory bindings, so callers must supply the view and the activity together as a pair.
 */
package com.talronor.clm.mobileapp.splash

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.splash.domain.SplashUseCase
import com.talronor.clm.mobileapp.splash.presentation.SplashPresenter
import com.talronor.clm.mobileapp.splash.presentation.SplashViewModel
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.with
import io.reactivex.Completable

val splashDependency = Kodein.Module {
    bind<SplashContract.SplashPresenter>() with
            factory { dependency: Pair<SplashContract.SplashView, FragmentActivity> ->
                SplashPresenter(
                    dependency.first,
                    instance(),
                    with(dependency.second).instance(),
                    with<Architecture.CustomView>(dependency.first).instance()
                )
            }
    bind<SplashContract.SplashUseCase>() with
            provider {
                SplashUseCase(instance())
            }
    bind<SplashContract.SplashViewModel>() with
            factory { activity: FragmentActivity ->
                ViewModelProvider(activity).get(SplashViewModel::class.java)
            }
    // Each lookup yields a new Completable wrapping a new use case, and init runs only when that
    // Completable is subscribed.
    bind<Completable>(SplashContract.SPLASH_FETCH_DATA) with
            provider {
                Completable.fromAction(instance<SplashContract.SplashUseCase>()::init)
            }
}
