/*
 * Provides a function that turns a NotificationTokenBody into a member use case editCustomer call,
 * carrying a FirebaseToken built from the body's mobileId.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.communication.data.model.NotificationTokenBody
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.data.model.FirebaseToken
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable

internal object NotificationTokenUpdateProvider : (NoArgBindingKodein) -> (NotificationTokenBody) -> Completable {
    /**
     * The member use case is looked up each time the returned function runs, not when this
     * provider runs.
     */
    override fun invoke(provider: NoArgBindingKodein): (NotificationTokenBody) -> Completable = {notificationUpdateBody:NotificationTokenBody ->
        provider.instance<MemberContract.MemberUseCase>().editCustomer(
            // An empty mobile id is sent with an explicitly empty token; otherwise the token keeps its default
            if(notificationUpdateBody.mobileId == ""){
                // In this branch mobileId is empty, so both arguments are empty strings.
                FirebaseToken("", notificationUpdateBody.mobileId)
            } else
                FirebaseToken(mobileId = notificationUpdateBody.mobileId))
    }
}
