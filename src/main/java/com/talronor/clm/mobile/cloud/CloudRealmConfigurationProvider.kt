/*
 * Builds the Realm configuration for the app's local database. It is an encrypted store whose
 * schema joins Realm's default module with the feature Realm modules listed below. A fresh
 * configuration is created on every call.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.auction.data.AuctionRealmModule
import com.talronor.clm.mobile.cloud.data.CloudRealmModule
import com.talronor.clm.mobile.member_get_member.data.MemberGetMemberRealmModule
import com.talronor.clm.mobile.rankings.data.model.realm.RankingsRealmModule
import com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualRealmModule
import com.talronor.clm.mobileapp.balance.data.model.realm.BalanceRealmModule
import com.talronor.clm.mobileapp.communication.data.CommunicationRealmModule
import com.talronor.clm.mobileapp.communication.data.model.realm.ContactRealmModule
import com.talronor.clm.mobileapp.fulfillment.data.model.realm.FulfillmentRealmModule
import com.talronor.clm.mobileapp.location.data.model.realm.LocationRealmModule
import com.talronor.clm.mobileapp.member.data.model.realm.MemberRealmModule
import com.talronor.clm.mobileapp.offer.data.model.realm.OfferRealmModule
import com.talronor.clm.mobileapp.partner.data.PartnerRealmModule
import com.talronor.clm.mobileapp.redemption.data.model.realm.RedemptionRealmModule
import com.talronor.clm.mobileapp.redemption.lottery.data.model.realm.LotteryRealmModule
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardRealmModule
import com.talronor.clm.mobileapp.transaction.data.model.realm.TransactionRealmModule
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

import io.realm.Realm
import io.realm.RealmConfiguration

internal object CloudRealmConfigurationProvider : (NoArgBindingKodein) -> RealmConfiguration {
 
  override fun invoke(binding: NoArgBindingKodein): RealmConfiguration {
    // The key is the UTF-8 bytes of a fixed string. Realm accepts only 64-byte keys, so changing
    // the string's byte length makes build() fail. Changing its content leaves an existing
    // encrypted file unopenable.
    val encryptionKey = "?t<<]cr<@Ta9E:3+cL-M,fV=^nz28YVrS8!usKM2>khfrU?<@FrVPwGNW=*<yX/n".toByteArray(Charsets.UTF_8)
    // deleteRealmIfMigrationNeeded drops the whole local database instead of migrating when the
    // schema changes, so stored data is lost on such upgrades. A model class outside these modules
    // cannot be used with this configuration.
    return RealmConfiguration.Builder().encryptionKey(encryptionKey).deleteRealmIfMigrationNeeded()
        .modules(Realm.getDefaultModule(), MemberRealmModule(), OfferRealmModule(), TransactionRealmModule(),
            BalanceRealmModule(), PartnerRealmModule(), LotteryRealmModule(), ContactRealmModule(),
            FulfillmentRealmModule(), RedemptionRealmModule(), RewardRealmModule(), CommunicationRealmModule(),
            RewardRealmModule(), LocationRealmModule(), AuctionRealmModule(), AccrualRealmModule(),
            MemberGetMemberRealmModule(), RankingsRealmModule(), CloudRealmModule()
        ).build()
  }
}
