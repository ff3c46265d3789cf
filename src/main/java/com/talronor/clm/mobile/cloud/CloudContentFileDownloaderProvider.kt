/*
 * Builds a CloudContentFileDownloader from Kodein by resolving the activity and the
 * CloudContract.CloudRepository through type tokens. The activity is bound as AppCompatActivity,
 * so it must also be a BaseActivity or the cast throws.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.BaseActivity
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudContentFileDownloaderProvider : (NoArgBindingKodein) -> CloudContentFileDownloader {
    override fun invoke(provider: NoArgBindingKodein): CloudContentFileDownloader = provider.kodein.run {
        CloudContentFileDownloader(Instance(ContentDownloaderActivityTypeRef()) as BaseActivity, Instance(ContentDownloaderRepositoryTypeRef()))
    }
}
