/*
 * Hands one write request to the generated proxy that handles the object's concrete model type. A
 * caller passes a Realm, a model object and a cache map to insertOrUpdate. The method works out
 * the model class, unwrapping a generated proxy subclass when needed, and compares it against each
 * known model class in turn. On the first match it calls that proxy's static insertOrUpdate with
 * the same Realm and cache. The mediator keeps no state of its own; the only shared state is the
 * cache map the caller supplies. An unmatched class reaches the exception at the end of the chain.
 */
package io.realm;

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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Mediator that maps Realm model classes to their generated proxies.
 * insertOrUpdate resolves the concrete model class and forwards the write
 * to the matching generated proxy.
 */
@RealmModule
class CloudRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns nothing and writes nothing itself; the matching proxy performs the write. The model
     * class is found in one step: a managed object is an instance of a generated proxy subclass,
     * so its direct superclass is taken, while a plain instance built with new uses its own class.
     * For example, a managed CloudTierImpl resolves through getSuperclass to CloudTierImpl, and an
     * unmanaged one resolves to CloudTierImpl directly, so both reach the same branch. Only one
     * level is unwrapped. A null obj throws NullPointerException at getClass before any branch
     * runs.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        // Each test compares Class objects with equals, so it matches only the exact class, never
        // a subclass or interface. The first equal class wins, and every model class has its own
        // branch. Branch order therefore changes only how many comparisons run before the match,
        // not which proxy is chosen. The cache map is passed along without change, so a caller
        // that reuses one map across several calls gives every chosen proxy the same entries.
        if (clazz.equals(CloudLocationImpl.class)) {
            // Each proxy name is the model's package with dots turned into underscores, followed
            // by the simple class name and "RealmProxy". For CloudLocationImpl in
            // com.talronor.clm.mobile.cloud.location.data.realm, that gives
            // com_talronor_clm_mobile_cloud_location_data_realm_CloudLocationImplRealmProxy. Moving
            // a model class to another package therefore changes the proxy named in its branch.
            // The cast cannot fail here: clazz equals CloudLocationImpl, so obj is either that
            // class or a proxy subclass of it.
            com_talronor_clm_mobile_cloud_location_data_realm_CloudLocationImplRealmProxy.insertOrUpdate(realm, (CloudLocationImpl) obj, cache);
        } else if (clazz.equals(CloudRewardCategoryImpl.class)) {
            // CloudRewardCategoryImpl and CloudRewardImpl are separate branches. Because the test
            // is exact equality, a category object never reaches the reward proxy, and the reverse
            // also holds, even though the names share a prefix.
            com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardCategoryImplRealmProxy.insertOrUpdate(realm, (CloudRewardCategoryImpl) obj, cache);
        } else if (clazz.equals(CloudBasketItemImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy.insertOrUpdate(realm, (CloudBasketItemImpl) obj, cache);
        } else if (clazz.equals(CloudCustomerDetailsImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy.insertOrUpdate(realm, (CloudCustomerDetailsImpl) obj, cache);
        } else if (clazz.equals(CloudContentModelImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudContentModelImplRealmProxy.insertOrUpdate(realm, (CloudContentModelImpl) obj, cache);
        } else if (clazz.equals(CloudBalanceImpl.class)) {
            // CloudBalanceImpl, CloudWrapperBalanceImpl and CustomerBalanceImpl live in the same
            // balance package. Their proxies share the prefix
            // com_talronor_clm_mobile_cloud_balance_data_model_realm_ and differ only in the
            // simple class name.
            com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy.insertOrUpdate(realm, (CloudBalanceImpl) obj, cache);
        } else if (clazz.equals(CloudMessageImpl.class)) {
            // CloudMessageImpl sits directly in the communication package, so its proxy prefix
            // ends at communication_ with no data or realm segments after it.
            com_talronor_clm_mobile_cloud_communication_CloudMessageImplRealmProxy.insertOrUpdate(realm, (CloudMessageImpl) obj, cache);
        } else if (clazz.equals(CloudTransactionImpl.class)) {
            com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionImplRealmProxy.insertOrUpdate(realm, (CloudTransactionImpl) obj, cache);
        } else if (clazz.equals(CloudTransactionTypeImpl.class)) {
            com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionTypeImplRealmProxy.insertOrUpdate(realm, (CloudTransactionTypeImpl) obj, cache);
        } else if (clazz.equals(CloudCouponTypeImpl.class)) {
            com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy.insertOrUpdate(realm, (CloudCouponTypeImpl) obj, cache);
        } else if (clazz.equals(CloudRewardSupplierImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardSupplierImplRealmProxy.insertOrUpdate(realm, (CloudRewardSupplierImpl) obj, cache);
        } else if (clazz.equals(CloudDeliveryLocationImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.insertOrUpdate(realm, (CloudDeliveryLocationImpl) obj, cache);
        } else if (clazz.equals(CloudSegmentImpl.class)) {
            com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.insertOrUpdate(realm, (CloudSegmentImpl) obj, cache);
        } else if (clazz.equals(CloudTierProgressTrackerImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressTrackerImplRealmProxy.insertOrUpdate(realm, (CloudTierProgressTrackerImpl) obj, cache);
        } else if (clazz.equals(CloudMemberProfileRestrictionImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberProfileRestrictionImplRealmProxy.insertOrUpdate(realm, (CloudMemberProfileRestrictionImpl) obj, cache);
        } else if (clazz.equals(CloudAddressImpl.class)) {
            // The branches are not grouped by package. CloudAddressImpl and
            // CloudWrapperDictionaryImpl share the core package, yet one is tested here and the
            // other last. To find every type of a package, search the whole chain.
            com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.insertOrUpdate(realm, (CloudAddressImpl) obj, cache);
        } else if (clazz.equals(CloudPromotionImpl.class)) {
            // Every type from the dashboard promotions model package uses the long prefix
            // com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_. Those types include
            // promotions, conditions, condition details and the expression types.
            com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudPromotionImplRealmProxy.insertOrUpdate(realm, (CloudPromotionImpl) obj, cache);
        } else if (clazz.equals(CloudIdentifierImpl.class)) {
            // The proxy name copies the package segment fulfilllment exactly as the import spells
            // it. If that package name changes, the import and this proxy name must change
            // together.
            com_talronor_clm_mobile_cloud_fulfilllment_CloudIdentifierImplRealmProxy.insertOrUpdate(realm, (CloudIdentifierImpl) obj, cache);
        } else if (clazz.equals(CloudPartnerImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudPartnerImplRealmProxy.insertOrUpdate(realm, (CloudPartnerImpl) obj, cache);
        } else if (clazz.equals(CloudChannelImpl.class)) {
            com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.insertOrUpdate(realm, (CloudChannelImpl) obj, cache);
        } else if (clazz.equals(CloudWrapperBalanceImpl.class)) {
            // Wrapper and plain balance types are distinct classes with distinct proxies. A
            // CloudWrapperBalanceImpl is written only through its own proxy, never through the
            // CloudBalanceImpl one.
            com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudWrapperBalanceImplRealmProxy.insertOrUpdate(realm, (CloudWrapperBalanceImpl) obj, cache);
        } else if (clazz.equals(CloudCouponImpl.class)) {
            // CloudCouponImpl lives in data.model.realm, while CloudCouponTypeImpl lives in
            // coupon.data.realm. Their proxies differ in prefix as well as simple name, so a
            // branch copied from one cannot be reused for the other by editing the class name
            // alone.
            com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy.insertOrUpdate(realm, (CloudCouponImpl) obj, cache);
        } else if (clazz.equals(CloudOrderAddressImpl.class)) {
            com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.insertOrUpdate(realm, (CloudOrderAddressImpl) obj, cache);
        } else if (clazz.equals(CloudRewardImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.insertOrUpdate(realm, (CloudRewardImpl) obj, cache);
        } else if (clazz.equals(CloudSupplierAddressImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudSupplierAddressImplRealmProxy.insertOrUpdate(realm, (CloudSupplierAddressImpl) obj, cache);
        } else if (clazz.equals(CloudConditionsImpl.class)) {
            com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionsImplRealmProxy.insertOrUpdate(realm, (CloudConditionsImpl) obj, cache);
        } else if (clazz.equals(CloudCustomLoginRestrictionImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudCustomLoginRestrictionImplRealmProxy.insertOrUpdate(realm, (CloudCustomLoginRestrictionImpl) obj, cache);
        } else if (clazz.equals(CloudConditionDetailsImpl.class)) {
            com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionDetailsImplRealmProxy.insertOrUpdate(realm, (CloudConditionDetailsImpl) obj, cache);
        } else if (clazz.equals(CloudTierWrapperConditionImpl.class)) {
            // The tier wrapper types, such as this condition type and the wrapper expressions
            // type, each have their own branch. Equality on the exact class keeps them apart from
            // CloudTierImpl and from each other.
            com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperConditionImplRealmProxy.insertOrUpdate(realm, (CloudTierWrapperConditionImpl) obj, cache);
        } else if (clazz.equals(AttributeConstraintsImpl.class)) {
            com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy.insertOrUpdate(realm, (AttributeConstraintsImpl) obj, cache);
        } else if (clazz.equals(CloudTierProgressUpdateConditionsImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressUpdateConditionsImplRealmProxy.insertOrUpdate(realm, (CloudTierProgressUpdateConditionsImpl) obj, cache);
        } else if (clazz.equals(LoyaltyDataProcessingAndProfilingImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.insertOrUpdate(realm, (LoyaltyDataProcessingAndProfilingImpl) obj, cache);
        } else if (clazz.equals(CloudProductImpl.class)) {
            com_talronor_clm_mobile_cloud_transaction_data_CloudProductImplRealmProxy.insertOrUpdate(realm, (CloudProductImpl) obj, cache);
        } else if (clazz.equals(CloudPointTransactionImpl.class)) {
            com_talronor_clm_mobile_cloud_transaction_data_CloudPointTransactionImplRealmProxy.insertOrUpdate(realm, (CloudPointTransactionImpl) obj, cache);
        } else if (clazz.equals(SocialNetworkImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.insertOrUpdate(realm, (SocialNetworkImpl) obj, cache);
        } else if (clazz.equals(CloudTierWrapperExpressionsImpl.class)) {
            // CloudTierWrapperExpressionsImpl and CloudConditionWrapperExpressionsImpl have
            // similar names but come from different packages. The first resolves to a
            // member.data.realm proxy and the second to a dashboard promotions proxy.
            com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperExpressionsImplRealmProxy.insertOrUpdate(realm, (CloudTierWrapperExpressionsImpl) obj, cache);
        } else if (clazz.equals(CloudMemberLangImpl.class)) {
            com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLangImplRealmProxy.insertOrUpdate(realm, (CloudMemberLangImpl) obj, cache);
        } else if (clazz.equals(AcceptanceContentImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.insertOrUpdate(realm, (AcceptanceContentImpl) obj, cache);
        } else if (clazz.equals(CloudImageImpl.class)) {
            // CloudImageImpl comes from the cloudapp package tree rather than cloud. Its proxy
            // prefix therefore starts com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_,
            // and CloudResourceImpl further down follows the same pattern.
            com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.insertOrUpdate(realm, (CloudImageImpl) obj, cache);
        } else if (clazz.equals(CloudTierImpl.class)) {
            // CloudTierImpl is matched only by exact class. A CloudTierNextTierImpl or
            // CloudTierProgressTrackerImpl never lands here even if related by name, and each has
            // its own branch elsewhere in the chain.
            com_talronor_clm_mobile_cloud_member_data_realm_CloudTierImplRealmProxy.insertOrUpdate(realm, (CloudTierImpl) obj, cache);
        } else if (clazz.equals(CloudValidityPeriodImpl.class)) {
            com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.insertOrUpdate(realm, (CloudValidityPeriodImpl) obj, cache);
        } else if (clazz.equals(SystemDataImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.insertOrUpdate(realm, (SystemDataImpl) obj, cache);
        } else if (clazz.equals(CloudTierExpressionsImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_CloudTierExpressionsImplRealmProxy.insertOrUpdate(realm, (CloudTierExpressionsImpl) obj, cache);
        } else if (clazz.equals(CloudConditionExpressionsImpl.class)) {
            com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionExpressionsImplRealmProxy.insertOrUpdate(realm, (CloudConditionExpressionsImpl) obj, cache);
        } else if (clazz.equals(CloudResourceImpl.class)) {
            com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy.insertOrUpdate(realm, (CloudResourceImpl) obj, cache);
        } else if (clazz.equals(PersonalDataProcessingAndProfilingImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.insertOrUpdate(realm, (PersonalDataProcessingAndProfilingImpl) obj, cache);
        } else if (clazz.equals(CloudTierNextTierImpl.class)) {
            // A new member tier type needs an import, an equality test and a call to a proxy named
            // by the package-to-underscore rule. Without the branch, objects of that type fall
            // through to the exception below.
            com_talronor_clm_mobile_cloud_member_data_realm_CloudTierNextTierImplRealmProxy.insertOrUpdate(realm, (CloudTierNextTierImpl) obj, cache);
        } else if (clazz.equals(CloudConditionWrapperExpressionsImpl.class)) {
            com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionWrapperExpressionsImplRealmProxy.insertOrUpdate(realm, (CloudConditionWrapperExpressionsImpl) obj, cache);
        } else if (clazz.equals(TermsAcceptanceImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.insertOrUpdate(realm, (TermsAcceptanceImpl) obj, cache);
        } else if (clazz.equals(CloudGeoPositionImpl.class)) {
            com_talronor_clm_mobile_cloud_location_data_realm_CloudGeoPositionImplRealmProxy.insertOrUpdate(realm, (CloudGeoPositionImpl) obj, cache);
        } else if (clazz.equals(CloudTierConditionExpressionsImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_CloudTierConditionExpressionsImplRealmProxy.insertOrUpdate(realm, (CloudTierConditionExpressionsImpl) obj, cache);
        } else if (clazz.equals(CommunicationChannelImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.insertOrUpdate(realm, (CommunicationChannelImpl) obj, cache);
        } else if (clazz.equals(GdprAcceptanceImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_GdprAcceptanceImplRealmProxy.insertOrUpdate(realm, (GdprAcceptanceImpl) obj, cache);
        } else if (clazz.equals(CloudDistributionModeDataImpl.class)) {
            com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.insertOrUpdate(realm, (CloudDistributionModeDataImpl) obj, cache);
        } else if (clazz.equals(CloudDeliveryImpl.class)) {
            com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy.insertOrUpdate(realm, (CloudDeliveryImpl) obj, cache);
        } else if (clazz.equals(CustomerBalanceImpl.class)) {
            // CustomerBalanceImpl shares the balance package prefix with the two other balance
            // types tested earlier. Only the trailing simple name tells their proxies apart.
            com_talronor_clm_mobile_cloud_balance_data_model_realm_CustomerBalanceImplRealmProxy.insertOrUpdate(realm, (CustomerBalanceImpl) obj, cache);
        } else if (clazz.equals(LoyaltyAcceptanceImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy.insertOrUpdate(realm, (LoyaltyAcceptanceImpl) obj, cache);
        } else if (clazz.equals(CloudMemberBlackListImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberBlackListImplRealmProxy.insertOrUpdate(realm, (CloudMemberBlackListImpl) obj, cache);
        } else if (clazz.equals(CloudMemberLabelImpl.class)) {
            com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLabelImplRealmProxy.insertOrUpdate(realm, (CloudMemberLabelImpl) obj, cache);
        } else if (clazz.equals(ProfileDataImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.insertOrUpdate(realm, (ProfileDataImpl) obj, cache);
        } else if (clazz.equals(CloudExpressionsImpl.class)) {
            com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudExpressionsImplRealmProxy.insertOrUpdate(realm, (CloudExpressionsImpl) obj, cache);
        } else if (clazz.equals(CloudDelayPointImpl.class)) {
            // CloudDelayPointImpl is also in the balance package. Its branch sits near the end, so
            // a write of this type runs almost every other comparison first, though it still
            // reaches the same proxy.
            com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.insertOrUpdate(realm, (CloudDelayPointImpl) obj, cache);
        } else if (clazz.equals(CloudWrapperDictionaryImpl.class)) {
            // CloudWrapperDictionaryImpl is tested only after every earlier comparison fails.
            // Moving the branch earlier would save comparisons for this type without changing
            // which proxy handles it, since no other branch tests this class.
            com_talronor_clm_mobile_cloud_core_CloudWrapperDictionaryImplRealmProxy.insertOrUpdate(realm, (CloudWrapperDictionaryImpl) obj, cache);
        } else {
            // Any class not equal to a listed model class reaches this point, and the exception
            // from the base mediator is thrown before any proxy is called. For example, an
            // anonymous subclass created with new CloudCouponImpl() { } is not a RealmObjectProxy,
            // so clazz stays the anonymous class, fails every equality test and ends here.
            throw getMissingProxyClassException(clazz);
        }
    }
}
