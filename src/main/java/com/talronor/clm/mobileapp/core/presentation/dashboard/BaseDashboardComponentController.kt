/*
 * Ties a component's model to one view at a time. attachView builds a renderer from the builder,
 * which must be set first. It hands the renderer the view state saved at the last detach and
 * subscribes it to the model's states on the main thread. detachView saves that renderer's view
 * state and ends the subscription, so a later attach resumes where the view left off.
 */
package com.talronor.clm.mobileapp.core.presentation.dashboard

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The controller of a dashboard component: builds the component's renderer on the inflated view
 * and renders each state of the model there, keeping the renderer's view state between views.
 */
abstract class BaseDashboardComponentController<T> : DashboardComponentContract.DashboardComponentController {

    abstract override val componentModel: BaseDashboardComponentModel<T>

    /**
     * The renamed accessors leave the Java name setRendererBuilder to the method below. The
     * presenter reaches the builder through dependencyHandler.
     */
    var rendererBuilder: DashboardComponentContract.DashboardComponentRenderer.Builder<T>? = null
        @JvmName("currentRendererBuilder") get
        @JvmName("changeRendererBuilder") set

    fun setRendererBuilder(builder: DashboardComponentContract.DashboardComponentRenderer.Builder<T>) {
        rendererBuilder = builder
    }

    override val dependencyHandler: Any?
        get() = rendererBuilder

    private var renderer: DashboardComponentContract.DashboardComponentRenderer<T>? = null

    private var savedViewState: DashboardComponentContract.DashboardViewState? = null

    private var rendering: Disposable? = null

    override fun attachView(view: View) {
        // Detaching first saves any renderer still attached and stops its subscription, so
        // attaching twice never renders twice.
        detachView()
        // Without a builder no renderer can be made, so the attach fails with the contract's
        // exception.
        val builder = rendererBuilder ?: throw DashboardComponentContract.DashboardRendererInitializationException
        val renderer = builder.build(view)
        renderer.restoreViewState(savedViewState)
        this.renderer = renderer
        // The model's BehaviorSubject replays its latest state, so the new renderer draws at once.
        // Before any data, that state is an empty optional, which renders as null.
        rendering = componentModel.stateObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { renderer.render(it.value) }
    }

    override fun detachView() {
        // The state is saved before the renderer is dropped so that the next attachView can
        // restore it.
        renderer?.let { savedViewState = it.saveViewState() }
        rendering?.dispose()
        rendering = null
        renderer = null
    }
}
