/*
 * Settings screen for the cloud module: it shows rows for connecting social accounts and three
 * switches for push notifications, camera and location, each mirroring what the system currently
 * grants. prepareOldSettings fills in labels and icons, sets the switches from the current grants
 * and then attaches listeners: turning camera or location on asks for the permission through
 * Permissions, and turning it off opens the app's system details page. activityResult reads the
 * grants again after another activity returns. While it sets the switches, syncingSwitches is
 * raised so the listeners and permissionPush ignore those changes. Language changes go to the base
 * fragment, then to the presenter.
 */
package com.talronor.clm.mobile.cloud.settings.presentation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.core.app.NotificationManagerCompat
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.settings.CloudSettingsContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.permissions.Permissions
import com.talronor.clm.mobileapp.core.presentation.settings.SettingsScreen
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.github.salomonbrys.kodein.instance
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import com.talronor.clm.mobileapp.core.R as CoreR

class CloudSettingsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SettingsScreen(context, attrs, defStyleAttr), CloudSettingsContract.CloudSettingsView {

    /**
     * Resolved in init; reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permission: Permissions

    /**
     * True only while code sets switch states itself, so the checked-change handlers can tell
     * those changes apart from user taps and return early.
     */
    private var syncingSwitches = false

    override fun init() {
        // Taken from the context's Kodein injector before the parent's init runs.
        permission = context.injector().instance()
        super<SettingsScreen>.init()
    }

