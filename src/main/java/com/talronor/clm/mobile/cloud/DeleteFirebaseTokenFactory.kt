/*
 * Returns the notification repository's token-deletion Completable for a given Context.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context
import com.talronor.clm.mobileapp.communication.NotificationContract
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import io.reactivex.Completable

object DeleteFirebaseTokenFactory : (BindingKodein, Context) -> Completable {
    override fun invoke(kodein: BindingKodein, context: Context): Completable {
        // The repository comes from a binding that takes the Context as its argument, and
        // deleteFirebaseToken's result is returned unchanged for the caller to subscribe.
        val repo: NotificationContract.NotificationRepository = kodein.with(context).instance()
        return repo.deleteFirebaseToken()
    }
}
