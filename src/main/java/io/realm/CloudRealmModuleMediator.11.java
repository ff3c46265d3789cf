/*
 * Builds an object of a requested model class from a JSON stream by handing the Realm and the
 * reader to that class's generated proxy. The single method first checks the class argument. It
 * then walks an if-else chain that compares the class by exact equality against each of 63 model
 * classes. On the first match it calls that proxy's static createUsingJsonStream and casts the
 * result to the caller's type parameter. A class that matches no branch ends in a thrown
 * exception, never a null return.
 */
package io.realm;

import android.util.JsonReader;

import com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudBalanceImpl;
import com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudDelayPointImpl;
import com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudWrapperBalanceImpl;
import com.talronor.clm.mobile.cloud.balance.data.model.realm.CustomerBalanceImpl;
import com.talronor.clm.mobile.cloud.communication.CloudMessageImpl;
import com.talronor.clm.mobile.cloud.core.CloudAddressImpl;
import com.talronor.clm.mobile.cloud.core.CloudWrapperDictionaryImpl;
import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudChannelImpl;
import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudCouponTypeImpl;
import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDeliveryImpl;
import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDistributionModeDataImpl;
import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudSegmentImpl;
import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudValidityPeriodImpl;
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionDetailsImpl;
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionExpressionsImpl;
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionWrapperExpressionsImpl;
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionsImpl;
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudExpressionsImpl;
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudPromotionImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.CloudContentModelImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.CloudCouponImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.CloudCustomLoginRestrictionImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.CloudMemberBlackListImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.CloudMemberProfileRestrictionImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.CloudPartnerImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardCategoryImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardSupplierImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.CloudSupplierAddressImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.GdprAcceptanceImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceImpl;
import com.talronor.clm.mobile.cloud.fulfilllment.CloudIdentifierImpl;
import com.talronor.clm.mobile.cloud.location.data.realm.CloudGeoPositionImpl;
import com.talronor.clm.mobile.cloud.location.data.realm.CloudLocationImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.CloudCustomerDetailsImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.CloudTierConditionExpressionsImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.CloudTierExpressionsImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.CloudTierImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.CloudTierNextTierImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.CloudTierProgressTrackerImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.CloudTierProgressUpdateConditionsImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.CloudTierWrapperConditionImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.CloudTierWrapperExpressionsImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.ProfileDataImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.SocialNetworkImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.SystemDataImpl;
import com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl;
import com.talronor.clm.mobile.cloud.parameters.model.CloudMemberLabelImpl;
import com.talronor.clm.mobile.cloud.parameters.model.CloudMemberLangImpl;
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl;
import com.talronor.clm.mobile.cloud.transaction.data.CloudPointTransactionImpl;
import com.talronor.clm.mobile.cloud.transaction.data.CloudProductImpl;
import com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionImpl;
import com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionTypeImpl;
import com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl;
import com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Routes each supported model class to its generated proxy class in package io.realm. Each proxy's
 * name is the model's fully qualified name with dots replaced by underscores, followed by
 * "RealmProxy". For example, com.talronor.clm.mobile.cloud.location.data.realm.CloudLocationImpl
 * maps to com_talronor_clm_mobile_cloud_location_data_realm_CloudLocationImplRealmProxy. The
 * proxies are named without imports, so they only resolve while this class stays in package
 * io.realm.
 */
@RealmModule
class CloudRealmModuleMediator extends RealmProxyMediator {

