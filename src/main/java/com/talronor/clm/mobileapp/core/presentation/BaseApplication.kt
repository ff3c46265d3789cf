package com.talronor.clm.mobileapp.core.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.talronor.clm.mobileapp.core.util.ClmActivityLifecycleCallbacks
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import io.realm.Realm

open class BaseApplication : Application() {

    companion object {
        /**
         * Holds the application context rather than an Activity, so the static reference lasts as
         * long as the process. It is set only in onCreate, and reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var mContext: Context

        /**
         * Used to retrieve Application's context by all of the project classes.
         *
         * @return Application's context.
         */
        fun getAppContext(): Context {
            // Throws UninitializedPropertyAccessException if called before onCreate has assigned
            // mContext.
            return mContext
        }

        /**
         * True when the application runs inside an instrumentation test.
         */
        val isRunningTest: Boolean by lazy {
            try {
                // The Espresso class is on the classpath only when test dependencies are packaged.
                // The lazy delegate means the lookup runs only once.
                Class.forName("androidx.test.espresso.Espresso")
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }
    }

    /**
     * Fill LoggerAdapter data and set number of method count in log output.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        val formatStrategy = PrettyFormatStrategy.newBuilder()
                .tag("CLM")
                .methodCount(7)
                .build()
        // attachBaseContext runs before onCreate, so the adapter is registered before any logging
        // in onCreate. methodCount(7) prints up to seven stack frames with each entry.
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {})
    }

    /**
     * Provide application's context, initialize Realm database for Application and register
     * ActivityLifecycleCallbacks used to track every AppCompatActivity launched in application.
     * Callback used to inform ActivityWrapper that new AppCompatActivity has started showing, and
     * informs ActivityWrapper that the tracked activity has been destroyed.
     */
    override fun onCreate() {
        super.onCreate()
        // Assigned before Realm.init and the callbacks, so code they trigger can already use
        // getAppContext().
        mContext = applicationContext
        Realm.init(this)
        registerActivityLifecycleCallbacks(object : ClmActivityLifecycleCallbacks {

            /**
             * Track new activity creation. Sets it to a ActivityWrapper.
             * @param activity as AppCompatActivity, activity which will be set to ActivityWrapper.
             * @param savedInstanceState as Bundle?, nullable bundle.
             */
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Activities that are not AppCompatActivity are never handed to ActivityWrapper.
                when(activity) {
                    is AppCompatActivity -> kodein.instance<ActivityWrapper>().setActivity(activity)
                }
            }

            /**
             * Track new activity start. Sets it to a ActivityWrapper.
             * @param activity as AppCompatActivity, activity which will be set to ActivityWrapper.
             */
            override fun onActivityStarted(activity: Activity) {
                when(activity) {
                    is AppCompatActivity -> kodein.instance<ActivityWrapper>().setActivity(activity)
                }
            }

            /**
             * Clears ActivityWrapper when the activity it holds is destroyed.
             * @param activity destroyed activity.
             */
            override fun onActivityDestroyed(activity: Activity) {
                val activityWrapper = kodein.instance<ActivityWrapper>()
                // Clears the wrapper only if it still holds this activity. If the next screen was
                // already set in onActivityCreated or onActivityStarted, that newer activity
                // stays.
                if (activityWrapper.getActivity() == activity) {
                    activityWrapper.setActivity(null)
                }
            }
        })
    }

    /**
     * Project's Kodein value.
     */
    open var kodein  = Kodein {
        kodeinInit()
    }
}
