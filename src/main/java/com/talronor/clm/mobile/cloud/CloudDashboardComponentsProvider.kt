/*
 * Assembles the ordered list of dashboard card controllers for the cloud build, pairing each
 * controller with a model whose use cases and repositories come from a Kodein container. The
 * provider is itself a function from the container to the list, so a caller can hold it as a value
 * and invoke it once a container exists. Before building the list, it reads display parameters
 * from the local repository. The rewards card is left out when its parameter holds the text false,
 * and every other card is always added. The list order is the order of the add calls below.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.CloudHeaderDashboardComponentController
import com.talronor.clm.mobile.cloud.dashboard.CloudHeaderDashboardComponentModel
import com.talronor.clm.mobile.cloud.dashboard.CloudTransactionDashboardComponentController
import com.talronor.clm.mobile.cloud.dashboard.CloudTransactionDashboardComponentModel
import com.talronor.clm.mobile.cloud.dashboard.NotificationDashboardComponentController
import com.talronor.clm.mobile.cloud.dashboard.NotificationDashboardComponentModel
import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionsContract
import com.talronor.clm.mobile.cloud.dashboard.promotions.PromotionsDashboardComponentController
import com.talronor.clm.mobile.cloud.dashboard.promotions.PromotionsDashboardComponentModel
import com.talronor.clm.mobile.cloud.dashboard.reward.CloudRewardsDashboardComponentController
import com.talronor.clm.mobile.enterprise.dashboard.AdDashboardComponentController
import com.talronor.clm.mobile.enterprise.dashboard.AdDashboardComponentModel
import com.talronor.clm.mobile.enterprise.dashboard.SettingsDashboardComponentController
import com.talronor.clm.mobile.enterprise.dashboard.SettingsDashboardComponentModel
import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobile.auction.presentation.AuctionsDashboardComponentController
import com.talronor.clm.mobile.auction.presentation.AuctionsDashboardComponentModel
import com.talronor.clm.mobile.rankings.RankingsContract
import com.talronor.clm.mobile.rankings.presentation.RankingsDashboardComponentController
import com.talronor.clm.mobile.rankings.presentation.RankingsDashboardComponentModel
import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.accrual.presentation.dashboard.AccrualWizardDashboardComponentController
import com.talronor.clm.mobileapp.accrual.presentation.dashboard.AccrualWizardDashboardComponentModel
import com.talronor.clm.mobileapp.balance.BalanceContract
import com.talronor.clm.mobileapp.communication.NotificationContract
import com.talronor.clm.mobileapp.communication.presentation.contact.ContactContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.TierContract
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.dashboard.ActiveOffersDashboardComponentController
import com.talronor.clm.mobileapp.offer.dashboard.ActiveOffersDashboardComponentModel
import com.talronor.clm.mobileapp.offer.dashboard.CouponsDashboardComponentController
import com.talronor.clm.mobileapp.offer.dashboard.CouponsDashboardComponentModel
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.dashboard.RewardsDashboardComponentModel
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Because it implements the function type rather than a named interface, this object can be passed
 * anywhere a (NoArgBindingKodein) -> List of controllers is expected, and called as
 * provider(kodein).
 */
class CloudDashboardComponentsProvider : (NoArgBindingKodein) -> List<DashboardComponentContract.DashboardComponentController> {

