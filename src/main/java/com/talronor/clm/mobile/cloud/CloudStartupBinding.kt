/*
 * Kodein binding that returns the app's startup Completable. It reads feature flags from boolean
 * resources and saves them as parameters. It then runs, one after another, colour palette sync,
 * language and default-language updates, member-get-member promotion fetch, and the phone-prefix
 * dictionary. Once that chain completes, a second, separately subscribed chain runs: header
 * language update, then a short delay, then forced rewards and dictionary refreshes and the
 * content model. The returned Completable does not wait for that second chain, and its errors are
 * only logged.
 */
package com.talronor.clm.mobile.cloud

import android.app.Application
import com.talronor.clm.mobile.cloud.data.model.CloudParameterCode
import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.realm.ParameterImpl
import com.talronor.clm.mobileapp.core.domain.biometric.BiometricContract
import com.talronor.clm.mobileapp.core.domain.theme.ThemingContract
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

internal object CloudStartupBinding : (NoArgBindingKodein) -> Completable {
    override fun invoke(binding: NoArgBindingKodein): Completable {
        // Resolved when invoke runs; the repository receives the whole flag list in one save call.
        val localRepository            = binding.instance<Architecture.LocalRepository>()
        val application                = binding.instance<Application>()

        // Feature visibility flags read from resources and stored as parameters
        val params =  listOf(
                ParameterImpl(Reward.IS_SHOW_REWARD, application.applicationContext.resources.getBoolean(R.bool.isShowReward).toString()),
                ParameterImpl(Reward.IS_SHOW_BASKET, "true"),
                ParameterImpl(TierDataContract.Tier.IS_SHOW_TIERS, application.applicationContext.resources.getBoolean(R.bool.isShowTiers).toString()),
                ParameterImpl(TierDataContract.Tier.IS_SHOW_COUPON, application.applicationContext.resources.getBoolean(R.bool.isShowCoupon).toString()),
                ParameterImpl(TierDataContract.Tier.IS_SHOW_WISHLIST, application.applicationContext.resources.getBoolean(R.bool.isShowWishlist).toString()),
                ParameterImpl(MemberGetMemberContract.IS_SHOW_MEMBER_GET_MEMBER, application.applicationContext.resources.getBoolean(R.bool.isShowMemberGetMembers).toString()),
                ParameterImpl(LocationContract.IS_SHOW_LOCATION, application.applicationContext.resources.getBoolean(R.bool.isShowLocation).toString()),
                ParameterImpl(TierDataContract.Tier.IS_SHOW_CHARITY, application.applicationContext.resources.getBoolean(R.bool.isShowCharity).toString()),
                ParameterImpl(TierDataContract.Tier.IS_SHOWING_REWARD_COUPONS, application.applicationContext.resources.getBoolean(R.bool.isShowRewardCoupons).toString()),
                ParameterImpl(TierDataContract.Tier.IS_SHOW_CONTACT_US, application.applicationContext.resources.getBoolean(R.bool.isShowContactUs).toString()),
                ParameterImpl(TierDataContract.Tier.IS_SHOW_MY_CARD, application.applicationContext.resources.getBoolean(R.bool.isShowMyCard).toString()),
                ParameterImpl(TierDataContract.Tier.IS_SHOW_GUEST, application.applicationContext.resources.getBoolean(R.bool.isShowGuest).toString()),
                ParameterImpl(BiometricContract.IS_SHOW_BIOMETRIC, application.applicationContext.resources.getBoolean(R.bool.isShowBiometric).toString())
        )

        val isShowMGMProgram = application.applicationContext.resources.getBoolean(R.bool.isShowMemberGetMembers)

        // The emitter completes only from save's callback and has no error path. If save never
        // calls back, none of the later steps run.
        return Completable.create { emitter ->
            localRepository.save(params) { emitter.onComplete() }
        }
                .andThen(binding.instance<ThemingContract.ThemingUseCase>().synchronizeColorPalette())
                .andThen(binding.instance<CloudContract.CloudParametersUseCase>().updateLanguages())
                .andThen(binding.instance<CloudContract.CloudParametersUseCase>().updateDefaultLanguage())
                .andThen(binding.instance<MemberGetMemberContract.MemberGetMemberUseCase>()
                        .fetchMemberPromotion())
                .andThen(binding.instance<CloudContract.CloudParametersUseCase>()
                        .updateDictionary(CloudParameterCode.PHONE_PREFIXES.code))
                .doOnComplete {
                    // Runs only on successful completion of the whole chain above. The use cases
                    // in here are resolved at that point, not at assembly. The Disposables from
                    // both subscribe calls are discarded, so nothing cancels this work.
                    binding.instance<Architecture.UpdateLanguageUseCase>()
                            .updateHeaderLangCode().doOnComplete{
                                // Waits 500 ms after the header language code is updated before
                                // the refreshes start.
                                val maybeDelay = Completable.timer(500, TimeUnit.MILLISECONDS)
                                // The order is forced rewards update, then forced GENDERS
                                // dictionary, then content model update followed by the
                                // POINT_TYPES dictionary. A failure stops the remaining steps and
                                // is logged.
                                maybeDelay.andThen(binding.instance<RewardContract.RewardUseCase>().updateRewards(forced = true))
                                        .andThen(binding.instance<ParametersContract.ParametersUseCase>().updateDictionary("GENDERS", forceUpdate = true))
                                        .andThen(binding.instance<CloudContract.CloudUseCase>().updateContentModel()
                                                .andThen(binding.instance<ParametersContract.ParametersUseCase>()
                                                .getDictionary("POINT_TYPES")))
                                        .subscribe({}, { ClmLogger.log("Startup refresh failed: $it") })
                            }.subscribe({}, { ClmLogger.log("Header language update failed: $it") })
                }
    }
}
