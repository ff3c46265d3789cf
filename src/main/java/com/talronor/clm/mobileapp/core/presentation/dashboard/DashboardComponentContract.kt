package com.talronor.clm.mobileapp.core.presentation.dashboard

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import java.io.Serializable

/**
 * A dashboard is a list of components; each has a model that loads its data, a controller that
 * knows its layout, and a renderer, made by the controller's builder, that shows the data in the
 * component's view.
 */
interface DashboardComponentContract {

    /**
     * Where a component sends the router when it is tapped.
     */
    interface DashboardRoute : Serializable

    /**
     * Thrown by a renderer builder that misses what it needs (the router, the global view).
     */
    object DashboardRendererInitializationException : IllegalStateException("The dashboard renderer builder is missing a dependency")

    /**
     * What a renderer keeps of its view while the view is away (e.g. on the back stack).
     */
    open class DashboardViewState

    interface DashboardComponentRenderer<T> {

        /**
         * Null until the component's model has data.
         */
        fun render(state: T?)

        fun restoreViewState(state: DashboardViewState?) {}

        fun saveViewState(): DashboardViewState = DashboardViewState()

        interface Builder<T> {
            fun build(view: View): DashboardComponentRenderer<T>
        }
    }

    /**
     * A renderer builder that needs the router; the dashboard sets it before building.
     */
    interface UsesRouter {
        var router: Architecture.Router?
    }

    /**
     * A renderer builder that needs the screen's root view; the dashboard sets it before building.
     */
    interface UsesGlobalView {
        var globalView: View?
    }

    /**
     * A component shown as the header of its screen.
     */
    interface HeaderDashboardComponent

    interface DashboardComponentModel {

        /**
         * Starts loading the component's data.
         */
        fun runTasks() {}

        /**
         * Stops what [runTasks] started.
         */
        fun clearTasks() {}
    }

    interface DashboardComponentController {

        val componentModel: DashboardComponentModel

        /**
         * The renderer builder, to hand it what it uses (see [UsesRouter], [UsesGlobalView]).
         */
        val dependencyHandler: Any?

        fun getLayoutRes(): Int

        /**
         * Makes the renderer builder; called before the component's view is attached.
         */
        fun initBuilder()

        /**
         * Renders the model's data in the view until [detachView].
         */
        fun attachView(view: View)

        fun detachView()
    }
}