    /**
     * Every dependency is looked up at call time through kodein.instance, so each call builds new
     * controller and model objects. Whether the resolved use cases are shared depends on how the
     * container binds them. No lookup here has error handling, so if any resolution throws, the
     * whole call fails and no partial list is returned.
     */
    override fun invoke(kodein: NoArgBindingKodein): List<DashboardComponentContract.DashboardComponentController> {

        // This repository is resolved up front only to read parameters. The header model further
        // down does its own lookup of the same type.
        val repository = kodein.instance<Architecture.LocalRepository>()

        val isAccountSummaryHidden =
            (repository.getByCode(
                Parameter::class.java,
                TierDataContract.Tier.IS_SHOW_TIERS
            )?.value == "false")

        // A card is hidden only when the stored parameter exists and its value is exactly the
        // lowercase string false. A missing parameter yields null, and null == "false" is false,
        // so the card shows. Likewise "true", "False" or an empty value all leave it visible.
        val isRewardsHidden =
            (repository.getByCode(
                Parameter::class.java,
                Reward.IS_SHOW_REWARD
            )?.value == "false")

        // apply returns the mutable list itself, which goes back to the caller under the read-only
        // List return type.
        return mutableListOf<DashboardComponentContract.DashboardComponentController>().apply {
            // The header card comes first and takes the widest set of dependencies. Its model gets
            // balance, member, tier, parameters, contact, notifications, local storage and
            // transactions. The user use case goes straight to the controller instead of the
            // model.
            add(
                CloudHeaderDashboardComponentController(
                    CloudHeaderDashboardComponentModel(
                        balanceUseCase = kodein.instance<BalanceContract.UseCase>(),
                        useCase = kodein.instance<MemberContract.MemberUseCase>(),
                        tierUseCase = kodein.instance<TierContract.TierUseCase>(),
                        parametersUseCase = kodein.instance<ParametersContract.ParametersUseCase>(),
                        contactUseCase = kodein.instance<ContactContract.ContactUseCase>(),
                        notificationRepository = kodein.instance<NotificationContract.NotificationRepository>(),
                        localRepository = kodein.instance<Architecture.LocalRepository>(),
                        transactionsUseCase = kodein.instance<TransactionContract.TransactionUseCase>()
                    ),
                    userUseCase = kodein.instance<UserContract.UserUseCase>()
                )
            )

            // The notification card's model is built from named arguments, so reordering them here
            // cannot mix up the basket, cloud and user use cases.
            add(
                NotificationDashboardComponentController(
                    NotificationDashboardComponentModel(
                        basketUseCase = kodein.instance<BasketContract.BasketUseCase>(),
                        cloudUseCase = kodein.instance<CloudContract.CloudUseCase>(),
                        userUseCase = kodein.instance<UserContract.UserUseCase>()
                    )
                )
            )

            add(
                ActiveOffersDashboardComponentController(
                    ActiveOffersDashboardComponentModel(
                        offersUseCase = kodein.instance<OfferContract.OfferUseCase>(),
                        offerDetailsUseCase = kodein.instance<OfferContract.OfferDetailsUseCase>()
                    )
                )
            )

            // The predicate factory's type is not written here. Kotlin infers it from the model's
            // predicateFactory parameter, so changing that parameter's type changes which binding
            // is looked up.
            add(
                CouponsDashboardComponentController(
                    CouponsDashboardComponentModel(
                        couponUseCase = kodein.instance<OfferContract.CouponUseCase>(),
                        predicateFactory = kodein.instance()
                    )
                )
            )

            // This is the only card that depends on the parameter read above. Toggling it in local
            // storage changes the list's length and shifts every later card one place earlier.
            if (!isRewardsHidden) {
                // The sort name is a fixed literal rather than a stored parameter, so it stays the
                // same whatever the local settings hold.
                add(
                    CloudRewardsDashboardComponentController(
                        RewardsDashboardComponentModel(
                            rewardsUseCase = kodein.instance<RewardContract.RewardUseCase>(),
                            currencyUseCase = kodein.instance<CurrencyContract.CurrencyUseCase>(),
                            mapper =
                            kodein.instance<CLMMapperPredicateViewToDataBase>(),
                            sortNameRewards = "creationDate"
                        )
                    )
                )
            }

            // The accrual wizard model gets only the accrual use case, passed by position.
            add(
                AccrualWizardDashboardComponentController(
                    AccrualWizardDashboardComponentModel(kodein.instance<AccrualContract.AccrualUseCase>())
            )
            )

            add(
                PromotionsDashboardComponentController(
                    componentModel = PromotionsDashboardComponentModel(
                        kodein.instance<CloudPromotionsContract.CloudPromotionUseCase>()
                    )
                )
            )

            // The second argument to the rankings model has no explicit type. Its binding is
            // chosen by type inference from the constructor's second parameter, so editing that
            // parameter's type silently changes what is resolved.
            add(
                RankingsDashboardComponentController(
                    RankingsDashboardComponentModel(
                        kodein.instance<RankingsContract.RankingsUseCase>(),
                        kodein.instance()
                    )
                )
            )

            // The auctions card: CloudRouter opens the auction list and an auction's details from
            // its routes.
            add(
                AuctionsDashboardComponentController(
                    AuctionsDashboardComponentModel(kodein.instance<AuctionContract.AuctionUseCase>())
                )
            )

            // The transaction, currency and location use cases are passed by position, so their
            // order here must match the model constructor's parameter order.
            add(
                CloudTransactionDashboardComponentController(
                    CloudTransactionDashboardComponentModel(
                        kodein.instance<TransactionContract.TransactionUseCase>(),
                        kodein.instance<CurrencyContract.CurrencyUseCase>(),
                        kodein.instance<LocationContract.LocationUseCase>()
                    )
                )
            )

            // The ad card resolves the same offer use case type that the active offers card also
            // requests.
            add(
                AdDashboardComponentController(
                    AdDashboardComponentModel(
                        kodein.instance<OfferContract.OfferUseCase>()
                    )
                )
            )

            // This is the last card in the list. Its model takes no dependencies, so it needs no
            // container lookup.
            add(
                SettingsDashboardComponentController(
                    SettingsDashboardComponentModel()
                )
            )
        }
    }
}
