/*
 * Forwards each call of the cloud REST contract to the Retrofit interface it is given and returns
 * the same Rx stream type that interface produces. Most methods pass the call straight through.
 * The two list endpoints are mapped so that callers get the bare results list instead of the
 * response wrapper. No request runs until the returned stream is subscribed.
 */
package com.talronor.clm.mobile.cloud.data

import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobile.cloud.data.model.CloudMemberProfileRestriction
import com.talronor.clm.mobile.cloud.data.model.CloudSupplier
import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceSend

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * The Retrofit-generated interface is the only dependency, and no state is kept between calls.
 */
class CloudRestRepository(val retrofitRepository: CloudRetrofitRestRepository) : CloudContract.CloudRestRepository {

    override fun getContentFile(id: String): Single<Response<ResponseBody>> {
        return retrofitRepository.getContentFile(id)
    }

    override fun getMemberRestiction(): Single<CloudMemberProfileRestriction> {
        return retrofitRepository.getMemberRestiction()
    }

    override fun getTaCAcceptance(): Single<TermsAcceptance> {
        return retrofitRepository.getTaCAcceptance()
    }

    override fun updateTaCAcceptance(authorization: String, termsAcceptance: TermsAcceptanceSend): Completable {
        return retrofitRepository.updateTaCAcceptance(authorization, termsAcceptance)
    }

    override fun getCustomerTaCAcceptance(authorization: String): Maybe<TermsAcceptance> {
        return retrofitRepository.getCustomerTaCAcceptance(authorization)
    }

    override fun getContentModel(name: String): Single<CloudContentModel> {
        return retrofitRepository.getContentModel(name)
    }

    override fun getContentModelList(): Single<List<CloudContentModel>> {
        // Unwraps the results property of the list wrapper; an error from the request passes
        // through map unchanged.
        return retrofitRepository.getContentModelList().map { it.results }
    }

    override fun getSupplier(): Single<List<CloudSupplier>> {
        return retrofitRepository.getSupplier().map { it.results }
    }

}
