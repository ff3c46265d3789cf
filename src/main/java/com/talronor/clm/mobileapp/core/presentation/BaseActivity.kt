/*
 * Provides a shared base activity that wires injected collaborators, picks and applies the UI
 * language, publishes launcher shortcuts and forwards system callbacks. onCreate gets the root
 * presenter and callbacks handler from the injector and registers a BasePresenter as a lifecycle
 * observer. It starts the communication module only on a fresh start, then runs language setup, a
 * presenter refresh and shortcut setup. Intents, activity results and permission results go to the
 * callbacks handler, which the URI and shortcut handlers are added to. Back presses go to the
 * presenter, which can call onBack to pop the fragment back stack or finish.
 */
package com.talronor.clm.mobileapp.core.presentation

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.model.ShortcutData
import com.talronor.clm.mobileapp.core.domain.BaseRouter
import com.talronor.clm.mobileapp.core.domain.ShortcutsHandler
import com.talronor.clm.mobileapp.core.util.CLMUriHandler
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.communication.CommunicationModule
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import java.util.Locale

open class BaseActivity : AppCompatActivity(), BaseRouter.BackHandler {

    lateinit var shortcutHandler: ShortcutsHandler

    private lateinit var synchronizationRepository: DataSynchronizationContract.DataSynchronizationManager

    lateinit var uriHandler: CLMUriHandler
    lateinit var communicationModule: CommunicationModule
    private lateinit var headerInterceptor: Architecture.HeaderInterceptor

    /**
     * Resolved lazily from the application injector on first access, which happens during
     * prepareLanguage in onCreate.
     */
    val parametersUseCase: ParametersContract.ParametersUseCase by lazy {
        application.injector().instance<ParametersContract.ParametersUseCase>()
    }
    private val sharedPreferencesRepository: Architecture.SharedPreferencesRepository by lazy {
        application.injector().instance<Architecture.SharedPreferencesRepository>()
    }
    val dateFormatter: ClmDateFormatter by lazy {
        application.injector().instance<ClmDateFormatter>()
    }

    lateinit var presenter: Architecture.RootPresenter
    lateinit var clmCallbacksHandler: Architecture.CLMCallbacksHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so the window and the inflated
        // layout use it.
        setTheme(R.style.CLMMobileTheme)
        super.onCreate(savedInstanceState)
        // with(this) hands this activity to the injector's presenter binding.
        presenter = application.injector().with(this).instance()
        setContentView(R.layout.activity_main)
        clmCallbacksHandler = application.injector().instance()
        communicationModule = application.injector().instance()
        shortcutHandler = application.injector().instance()
        uriHandler = application.injector().with(applicationContext).instance()

        // A local copy lets the lateinit var be smart-cast to BasePresenter.
        val currentPresenter = presenter
        if (currentPresenter is BasePresenter<*, *>) {
            lifecycle.addObserver(currentPresenter)
            currentPresenter.observe(this)
        }
        // The module is skipped when the activity is restored, including after the recreate() in
        // prepareLanguage, so it starts once per fresh launch.
        if (savedInstanceState == null) {
            communicationModule.init(applicationContext)
        }

        prepareLanguage()

        if (BaseApplication.isRunningTest) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // FLAG_SECURE stops the window content from appearing in screenshots or on non-secure
        // displays.
        if (resources.getBoolean(R.bool.isSecurityTest))
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        presenter.refreshScreen()
        prepareShortcutsData()
        clmCallbacksHandler.addCallback(uriHandler)

