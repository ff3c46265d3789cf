/*
 * Produces the shortcut list by wrapping the container's AppCompatActivity in CloudShortcutsData
 * and asking it for its shortcuts.
 */
package com.talronor.clm.mobile.cloud

import androidx.appcompat.app.AppCompatActivity
import com.talronor.clm.mobile.enterprise.CloudShortcutsData
import com.talronor.clm.mobileapp.core.data.model.ShortcutData
import com.talronor.clm.mobileapp.core.presentation.BaseActivity
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object ShortcutsBinding {

    /**
     * The cast throws ClassCastException if the bound activity is not a BaseActivity.
     */
    operator fun invoke(preBinding: NoArgBindingKodein): List<ShortcutData> =
        CloudShortcutsData(preBinding.instance<AppCompatActivity>() as BaseActivity).getShortcuts()
}
