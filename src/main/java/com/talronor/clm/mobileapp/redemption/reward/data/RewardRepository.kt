/*
 * Serves reward data by combining a local store with a REST source for rewards, categories,
 * related rewards, reviews and comments. Remote calls first get a token from the token repository.
 * Most calls use getTokenOrGuest and so work without a login; sending a review calls getToken. The
 * REST call runs on the io scheduler, and most results come back on the Android main thread.
 * Fetched rewards get derived price-plan filter fields and attribute ids before they are emitted.
 * Local reads are exposed as Observable or Maybe streams, and the save methods pass each incoming
 * reward with its stored copy to the model handler before writing.
 */
package com.talronor.clm.mobileapp.redemption.reward.data

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Comment
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.PricePlan
import com.talronor.clm.mobileapp.redemption.reward.data.model.RelatedRewards
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardReview
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The class also implements the local-repository interface by delegation, so every member of it
 * not overridden here goes straight to localRepository; subclasses can reuse the two protected
 * helpers at the bottom.
 */
open class RewardRepository(
    private val localRepository: Architecture.LocalRepository,
    private val remoteRepository: RestRewardRepository,
    private val tokenRepository: Architecture.TokenRepository,
    private val predicateFactory: PredicateFactory,
    private val modelHandler: ModelHandler<Reward>
) : RewardContract.RewardsRepository,
    Architecture.LocalRepository by localRepository {

    override fun getRewardTypesForFilter(): List<Reward> {
        // Reads the local store only, and the field name "status" is passed as a plain string, so
        // renaming that field on Reward must be mirrored here.
        return localRepository.getUniqueObjectForFilter(
            Reward::class.java,
            "status"
        )
    }

    override fun sendReview(code: String, rewardReview: RewardReview): Completable {
        // This uses getToken, not getTokenOrGuest, so sending a review needs a real token; the
        // upload runs on io and completion is not moved back to the main thread.
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMapCompletable { remoteRepository.sendReview(it.token, code, rewardReview) }
    }

    override fun getRewardComments(idReward: String): Single<List<Comment>> {
        // Guest tokens are accepted here, and the program id from the same token model scopes the
        // comment request.
        return tokenRepository.getTokenOrGuest()
                .observeOn(Schedulers.io())
                .flatMap { remoteRepository.getRewardComment(it.token, idReward, it.programId)
                    .observeOn(AndroidSchedulers.mainThread()) }

    }

    override fun getRewardDetails(code: String): Observable<Reward> {
        // The cast assumes the emitted wrapper holds a non-null Reward, so the stream errors if
        // the code has no stored reward.
        return localRepository.getObservable(Reward::class.java, "code", code)
            .map { it.value as Reward }
    }

    override fun getRewardsCategory(): Observable<List<RewardCategory>> {
        return localRepository.getObservableList(RewardCategory::class.java)
    }

    override fun getRewardCategory(category: String): Observable<RewardCategory> {
        return localRepository.getObservable(
            RewardCategory::class.java,
            RewardCategory.CODE,
            category
        )
            .map { it.value as RewardCategory }
    }

    override fun getRewards(filterPredicate: Predicate?): Observable<List<Reward>> {
        return localRepository.getObservableList(Reward::class.java, filterPredicate)
    }

    // Emits an empty list when no related reward codes are stored locally
    override fun getRelatedRewards(idReward: String): Observable<List<Reward>> {
        return localRepository.getObservable(
            RelatedRewards::class.java,
            RelatedRewards.CODE,
            idReward
        )
            .flatMap {
                // The value is null when no RelatedRewards row exists for this code; the safe call
                // routes that case to the empty-list branch.
                val relatedRewardsIds = (it.value)?.relatedRewardsIds
                if (!relatedRewardsIds.isNullOrEmpty()) {
                    // The "in" predicate on Reward.CODE selects only rewards already stored
                    // locally, so ids without a local reward are simply absent from the list.
                    val predicate =
                        predicateFactory.`in`(Reward.CODE, relatedRewardsIds)
                    getRewards(predicate)
                } else Observable.just(emptyList())
            }
    }

    override fun getRewardsMaybe(filterPredicate: Predicate?): Maybe<List<Reward>> {
        // fromCallable defers the query until subscription, and a null result from getList
        // completes the Maybe empty.
        return Maybe.fromCallable { localRepository.getList(Reward::class.java, filterPredicate) }
    }

    override fun updateLocalPricePlan(
        rewardCode: String,
        pricePlanCode: String,
        price: Double,
        points: Long
    ): Maybe<PricePlan> {
        return Maybe.fromCallable {
            // The !! makes the Maybe fail with a NullPointerException when no reward with this
            // code is stored.
            val reward = localRepository.getCopyByCode(Reward::class.java, rewardCode)!!
            // If no plan matches pricePlanCode, the reward is saved unchanged, and the first call
            // below then fails with NoSuchElementException.
            val pricePlan = reward.pricePlans.find { it.code == pricePlanCode }
            pricePlan?.moneyDynamicPricePlanUserSetting = price
            pricePlan?.pointsDynamicPricePlanUserSetting = points
            localRepository.save(reward)
        }
            .flatMap { getRewardDetails(rewardCode).firstOrError().toMaybe() }
            .map { it.pricePlans.first { it.code == pricePlanCode } }
    }

    override fun fetchRewardDetails(idReward: String): Single<Reward> {
        return tokenRepository.getTokenOrGuest()
            .observeOn(Schedulers.io())
            .flatMap { tokenModel ->
                remoteRepository.getRewardDetails(
                    tokenModel.token,
                    idReward,
                    tokenModel.programId
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess {
                        // These run in doOnSuccess on the main thread, before the subscriber sees
                        // the reward; nothing is saved here.
                        initializeRewardLocalAttributes(it)
                        createUniqueRewardAttributeId(it)
                    }
            }
    }

    override fun fetchRewards(
        category: String?,
        status: String?,
        endDateFrom: String?
    ): Single<List<Reward>> {
        return tokenRepository.getTokenOrGuest()
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMap { tokenModel ->
                (if (tokenRepository.isLoggedIn())
                    remoteRepository.getRewards(
                        tokenModel.token,
                        tokenModel.programId,
                        status,
                        endDateFrom,
                        category
                    )
                else remoteRepository.getRewardsGuest(
                    tokenModel.token,
                    tokenModel.programId,
                    status,
                    endDateFrom,
                    category
                )).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess {
                        // Each fetched reward gets its filter fields and attribute ids set, just
                        // as in fetchRewardDetails.
                        it.forEach {
                            initializeRewardLocalAttributes(it)
                            createUniqueRewardAttributeId(it)
                        }
                    }
                    .doOnError {
                        Single.just(emptyList<Reward>())
                    }
            }
    }

    override fun fetchRewardCategories(): Single<List<RewardCategory>> {
        return tokenRepository.getTokenOrGuest()
            .flatMap { token ->
                remoteRepository.getRewardCategory(token.token, token.programId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
    }

    override fun fetchRelatedRewards(idReward: String): Single<List<Reward>> {
        return tokenRepository.getTokenOrGuest()
            .observeOn(Schedulers.io())
            .flatMap {
                // A remote failure becomes an empty list, so subscribers cannot tell an error from
                // a reward with no related rewards.
                remoteRepository.getRelatedRewards(it.token, idReward, it.programId)
                    .onErrorResumeNext { _: Throwable? -> Single.just(mutableListOf()) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
    }

    override fun save(rewards: List<Reward>) {
        rewards.forEach {
            // For each incoming reward that is already stored, the stored copy and the incoming
            // reward go through both model-handler rewrites; rewards not yet stored are written as
            // they are.
            localRepository.getCopyByCode(Reward::class.java, it.code)?.run {
                modelHandler.rewriteLocalAttributes(this, it)
                modelHandler.rewriteDetailsAttributes(this, it)
            }
        }
        localRepository.save(rewards)
    }

    override fun save(reward: Reward) {
        // Unlike the list save, this uses getByCode rather than a copy and applies only
        // rewriteLocalAttributes.
        val rewardInDB: Reward? = localRepository.getByCode(Reward::class.java, reward.code)
        if (rewardInDB != null)
            modelHandler.rewriteLocalAttributes(rewardInDB, reward)
        localRepository.save(reward)
    }

    override fun saveIfNotExist(rewards: List<Reward>) {
        // Example: for input A and B where only A is stored, A is removed and only B is written.
        val newRewards = rewards.toMutableList()
        rewards.forEach {
            if (localRepository.getCopyByCode(Reward::class.java, it.code) != null)
                newRewards.remove(it)

        }
        localRepository.save(newRewards)
    }

    override fun save(relatedRewards: RelatedRewards) {
        val relatedRewardsObject: RelatedRewards? =
            localRepository.getCopyByCode(RelatedRewards::class.java, relatedRewards.code)
        // Because && binds tighter than ||, an existing row is always overwritten, even with an
        // empty id list, while a new row is saved only if it has ids.
        if(relatedRewardsObject==null && relatedRewards.relatedRewardsIds.isNotEmpty() || relatedRewardsObject != null ){
            localRepository.save(relatedRewards)
        }
    }

    protected fun initializeRewardLocalAttributes(reward: Reward) {
        reward.pricePlans.forEach {
            // A null points value gives 0.0, and 150 gives 150.0.
            it.pointsDouble = it.points?.toDouble() ?: 0.0
            // Only the three known payment variants fill a filter field; any other code leaves all
            // filter fields as they were.
            when (it.paymentVariant) {
                RewardContract.RewardPaymentVariant.POINTS.code ->
                    it.pointsPricePlanFilter = it.points
                RewardContract.RewardPaymentVariant.MONEY.code ->
                    it.moneyPricePlanFilter = it.money
                RewardContract.RewardPaymentVariant.POINTS_AND_MONEY.code -> {
                    it.pointsAndMoneyPricePlanMoneyFilter = it.money
                    it.pointsAndMoneyPricePlanPointsFilter = it.points
                }
            }
        }
    }

    protected fun createUniqueRewardAttributeId(reward: Reward) {
        // Each attribute gets the owning reward's code, so the same attribute under two rewards
        // gets a different id.
        reward.attributes.forEach { attr ->
            attr.setUniqueRewardAttributeId(reward.code)
        }
    }
}
