/*
 * Preserves the function type (NotificationTokenBody) -> Completable at runtime so Kodein can bind
 * a lambda by signature.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.communication.data.model.NotificationTokenBody
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

class NotificationTokenBodyToCompletableTypeRef :
    TypeReference<(NotificationTokenBody) -> Completable>()