    /**
     * Takes a model class, a Realm, and a reader holding the JSON for one object, and returns that
     * object as E. Only the class decides which proxy parses the stream, never the JSON content.
     * The reader is passed on without being advanced or closed here, so the proxy reads all tokens
     * from wherever the reader stands. An IOException raised while reading passes straight out to
     * the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // This must run before any comparison, because every branch calls clazz.equals, which
        // would fail with a bare NullPointerException on a null class.
        // RealmProxyMediator.checkClass rejects a null class with its own message instead.
        checkClass(clazz);

        // The test uses equals on the Class object, not isAssignableFrom, so a subclass of
        // CloudLocationImpl matches no branch and falls through to the exception at the end. Each
        // branch names a different class, so at most one can match. The order only sets how many
        // comparisons run, and CloudLocationImpl is found on the very first test.
        if (clazz.equals(CloudLocationImpl.class)) {
            // clazz.cast gives the proxy's result the generic type E. The branch has already
            // proven that clazz is CloudLocationImpl.class, so the cast checks the returned object
            // against that same class. It would throw ClassCastException only if the proxy
            // returned some other type, and a null result passes through the cast unchanged.
            return clazz.cast(com_talronor_clm_mobile_cloud_location_data_realm_CloudLocationImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudRewardCategoryImpl.class)) {
            // Each later branch repeats the same three steps: compare, delegate to the proxy named
            // after the model's full package path, and cast. A model class needs one such pair
            // here to be buildable from JSON. A class with no pair goes to the exception at the
            // end even though the model itself exists.
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardCategoryImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudBasketItemImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudCustomerDetailsImpl.class)) {
            // This is the fourth test, reached only after CloudLocationImpl,
            // CloudRewardCategoryImpl and CloudBasketItemImpl have failed to match. A model's
            // place in the chain therefore sets the cost of its lookup.
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudContentModelImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudContentModelImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudBalanceImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudMessageImpl.class)) {
            // CloudMessageImpl sits directly in the communication package, with no data or realm
            // segment. Its proxy name is therefore only the short prefix
            // com_talronor_clm_mobile_cloud_communication_ followed by CloudMessageImplRealmProxy.
            // The naming rule copies the package however many segments it has.
            return clazz.cast(com_talronor_clm_mobile_cloud_communication_CloudMessageImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudTransactionImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudTransactionTypeImpl.class)) {
            // CloudTransactionTypeImpl shares a name prefix with CloudTransactionImpl just above.
            // Class equality compares the class objects themselves, so the shared prefix has no
            // effect on which branch matches.
            return clazz.cast(com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionTypeImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudCouponTypeImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudRewardSupplierImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardSupplierImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudDeliveryLocationImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudSegmentImpl.class)) {
            // Models from coupon.data.realm, such as CloudSegmentImpl here and CloudChannelImpl
            // and CloudValidityPeriodImpl further down, all use the proxy prefix
            // com_talronor_clm_mobile_cloud_coupon_data_realm_.
            return clazz.cast(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudTierProgressTrackerImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressTrackerImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudMemberProfileRestrictionImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberProfileRestrictionImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudAddressImpl.class)) {
            // CloudAddressImpl, CloudOrderAddressImpl and CloudSupplierAddressImpl are three
            // separate classes with three separate proxies. The class argument alone picks one, so
            // address JSON handed in under the wrong class is parsed by that class's proxy.
            return clazz.cast(com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudPromotionImpl.class)) {
            // The four-segment package dashboard.promotions.data.model becomes
            // com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_ in the proxy name.
            // The condition and expression models from that package further down use the same
            // prefix.
            return clazz.cast(com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudPromotionImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudIdentifierImpl.class)) {
            // The proxy name repeats the package segment fulfilllment exactly as the import spells
            // it. Segments are copied letter for letter, so renaming the package without renaming
            // this proxy reference would stop the branch from compiling.
            return clazz.cast(com_talronor_clm_mobile_cloud_fulfilllment_CloudIdentifierImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudPartnerImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudPartnerImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudChannelImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudWrapperBalanceImpl.class)) {
            // CloudWrapperBalanceImpl and CloudBalanceImpl have their own branches. Because
            // matching is by equality, a request for one is never served by the other's proxy.
            return clazz.cast(com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudWrapperBalanceImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudCouponImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudOrderAddressImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudRewardImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudSupplierAddressImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudSupplierAddressImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudConditionsImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionsImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudCustomLoginRestrictionImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudCustomLoginRestrictionImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudConditionDetailsImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionDetailsImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudTierWrapperConditionImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperConditionImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AttributeConstraintsImpl.class)) {
            // AttributeConstraintsImpl comes from parameters.model, so its proxy prefix ends in
            // parameters_model_. CloudMemberLangImpl and CloudMemberLabelImpl below share that
            // prefix.
            return clazz.cast(com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudTierProgressUpdateConditionsImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressUpdateConditionsImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LoyaltyDataProcessingAndProfilingImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudProductImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_transaction_data_CloudProductImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudPointTransactionImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_transaction_data_CloudPointTransactionImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SocialNetworkImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudTierWrapperExpressionsImpl.class)) {
            // CloudTierWrapperExpressionsImpl lives in member.data.realm, while
            // CloudConditionWrapperExpressionsImpl lives in dashboard.promotions.data.model. Their
            // proxy names differ in the package part even though the class names are alike.
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperExpressionsImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudMemberLangImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLangImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AcceptanceContentImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudImageImpl.class)) {
            // CloudImageImpl belongs to the cloudapp root rather than cloud. Its proxy prefix is
            // therefore com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_, which begins
            // differently from every mobile_cloud_ proxy here.
            return clazz.cast(com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudTierImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudValidityPeriodImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SystemDataImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudTierExpressionsImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierExpressionsImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudConditionExpressionsImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionExpressionsImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudResourceImpl.class)) {
            // CloudResourceImpl shares the cloudapp.cloud.data.model.realm package with
            // CloudImageImpl, so both proxies carry the same long prefix.
            return clazz.cast(com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PersonalDataProcessingAndProfilingImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudTierNextTierImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierNextTierImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudConditionWrapperExpressionsImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionWrapperExpressionsImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TermsAcceptanceImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudGeoPositionImpl.class)) {
            // CloudGeoPositionImpl and CloudLocationImpl, the first branch, both come from
            // location.data.realm. Their proxies share the prefix
            // com_talronor_clm_mobile_cloud_location_data_realm_ despite sitting far apart in the
            // chain.
            return clazz.cast(com_talronor_clm_mobile_cloud_location_data_realm_CloudGeoPositionImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudTierConditionExpressionsImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierConditionExpressionsImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommunicationChannelImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GdprAcceptanceImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_GdprAcceptanceImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudDistributionModeDataImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudDeliveryImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerBalanceImpl.class)) {
            // CustomerBalanceImpl has no Cloud prefix in its simple name. The proxy name keeps the
            // simple name as is and adds only the package path and the RealmProxy suffix.
            return clazz.cast(com_talronor_clm_mobile_cloud_balance_data_model_realm_CustomerBalanceImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LoyaltyAcceptanceImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudMemberBlackListImpl.class)) {
            // CloudMemberBlackListImpl comes from data.model.realm, the package with the most
            // models here: 19 of the 63 branches use its proxy prefix.
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberBlackListImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudMemberLabelImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLabelImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileDataImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudExpressionsImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudExpressionsImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudDelayPointImpl.class)) {
            // CloudDelayPointImpl is the last of the four balance.data.model.realm models, after
            // CloudBalanceImpl, CloudWrapperBalanceImpl and CustomerBalanceImpl.
            return clazz.cast(com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CloudWrapperDictionaryImpl.class)) {
            // This is the 63rd and last comparison, so CloudWrapperDictionaryImpl is found only
            // after 62 failed equals calls. It is the second model from the core package, after
            // CloudAddressImpl.
            return clazz.cast(com_talronor_clm_mobile_cloud_core_CloudWrapperDictionaryImplRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Every class that equals none of the 63 listed models ends here after all 63
            // comparisons have failed, and that includes a subclass of a listed model.
            // getMissingProxyClassException builds the exception and this line throws it, so no
            // unknown class ever yields a null result or a half-parsed object.
            throw getMissingProxyClassException(clazz);
        }
    }

}
