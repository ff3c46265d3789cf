package com.talronor.clm.mobileapp.core.presentation

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.talronor.clm.mobileapp.core.Architecture.CustomView
import com.talronor.clm.mobileapp.core.Architecture.HeaderInterceptor
import com.talronor.clm.mobileapp.core.Architecture.Screen
import com.talronor.clm.mobileapp.core.DataSynchronizationContract.DataSynchronizationManager
import com.talronor.clm.mobileapp.core.ParametersContract.ParametersUseCase
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.Single
import java.io.Serializable
import java.util.Locale

/**
 * Creates a general MobileClm Fragment.
 *
 * Class works as a general fragment in application by attaching lifecycleOwner which checks
 * lifecycle of a fragment and it's children. Class has also implemented methods created to handle
 * language change in application.
 */
class BaseFragment : Fragment() {
    /**
     * headerInterceptor handle addition and and deletion of headers in application (main usage is for language).
     */
    lateinit var headerInterceptor: HeaderInterceptor

    /**
     * lifecycleOwner attach a fragment lifecycle owner to it's inflated subviews.
     */
    private var lifecycleOwner: ViewLifecycleOwner? = null

    /**
     * parametersUseCase is a use case which provides useful use cases for Parameters entity.
     */
    private lateinit var parametersUseCase: ParametersUseCase

    /**
     * SynchronizationRepository creates an object which handle synchronization between local and remote database.
     */
    lateinit var synchronizationRepository: DataSynchronizationManager

    companion object {

        /**
         * VIEW_ID represents a key for Bundle's put method.
         */
        val VIEW_ID = "id"

        /**
         * Bundle key for the Serializable argument passed to newInstanceForTab.
         */
        val OBJECT_ID = "idn"

        val ARG_KEY = "KEY_FOR_ARGUMENTS"

        /**
         * Present only when newInstance got a non-null argumentForAdapter. Bundle.getInt returns 0
         * when the key is absent.
         */
        val ARG_ADAPTER = "ARG_FOR_ADAPTER"

        /**
         * newInstance is used to return proper instance of BaseFragment as static object of fragment's factory.
         *
         * Function create new instance of BaseFragment and add a bundle to it which contains information
         * about the fragment being shown /view's id.
         * @param layoutId Int, view id which will be added to newly created bundle and consequently to instance.
         * @param argumentForAdapter Int?, optional argument for adapter added to the bundle.
         * @return Fragment, returns newly created fragment instance with added bundle with view id.
         */
        fun newInstance(layoutId: Int, argumentForAdapter: Int? = null): Fragment = BaseFragment().apply {
            val bundle = Bundle()
            bundle.putInt(VIEW_ID, layoutId)
            argumentForAdapter?.let {
                bundle.putInt(ARG_ADAPTER, argumentForAdapter)
            }
            arguments = bundle
        }

        /**
         * newInstanceForTab is used to return proper instance of BaseFragment as static object of fragment's factory.
         *
         * Function create new instance of BaseFragment and add a bundle to it which contains information
         * about the fragment being shown /view's id and SerialId of object.
         * @param layoutId Int, view id which will be added to newly created bundle and consequently to instance.
         * @param argument Serializable?, create argument which will transfer an Object.
         * @return Fragment, returns newly created fragment instance with added bundle with view and argument id.
         */
        fun newInstanceForTab(layoutId: Int, argument: Serializable? = null): Fragment = BaseFragment().apply {
            val bundle = Bundle()
            // The layout id is boxed and stored with putSerializable, but onCreateView's getInt
            // still reads it because the stored value is an Integer.
            bundle.putSerializable(VIEW_ID, layoutId)
            argument?.let {
                bundle.putSerializable(OBJECT_ID, argument)
            }
            arguments = bundle
        }
    }

    /**
     * lifecycle owner is inner class which provides lifecycle owner for fragment's subviews.
     *
     * That way fragment's subviews can later observe and be effected by possible lifecycle changes.
     * Class implements [LifecycleOwner] and override lifecycle property with LifecycleRegistry
     * (made for handling onCreate, onStart, onStop, etc.).
     */
    inner class ViewLifecycleOwner : LifecycleOwner {
        /**
         * lifecycle property override the original lifecycle property of [LifecycleOwner]
         */
        override val lifecycle: LifecycleRegistry = LifecycleRegistry(this)
    }

