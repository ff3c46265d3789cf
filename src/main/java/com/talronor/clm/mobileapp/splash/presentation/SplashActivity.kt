/*
 * Hosts the splash screen by resolving its presenter from the application injector and hooking it
 * to the activity lifecycle so loading can start on resume. It also lays the window out edge to
 * edge and hands off to BaseActivity once the presenter calls goToMain.
 */
package com.talronor.clm.mobileapp.splash.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.BaseActivity
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.splash.SplashContract
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

open class SplashActivity : AppCompatActivity(), SplashContract.SplashView {

    override lateinit var presenter: SplashContract.SplashPresenter

    override fun getContext(): Context = applicationContext

    override fun goToMain() {
        val intent = Intent(this, BaseActivity::class.java)

        // Copies the launch extras so whatever started the splash still reaches BaseActivity, and
        // finishing keeps the splash out of the back stack.
        this.intent.extras?.let {
            intent.putExtras(it)
        }
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = application.injector()
            .with(Pair<SplashContract.SplashView, FragmentActivity>(this, this))
            .instance()
        // Only a BasePresenter is registered as a lifecycle observer, which is what lets its
        // ON_RESUME handler fire.
        if (presenter is BasePresenter<*, *>) {
            lifecycle.addObserver(presenter as LifecycleObserver)
            (presenter as BasePresenter<*, *>).observe(this)
        }

        @Suppress("DEPRECATION") window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        val params = window.attributes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // This field exists only from API 28, so the cutout mode is set only on those devices.
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        setContentView(R.layout.activity_splash)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        (presenter as? LifecycleObserver)?.let {
            lifecycle.removeObserver(it)
        }
        super.onDestroy()
    }
}