        // Stable fullscreen layout lets content draw behind the system bars.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        val lp = window.attributes
        // Display-cutout modes exist only from API 28, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

        }
    }

    private fun prepareLanguage() {
        headerInterceptor = application.injector().instance()
        synchronizationRepository = application.injector().instance()

        // The language is taken from the first source that yields a code: the stored preference,
        // then the device language if it is in the supported set, then the API default customer
        // language, then the injected default pair. For example, with nothing stored, device "de"
        // and supported {"en","de"}, the result is "de" with an empty title.
        var language = parametersUseCase.getLocalPreference("LANGUAGE_CODE")
        var languageTitle: Any? = parametersUseCase.getLocalPreference("LANGUAGE_NAME")
        if (language == null) {
            val deviceLanguage = Locale.getDefault().language
            val supportedLanguages = sharedPreferencesRepository.getSet("LANGUAGE_CODE") ?: emptySet()
            ClmLogger.log("PrepareLanguage: Supported languages: { code: " + supportedLanguages + " }")
            // Only an exact match of the bare language code counts, so "en" matches but "en-GB"
            // would not.
            val index = supportedLanguages.indexOfFirst { it == deviceLanguage }
            if (index != -1) {
                language = supportedLanguages.elementAtOrNull(index)
                // The device and API branches have no display name, so the stored title becomes an
                // empty string.
                languageTitle = ""
            }
        }
        if (language == null) {
            val currentLanguage = sharedPreferencesRepository.getString(Parameter.DEFAULT_CUSTOMER_LANGUAGE)
            ClmLogger.log("PrepareLanguage: Default language from api: " + currentLanguage)
            if (currentLanguage != null) {
                language = currentLanguage
                languageTitle = ""
            }
        }
        if (language == null) {
            // Fallback language bound in the injector as (code, name)
            val defaultLanguage = application.injector().instance<Pair<String, String>>("DEFAULT_LANGUAGE")
            ClmLogger.log("PrepareLanguage: Default language: " + defaultLanguage.first)
            language = defaultLanguage.first
            languageTitle = defaultLanguage.second
        }
        // The code is persisted so the next run takes the first branch directly.
        parametersUseCase.setLocalPreference("LANGUAGE_CODE", language!!)
        parametersUseCase.setLocalPreference("LANGUAGE_NAME", languageTitle.toString())
        val locale = Locale(language)
        // This is computed before updateResources changes the configuration. With "en" active and
        // "pl" chosen it is true, and the activity is recreated so its views are inflated again
        // under the new locale.
        var shouldRecreate: Boolean = resources.configuration.locale.language != locale.language
        updateResources(language)
        // The interceptor gets the chosen code as the Accept-Language header.
        headerInterceptor.addHeader("Accept-Language" to language)
        ClmLogger.log("KIEDY WOLANE")
        if (shouldRecreate) {
            recreate()
        }
    }

    private fun updateResources(lang: String) {
        val locale = Locale(lang)
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        // The layout direction follows the locale, so a right-to-left language mirrors the layout.
        conf.locale = locale
        conf.setLayoutDirection(locale)
        res.updateConfiguration(conf, dm)

    }

    private fun prepareShortcutsData() {
        // ShortcutManager and dynamic shortcuts need API 25, so older devices get neither the
        // handler nor the shortcuts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            shortcutHandler.init(this)
            clmCallbacksHandler.addCallback(shortcutHandler)
            val shortcuts: List<ShortcutData> = this.injector().instance()
            if (shortcuts.isNotEmpty()) {
                generateShortcuts(shortcuts)
            }
        }
    }

    private fun generateShortcuts(shortcuts: List<ShortcutData>) {
        val shortcutManager = getSystemService(ShortcutManager::class.java)
        val shortcutsInfoList: MutableList<ShortcutInfo> = mutableListOf()
        // Each shortcut relaunches BaseActivity with the app name as the action and the
        // destination in the "ShortcutKey" extra. The destination also serves as the shortcut id.
        shortcuts.forEach {
            val shortcutIntent = Intent(this, BaseActivity::class.java)
            shortcutIntent.action = it.appName
            shortcutIntent.putExtra("ShortcutKey", it.shortcutDestination)
            shortcutsInfoList.add(
                ShortcutInfo.Builder(this, it.shortcutDestination)
                    .setShortLabel(it.label)
                    .setLongLabel(it.label)
                    .setIcon(Icon.createWithResource(this, it.iconId))
                    .setIntent(shortcutIntent)
                    .build()
            )
        }
        // Assigning the list replaces every dynamic shortcut previously published.
        shortcutManager.dynamicShortcuts = shortcutsInfoList
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is stored so the onResume that follows hands it to the callbacks handler.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // A handled intent is cleared so later resumes do not process it again.
        intent?.let {
            if (clmCallbacksHandler.onNewIntent(it))
                setIntent(null)
        }
    }

    override fun onDestroy() {
        // Undoes the observer registration done in onCreate.
        if (presenter as? LifecycleObserver != null) {
            lifecycle.removeObserver(presenter as LifecycleObserver)
        }
        super.onDestroy()
    }

    /**
     * Back handling goes only to the presenter, without calling super.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        clmCallbacksHandler.activityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        clmCallbacksHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * With one entry left, popping would leave an empty container, so the activity finishes
     * instead.
     */
    override fun onBack() {
        if (this.supportFragmentManager.backStackEntryCount == 1)
            finish()
        else
            super.onBackPressed()
    }
}