    /**
     * Here, synchronizationRepository, headerInterceptor and useCase are created/initialized and
     * languegeHeader is updated.
     * @param savedInstanceState Bundles, saved instance state of the fragment
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The instance is retained across configuration changes, so onCreate and the injections
        // below do not run again on rotation.
        setRetainInstance(true)
        // Without an attached activity the lateinit fields stay unset, and any later language or
        // sync call throws.
        activity?.let {

            synchronizationRepository = injector(requireActivity().application).instance<DataSynchronizationManager>()
            headerInterceptor = injector(requireActivity().application).instance<HeaderInterceptor>()
            parametersUseCase = injector(requireActivity().application).instance<ParametersUseCase>()
            parametersUseCase.getLocalPreference("LANGUAGE_CODE")?.let { changeLanguageWithoutRefreshAndClean(it) }
        }
    }

    /**
     * onCreateView inflate view based on information from fragment's arguments.
     *
     * Method check if view have not been already created and sets it as not null. In case there are
     * views created, it just sets them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // requireArguments throws if the fragment was not built with newInstance or
        // newInstanceForTab. A missing VIEW_ID reads as 0, which is not a valid layout to inflate.
        val viewId = requireArguments().getInt(VIEW_ID)
        var view = getView()

        // init and inject run only when a new view is inflated. An existing view is returned
        // unchanged.
        if (view == null) {

            // attachToRoot is false because the fragment manager adds the returned view to the
            // container.
            view = inflater.inflate(viewId, container, false)
            if (view is CustomView) view.init()
            if (view is Screen<*>) view.inject(this)
        }

        return view
    }

    /**
     * Creates a ViewLifecycleOwner and sets up its lifecycle state to onCreate.
     *
     * Right after state is set it also adds observer to viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Create viewLifecycleOwner.
        lifecycleOwner = ViewLifecycleOwner()
        // A fresh owner is created for each view and moved to CREATED before the presenter is
        // registered.
        lifecycleOwner?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // Add observer to viewLifecycleOwner.
        setLifecycleObserver()
    }

    /**
     * Set lifecycle observer to lifecycleOwner lifecycle to onStart.
     */
    override fun onStart() {
        super.onStart()
        // Start and resume are forwarded after super, and pause and stop before super. The owner's
        // state therefore never runs ahead of the fragment's.
        lifecycleOwner?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    /**
     * Set lifecycle observer to lifecycleOwner lifecycle to onResume.
     */
    override fun onResume() {
        super.onResume()
        lifecycleOwner?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    /**
     * Sets lifecycle observer to lifecycleOwner lifecycle to onPause.
     */
    override fun onPause() {
        lifecycleOwner?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    /**
     * Sets lifecycle observer to lifecycleOwner lifecycle to onStop.
     */
    override fun onStop() {
        lifecycleOwner?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    /**
     * Removes lifecycle observer from lifecycleOwner lifecycle which effectively removes it from
     * viewLifecycleOwner.
     */
    override fun onDestroyView() {
        // ON_DESTROY is sent before the observer is removed so the presenter still receives it.
        // This happens before super.onDestroyView, so getView() in removeLifecycleObserver still
        // returns the view.
        lifecycleOwner?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        removeLifecycleObserver()

        super.onDestroyView()
    }

    /**
     * Checks whether a debuggable application is running tests.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.let {
            val flags = requireActivity().applicationContext.applicationInfo.flags
            // Bitwise test of the FLAG_DEBUGGABLE bit in the application flags.
            if (0 != (flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
                if (BaseApplication.isRunningTest) {
                }
            }
        }
    }

    /**
     * Sets Screen's presenter as a lifecycle observer for lifecycleOwner and invoke observe.
     *
     * LifecycleOwner lifecycle now will be observed by presenter if it inherits from BasePresenter.
     * Additionally presenter is invoked with observe method using lifecycleOwner.
     */
    private fun setLifecycleObserver() {

        val view = getView()
        if (view is Screen<*>) {
            val presenter = (view as Screen<*>).presenter
            // Only presenters extending BasePresenter are wired to the view lifecycle. Other
            // presenters get no lifecycle events.
            if (presenter is BasePresenter<*, *>) {
                lifecycleOwner?.let {
                    // When added, LifecycleRegistry immediately brings the presenter up to the
                    // owner's current state, CREATED, before observe is called.
                    it.lifecycle.addObserver(presenter)
                    presenter.observe(it)
                }
            }
        }
    }

    /**
     * Removes lifecycle observer from lifecycleOwner lifecycle and effectively removes it.
     */
    private fun removeLifecycleObserver() {

        val view = getView()
        if (view is Screen<*>) {
            val presenter = (view as Screen<*>).presenter
            if (presenter is BasePresenter<*, *>) {
                lifecycleOwner?.let {
                    presenter.let { presenter -> it.lifecycle.removeObserver(presenter) }
                }
            }
        }
    }

    /**
     * Update resources in application, clean synchronization timestamp and add new language header.
     * Operation are performed on a newly created Single.
     * @param lang String used as language field in local application parameters and as a language add to header.
     */
    fun changeLanguage(lang: String) {
        // With no scheduler given, the callable runs synchronously on the calling thread when
        // subscribed. Errors go to RxJava's global error handler because no onError is supplied.
        Single.fromCallable {

            // The follow-up steps are passed to setLocalPreference as a callback rather than run
            // after it.
            parametersUseCase.setLocalPreference("LANGUAGE_CODE", lang) {
                updateResources(lang)
                synchronizationRepository.clearSyncTimestamps()
                headerInterceptor.addHeader(Pair("Accept-Language", lang))
            }
        }.subscribe()
    }

    /**
     * For the sync process to execute we need to change language from the view.
     */
    fun changeLanguageSingle(lang: String): Single<Unit> {
        // Nothing runs until the caller subscribes. Here the header is added before the resources
        // are updated.
        return Single.fromCallable{

            parametersUseCase.setLocalPreference("LANGUAGE_CODE", lang) {
                headerInterceptor.addHeader(Pair("Accept-Language", lang))
                updateResources(lang)
                synchronizationRepository.clearSyncTimestamps()
            }
        }
    }

    fun changeLocalLanguage() {
        // A null preference means no stored language, and the current resources stay unchanged.
        val language = parametersUseCase.getLocalPreference("LANGUAGE_CODE")
        if (language != null) {
            updateResources(language)
        }
    }

    /**
     * Updates language information in fragment's header and application's resources.
     *
     * Created as a single which get local preference of language and update resources and
     * synchronizationRepository's preference.
     * @return Single, single of language preference.
     */
    fun updateLanguageHeader(): Single<Unit> {
        return Single.fromCallable {

            val language = parametersUseCase.getLocalPreference("LANGUAGE_CODE")
            if (language != null) {
                updateResources(language)
                synchronizationRepository.clearSyncTimestamps()
                headerInterceptor.addHeader(Pair("Accept-Language", language))
                // Recreates the activity so its views reload with the new locale. This step is
                // skipped when the fragment is detached.
                activity?.recreate()
            }
        }
    }

    fun updateLanguageHeaderSingle() {
        val language = parametersUseCase.getLocalPreference("LANGUAGE_CODE")
        if (language != null) {
            updateResources(language)
            synchronizationRepository.clearSyncTimestamps()
            headerInterceptor.addHeader(Pair("Accept-Language", language))
        }
    }

    /**
     * Change language without refresh.
     */
    fun changeLanguageWithoutRefresh(lang: String) {
        updateResources(lang)
        synchronizationRepository.clearSyncTimestamps()
        headerInterceptor.addHeader(Pair("Accept-Language", lang))
    }

    /**
     * Change language without refresh and without clearing synchronization timestamps.
     */
    fun changeLanguageWithoutRefreshAndClean(lang: String) {
        // Sync timestamps are kept, unlike changeLanguageWithoutRefresh.
        updateResources(lang)
        headerInterceptor.addHeader(Pair("Accept-Language", lang))
    }

    /**
     * Changes resources of application.
     *
     * If application's context and resources aren't null, resources configuration's locale
     * and layout direction are updated as well.
     * @param lang String, language to be set as resources config's locale and layout direction.
     */
    internal fun updateResources(lang: String) {
        // Builds a locale with language only, no country. For example, "pl" gives Locale("pl").
        val locale = Locale(lang)
        if (context?.resources != null) {
            val metrics = context?.resources?.displayMetrics
            val configuration = context?.resources?.configuration
            configuration?.locale = locale
            // Layout direction follows the locale, so right-to-left languages also mirror the
            // layout.
            configuration?.setLayoutDirection(locale)
            context?.resources?.updateConfiguration(configuration, metrics)
        }
    }

    /**
     * Gets current language.
     * @return String, current language of the application.
     */
    private fun getLanguage(): String {
        return resources.configuration.locale.language
    }
}
