/*
 * Builds the application's Kodein dependency container from a fixed list of feature modules when
 * the application object is constructed. Each module in dependencies goes through
 * applyCloudDependencies in array order. That method imports cloudDependency with override
 * permission and imports every other module plainly. Subclasses can change the module set by
 * overriding dependencies, or change the import rule by overriding applyCloudDependencies.
 */
package com.talronor.clm.mobile.cloud

import androidx.compose.ui.ExperimentalComposeUiApi
import com.talronor.clm.mobile.auction.auctionDependency
import com.talronor.clm.mobile.member_get_member.memberGetMemberDependency
import com.talronor.clm.mobile.rankings.rankingsDependency
import com.talronor.clm.mobile.social_apple.appleSocialDependency
import com.talronor.clm.mobile.tracking.trackingDependency
import com.talronor.clm.mobileapp.accrual.accrualDependency
import com.talronor.clm.mobileapp.balance.balanceDependency
import com.talronor.clm.mobileapp.communication.communicationDependency
import com.talronor.clm.mobileapp.core.coreDependency
import com.talronor.clm.mobileapp.core.presentation.BaseApplication
import com.talronor.clm.mobileapp.core.presentation.settings.settingsDependency
import com.talronor.clm.mobileapp.enrollment.enrollmentDependency
import com.talronor.clm.mobileapp.fulfillment.fulfillmentDependency
import com.talronor.clm.mobileapp.iot.iotDependency
import com.talronor.clm.mobileapp.location.locationDependency
import com.talronor.clm.mobileapp.login.loginDependency
import com.talronor.clm.mobileapp.media.mediaDependency
import com.talronor.clm.mobileapp.member.memberDependency
import com.talronor.clm.mobileapp.offer.offerDependency
import com.talronor.clm.mobileapp.partner.partnerDependency
import com.talronor.clm.mobileapp.redemption.redemptionDependency
import com.talronor.clm.mobileapp.redemption.lottery.lotteryDependency
import com.talronor.clm.mobileapp.social.socialDependency
import com.talronor.clm.mobileapp.social_google.googleSocialDependency
import com.talronor.clm.mobileapp.social_twitter.twitterSocialDependency
import com.talronor.clm.mobileapp.splash.splashDependency
import com.talronor.clm.mobileapp.transaction.transactionDependency
import com.talronor.clm.mobileapp.walkthrough.walkThroughDependency
import com.github.salomonbrys.kodein.Kodein

@ExperimentalComposeUiApi
open class CloudApplication : BaseApplication() {
    /**
     * This must stay declared above kodein. Kotlin initializes properties top to bottom, and
     * kodein's initializer reads this array through dependencies, so moving it below would leave
     * it null at that point.
     */
    val baseDependencies = arrayOf(
        coreDependency, splashDependency, loginDependency, offerDependency, enrollmentDependency,
        transactionDependency, memberDependency, balanceDependency, partnerDependency,
        fulfillmentDependency, iotDependency, mediaDependency, lotteryDependency,
        locationDependency, redemptionDependency, communicationDependency,
        walkThroughDependency, socialDependency, googleSocialDependency, twitterSocialDependency,
        appleSocialDependency, settingsDependency, auctionDependency, accrualDependency,
        memberGetMemberDependency, rankingsDependency, cloudDependency, trackingDependency
    )

    /**
     * This is built while the base constructor runs. A subclass override of dependencies or
     * applyCloudDependencies therefore executes before the subclass's own fields are set, and it
     * must not read them.
     */
    override var kodein: Kodein = Kodein {
        dependencies.forEach {
            // Import order follows the array. Only cloudDependency may override, so it can replace
            // bindings from modules listed before it. A later module, such as trackingDependency,
            // that re-binds one of its types would fail to import.
            applyCloudDependencies(this, it)
        }
    }

    // The cloud module is imported with override allowed so it can replace bindings of the base modules
    protected open fun applyCloudDependencies(builder: Kodein.Builder, module: Kodein.Module) {
        when (module) {
            cloudDependency -> builder.import(module = module, allowOverride = true)
            else -> builder.import(module = module)
        }
    }

    open val dependencies: Array<Kodein.Module>
        get() = baseDependencies
}
