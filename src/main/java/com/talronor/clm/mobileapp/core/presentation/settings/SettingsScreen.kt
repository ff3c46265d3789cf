package com.talronor.clm.mobileapp.core.presentation.settings

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.data.model.Permissions
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch
import com.talronor.clm.mobileapp.core.util.injector
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

/**
 * The settings screen. Its layout holds a row per setting, each an included settings item with
 * the row's id (language, gdpr, tnc, likeOnFacebook, followOnTwitter, rateApp, shareApp,
 * programInformation, marketingInformation, push, sms, logoutFromAllDevices); a row the layout
 * leaves out never emits. The push row's switch goes through permissionPush, which a screen may
 * override (e.g. to open the system's notification settings instead).
 */
open class SettingsScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SettingsContract.Screen, BaseView, Architecture.CLMCallback {

    override lateinit var presenter: SettingsContract.SettingsPresenter

    private lateinit var fragment: BaseFragment

    private val pushSwitches = PublishSubject.create<Boolean>()

    /**
     * True while the state is drawn, so switches set from the state aren't taken for the
     * member's.
     */
    private var rendering = false

    /** The rows whose switch connects the member to a social network (its domain code), or disconnects. */
    private val socialRows = mapOf(R.id.connectWithGoogle to "A", R.id.connectWithFacebook to "F", R.id.connectWithTwitter to "T")

    /** The connection of each social network (re)connected or disconnected here: a state tells only of the last one. */
    private val socialMade = mutableMapOf<String, Boolean>()

    fun getBaseFragment(): BaseFragment = fragment

    override fun init() {
        super<SettingsContract.Screen>.init()
        prepareOldSettings()
        switch(R.id.push)?.setOnCheckedChangeListener { button, isChecked ->
            if (!rendering) permissionPush(button, isChecked)
        }
        socialRows.forEach { (row, domain) -> switches(row).subscribe { presenter.setSocialConnection(domain, it) } }
    }

    override fun inject(fragment: BaseFragment) {
        this.fragment = fragment
        presenter = injector(context).with(Pair<SettingsContract.Screen, Fragment>(this, fragment)).instance()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        injector(context).instance<Architecture.CLMCallbacksHandler>().addCallback(this)
    }

    override fun onDetachedFromWindow() {
        injector(context).instance<Architecture.CLMCallbacksHandler>().removeCallback(this)
        super.onDetachedFromWindow()
    }

    override fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * Fills the rows before the member can use them; nothing by default.
     */
    open fun prepareOldSettings() {}

    open fun permissionPush(view: CompoundButton, isChecked: Boolean) {
        pushSwitches.onNext(isChecked)
    }

    open fun setPushNotification(permissions: Permissions) {
        switch(R.id.push)?.isChecked = permissions.push
    }

    override fun render(state: SettingsContract.SettingsViewState) {
        rendering = true
        state.permissions?.let { permissions ->
            setPushNotification(permissions)
            switch(R.id.sms)?.isChecked = permissions.sms
            switch(R.id.programInformation)?.isChecked = permissions.info
            switch(R.id.marketingInformation)?.isChecked = permissions.adverts
        }
        findViewById<View>(R.id.language)?.findViewById<TextView>(R.id.recordExtendLabel)?.text =
            state.languageSubtitle ?: state.languageTitle
        state.socialNetworkSelected?.let { socialMade[it] = state.socialNetworkIsConnected }
        socialRows.forEach { (row, domain) -> switch(row)?.isChecked = socialMade[domain] ?: (domain in state.connectedSocialNetworks) }
        rendering = false
    }

    override fun recreateActivity() {
        fragment.activity?.recreate()
    }

    /**
     * Applies the language to the application, then goes on.
     */
    override fun setSelectedLang(languageCode: String) {
        getBaseFragment().changeLanguageSingle(languageCode).subscribeBy(onSuccess = { presenter.goToDashboard() })
    }

    override fun shareApp() {
        val link = "https://play.google.com/store/apps/details?id=${context.packageName}"
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }
        context.startActivity(Intent.createChooser(share, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun languageClicked(): Observable<Any> = clicks(R.id.language)
    override fun gdprClicked(): Observable<Any> = clicks(R.id.gdpr)
    override fun tncClicked(): Observable<Any> = clicks(R.id.tnc)
    override fun likeOnFacebookClicked(): Observable<Any> = clicks(R.id.likeOnFacebook)
    override fun followOnTwitterClicked(): Observable<Any> = clicks(R.id.followOnTwitter)
    override fun rateAppClicked(): Observable<Any> = clicks(R.id.rateApp)
    override fun shareAppClicked(): Observable<Any> = clicks(R.id.shareApp)
    override fun programInformationClicked(): Observable<Any> = clicks(R.id.programInformation)
    override fun marketingInformationClicked(): Observable<Any> = clicks(R.id.marketingInformation)
    override fun logoutFromAllDevicesClicked(): Observable<Any> = clicks(R.id.logoutFromAllDevices)

    override fun pushNotificationSwitched(): Observable<Boolean> = pushSwitches
    override fun marketingInformationSwitched(): Observable<Boolean> = switches(R.id.marketingInformation)
    override fun programInformationSwitched(): Observable<Boolean> = switches(R.id.programInformation)
    override fun smsSwitched(): Observable<Boolean> = switches(R.id.sms)

    private fun switch(rowId: Int): CompoundButton? =
        findViewById<View>(rowId)?.findViewById<View>(R.id.recordSwitch)?.let { (it as? CLMSwitch)?.clmSwitchs ?: it as? CompoundButton }

    private fun clicks(rowId: Int): Observable<Any> =
        findViewById<View>(rowId)?.let { RxView.clicks(it).map { Unit as Any } } ?: Observable.never()

    private fun switches(rowId: Int): Observable<Boolean> =
        switch(rowId)?.let { button -> RxCompoundButton.checkedChanges(button).skipInitialValue().filter { !rendering } }
            ?: Observable.never()
}