    override fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.activityResult(requestCode, resultCode, data)
        // setChecked fires the listeners attached in prepareOldSettings; without this flag,
        // resyncing could ask for a permission again or reopen the settings page.
        syncingSwitches = true
        findViewById<View>(R.id.cameraPermission)
                .findViewById<CLMSwitch>(R.id.recordSwitch).setChecked(permission.isPermissionGranted(Manifest.permission.CAMERA))
        findViewById<View>(R.id.push)
                .findViewById<CLMSwitch>(R.id.recordSwitch).setChecked(NotificationManagerCompat.from(context).areNotificationsEnabled())
        findViewById<View>(R.id.locationPermission)
                .findViewById<CLMSwitch>(R.id.recordSwitch).setChecked(permission.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION))
        syncingSwitches = false
    }

    /**
     * checkedChanges emits the switch's current state as soon as it is subscribed, and
     * skipInitialValue drops that first item, so only later changes are emitted.
     */
    override fun locationPermissionSwitched(): Observable<Boolean> =
            RxCompoundButton.checkedChanges(findViewById<View>(R.id.locationPermission)
                    .findViewById<CompoundButton>(CoreR.id.recordSwitch)).skipInitialValue()


    override fun cameraPermissionSwitched(): Observable<Boolean> =
            RxCompoundButton.checkedChanges(findViewById<View>(R.id.cameraPermission)
                    .findViewById<CompoundButton>(CoreR.id.recordSwitch)).skipInitialValue()

    /**
     * Must run before the switches are used, because the listeners and labels are attached here.
     */
    override fun prepareOldSettings() {
        findViewById<View>(R.id.connectWithFacebook).findViewById<CLMLabel>(R.id.recordLabel)
                .text = context.getString(R.string.labels_cma_settings_connect_facebook)
        findViewById<View>(R.id.connectWithFacebook).findViewById<CLMTintableImageView>(R.id.recordImage)
                .setImageResource(R.drawable.ic_facebook)
        findViewById<View>(R.id.connectWithGoogle).findViewById<CLMLabel>(R.id.recordLabel)
                .text = context.getString(R.string.labels_cma_settings_connect_google)
        findViewById<View>(R.id.connectWithGoogle).findViewById<CLMTintableImageView>(R.id.recordImage)
                .setImageResource(R.drawable.ic_social_google)
        findViewById<View>(R.id.connectWithTwitter).findViewById<CLMLabel>(CoreR.id.recordLabel)
                .text = context.getString(CoreR.string.labels_cma_settings_connect_twitter)
        findViewById<View>(R.id.connectWithTwitter).findViewById<CLMTintableImageView>(CoreR.id.recordImage)
                .setImageResource(CoreR.drawable.ic_twitter)
        findViewById<CLMLabel>(R.id.connectWithSocialHeader)
                .text = context.getString(R.string.labels_cma_settings_connect_social)
        findViewById<CLMLabel>(R.id.permissionHeader)
                .text = context.getString(R.string.labels_cma_settings_permissions_appPermissions)
        // Called before the listeners are attached, so these setChecked calls do not reach them
        // and need no syncingSwitches guard.
        setAllPermission()

        findViewById<View>(R.id.push).findViewById<CLMSwitch>(R.id.recordSwitch)
                .clmSwitchsText.text = context.getString(R.string.labels_cma_settings_consents_notification_push)

        // Switching on asks for the permission, switching off opens the app's system settings
        findViewById<View>(R.id.cameraPermission).findViewById<CLMSwitch>(R.id.recordSwitch)
                .setOnCheckedChangeListener { _, isChecked ->
                    if (syncingSwitches) return@setOnCheckedChangeListener
                    if (isChecked)
                        // Both callbacks are empty, so the outcome of the request does not change
                        // the switch here.
                        permission.applyPermission(listOf(Manifest.permission.CAMERA), {}, {})
                    else {
                        // An app cannot revoke its own permission, so turning the switch off sends
                        // the user to the system page for this package, where it can be turned
                        // off.
                        Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            addCategory(Intent.CATEGORY_DEFAULT)
                            data = Uri.parse("package:${context.packageName}")
                            // NEW_TASK lets startActivity work from a context that is not an
                            // Activity. NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings page
                            // out of the back stack and the recents list.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

                        }.also {
                            context.startActivity(it)
                        }
                    }
                }

        findViewById<View>(R.id.locationPermission).findViewById<CLMSwitch>(R.id.recordSwitch)
                .setOnCheckedChangeListener { _, isChecked ->
                    if (syncingSwitches) return@setOnCheckedChangeListener
                    if (isChecked)
                        // Coarse and fine are requested together in a single call.
                        permission.applyPermission(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), {}, {})
                    else {
                        Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            addCategory(Intent.CATEGORY_DEFAULT)
                            data = Uri.parse("package:${context.packageName}")
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

                        }.also {
                            context.startActivity(it)
                        }
                    }
                }

        findViewById<View>(R.id.cameraPermission).findViewById<CLMSwitch>(R.id.recordSwitch)
                .clmSwitchsText.text = context.getString(R.string.labels_cma_settings_permissions_camera)
        findViewById<View>(R.id.locationPermission).findViewById<CLMSwitch>(R.id.recordSwitch)
                .clmSwitchsText.text = context.getString(R.string.labels_cma_settings_permissions_location)

    }

    /**
     * isChecked is ignored, so both on and off open the app's system settings page instead of
     * changing the notification setting directly.
     */
    override fun permissionPush(view: CompoundButton, isChecked: Boolean) {
        if (syncingSwitches) return
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:${context.packageName}")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

        }.also {
            context.startActivity(it)
        }
    }


    /**
     * Push comes from the system notification setting, and camera and location come from the
     * runtime permission checks, so each switch reflects the real state rather than a stored
     * preference.
     */
    override fun setAllPermission() {
        findViewById<View>(R.id.push)
                .findViewById<CLMSwitch>(R.id.recordSwitch).setChecked(NotificationManagerCompat.from(context).areNotificationsEnabled())
        findViewById<View>(R.id.cameraPermission)
                .findViewById<CLMSwitch>(R.id.recordSwitch).setChecked(permission.isPermissionGranted(Manifest.permission.CAMERA))
        findViewById<View>(R.id.locationPermission)
                .findViewById<CLMSwitch>(R.id.recordSwitch).setChecked(permission.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION))

    }

    /**
     * The switch is set from NotificationManagerCompat's current answer; the passed permissions
     * model is not read.
     */
    override fun setPushNotification(permissions: com.talronor.clm.mobileapp.core.data.model.Permissions) {
        findViewById<View>(R.id.push)
                .findViewById<CLMSwitch>(R.id.recordSwitch).setChecked(NotificationManagerCompat.from(context).areNotificationsEnabled())
    }

    override fun setSelectedLang(languageCode: String) {
        // changeLanguageSingle may return null, and then nothing below runs. On success the
        // presenter first navigates to the dashboard and then updates the member's language; the
        // cast throws ClassCastException if the presenter is not a CloudSettingsPresenter.
        getBaseFragment().changeLanguageSingle(languageCode)?.subscribeBy {
            presenter.goToDashboard()
            (presenter as CloudSettingsContract.CloudSettingsPresenter).apply { updateMemberLanguage(languageCode) }
        }

    }

    companion object {
        /**
         * Navigation target that shows this screen through the screen_settings_cloud layout.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_settings_cloud)
    }

}
