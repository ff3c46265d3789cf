/*
 * Fetches the partner list from the cloud endpoint, while the local, token and standard remote
 * repositories are passed through to PartnerRepository unchanged.
 */
package com.talronor.clm.mobile.cloud.partner

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.partner.data.Partner
import com.talronor.clm.mobileapp.partner.data.PartnerRepository
import com.talronor.clm.mobileapp.partner.data.PartnerRestRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CloudPartnerRepository(
    localRepository: Architecture.LocalRepository,
    tokenRepository: Architecture.TokenRepository,
    remoteRepository: PartnerRestRepository,
    val cloudRemoteRepository: CloudPartnerRestRepository
) : PartnerRepository(localRepository, tokenRepository, remoteRepository) {

    /**
     * Unwraps the wrapper's results list. The call is subscribed on the io scheduler, and the
     * final observeOn delivers the list on the Android main thread.
     */
    override fun fetchPartner(): Single<List<Partner>> =
            cloudRemoteRepository.getPartners()
                .map<List<Partner>> { it.results }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
}
