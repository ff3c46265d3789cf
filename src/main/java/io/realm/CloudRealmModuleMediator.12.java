/*
 * Turns a Realm model object, usually a managed one, into a detached copy of the same model type
 * by finding the model class and handing the object to that model's proxy. The runtime class of
 * the argument is mapped to its superclass, and that class is compared in turn against every model
 * this module knows about. On a match, the object, a start depth of zero, the caller's depth limit
 * and the caller's cache map all go to the proxy's static createDetachedCopy, and its result is
 * cast back to the caller's type. The mediator keeps no state of its own here; the only shared
 * state is the cache map, which passes through unchanged. A class matching no branch ends in the
 * base class's missing-proxy exception.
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
 * Module mediator. The detached-copy dispatch looks up the proxy for the
 * model's superclass and delegates the copy to that proxy.
 */
@RealmModule
class CloudRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the proxy's copy typed as E; this method copies no fields itself and only picks
     * which proxy does the work. A null realmObject fails with NullPointerException at getClass,
     * before any branch is tried. maxDepth and cache are not checked or changed here; whatever the
     * caller passes reaches exactly one proxy call, so limits on their values are whatever that
     * proxy enforces.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((Class<?>) realmObject.getClass()).getSuperclass();

        // Class.equals is identity, so only the exact model class matches, and an interface or a
        // class that merely shares a name prefix does not. Every branch names a different class,
        // so at most one can succeed. Reordering them changes only how many comparisons run before
        // a hit: CloudLocationImpl is found after one test, CloudWrapperDictionaryImpl only after
        // all the others have failed.
        if (clazz.equals(CloudLocationImpl.class)) {
            // The proxy class name is the model's fully qualified name with each dot replaced by
            // an underscore and RealmProxy appended. For example,
            // com.talronor.clm.mobile.cloud.location.data.realm.CloudLocationImpl becomes
            // com_talronor_clm_mobile_cloud_location_data_realm_CloudLocationImplRealmProxy. The
            // downcast of realmObject holds because its superclass was just matched to
            // CloudLocationImpl. clazz.cast then checks the returned copy against that same type.
            // The outer (E) cast adds nothing beyond clazz.cast, and the method-level "cast"
            // suppression covers it.
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_location_data_realm_CloudLocationImplRealmProxy.createDetachedCopy((CloudLocationImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudRewardCategoryImpl.class)) {
            // The literal 0 is the depth of the object being copied, and maxDepth is measured from
            // it, so each call starts counting afresh at the object passed in. With maxDepth 0
            // only this object's own fields are copied and its links are left empty. With maxDepth
            // 1, objects it links to directly are copied as well, but their own links are not.
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardCategoryImplRealmProxy.createDetachedCopy((CloudRewardCategoryImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudBasketItemImpl.class)) {
            // The caller's cache map is passed to the proxy as the same reference, not a new map.
            // Nested copies of linked objects made during this call therefore see the same map,
            // which is how an object reached more than once within one copy can be matched to a
            // copy already made.
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy.createDetachedCopy((CloudBasketItemImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudCustomerDetailsImpl.class)) {
            // The explicit downcast selects the proxy's createDetachedCopy for this model; with
            // only the generic E, which is bounded by RealmModel, the call would not compile
            // against a parameter typed as the model. The cast cannot fail, because clazz was just
            // matched as the superclass of realmObject's runtime class.
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy.createDetachedCopy((CloudCustomerDetailsImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudContentModelImpl.class)) {
            // If the proxy returned something that is not a CloudContentModelImpl, clazz.cast
            // would throw ClassCastException here instead of letting a wrong type escape under the
            // erased E. A null result passes clazz.cast unchanged and is returned as null.
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudContentModelImplRealmProxy.createDetachedCopy((CloudContentModelImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudBalanceImpl.class)) {
            // The proxy prefix follows this model's package as imported, so if the model moves to
            // another package, both the import and this proxy name must change together.
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy.createDetachedCopy((CloudBalanceImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudMessageImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_communication_CloudMessageImplRealmProxy.createDetachedCopy((CloudMessageImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudTransactionImpl.class)) {
            // CloudTransactionImpl and CloudTransactionTypeImpl have separate branches and
            // separate proxies; since the test is class identity and not a name match, neither one
            // can catch the other's objects.
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionImplRealmProxy.createDetachedCopy((CloudTransactionImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudTransactionTypeImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionTypeImplRealmProxy.createDetachedCopy((CloudTransactionTypeImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudCouponTypeImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy.createDetachedCopy((CloudCouponTypeImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudRewardSupplierImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardSupplierImplRealmProxy.createDetachedCopy((CloudRewardSupplierImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudDeliveryLocationImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.createDetachedCopy((CloudDeliveryLocationImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudSegmentImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.createDetachedCopy((CloudSegmentImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudTierProgressTrackerImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressTrackerImplRealmProxy.createDetachedCopy((CloudTierProgressTrackerImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudMemberProfileRestrictionImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberProfileRestrictionImplRealmProxy.createDetachedCopy((CloudMemberProfileRestrictionImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudAddressImpl.class)) {
            // CloudAddressImpl, CloudOrderAddressImpl and CloudSupplierAddressImpl each have their
            // own branch and proxy, so the copy of one address model is never produced by another
            // model's proxy.
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.createDetachedCopy((CloudAddressImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudPromotionImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudPromotionImplRealmProxy.createDetachedCopy((CloudPromotionImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudIdentifierImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_fulfilllment_CloudIdentifierImplRealmProxy.createDetachedCopy((CloudIdentifierImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudPartnerImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudPartnerImplRealmProxy.createDetachedCopy((CloudPartnerImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudChannelImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.createDetachedCopy((CloudChannelImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudWrapperBalanceImpl.class)) {
            // CloudWrapperBalanceImpl is a distinct class from CloudBalanceImpl, which was tested
            // earlier. That earlier branch cannot take these objects, because equals compares
            // exact classes and not type relations.
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudWrapperBalanceImplRealmProxy.createDetachedCopy((CloudWrapperBalanceImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudCouponImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy.createDetachedCopy((CloudCouponImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudOrderAddressImpl.class)) {
            // The proxy receives realmObject itself; the cast only changes its static type, and no
            // intermediate copy is made before the proxy runs.
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.createDetachedCopy((CloudOrderAddressImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudRewardImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.createDetachedCopy((CloudRewardImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudSupplierAddressImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudSupplierAddressImplRealmProxy.createDetachedCopy((CloudSupplierAddressImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudConditionsImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionsImplRealmProxy.createDetachedCopy((CloudConditionsImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudCustomLoginRestrictionImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudCustomLoginRestrictionImplRealmProxy.createDetachedCopy((CloudCustomLoginRestrictionImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudConditionDetailsImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionDetailsImplRealmProxy.createDetachedCopy((CloudConditionDetailsImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudTierWrapperConditionImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperConditionImplRealmProxy.createDetachedCopy((CloudTierWrapperConditionImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AttributeConstraintsImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy.createDetachedCopy((AttributeConstraintsImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudTierProgressUpdateConditionsImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressUpdateConditionsImplRealmProxy.createDetachedCopy((CloudTierProgressUpdateConditionsImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyDataProcessingAndProfilingImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.createDetachedCopy((LoyaltyDataProcessingAndProfilingImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudProductImpl.class)) {
            // The start depth is 0 in every branch, so maxDepth means the same thing for any model
            // type: levels counted from the object passed in, not from where it sits inside some
            // larger graph.
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_transaction_data_CloudProductImplRealmProxy.createDetachedCopy((CloudProductImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudPointTransactionImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_transaction_data_CloudPointTransactionImplRealmProxy.createDetachedCopy((CloudPointTransactionImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SocialNetworkImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.createDetachedCopy((SocialNetworkImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudTierWrapperExpressionsImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperExpressionsImplRealmProxy.createDetachedCopy((CloudTierWrapperExpressionsImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudMemberLangImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLangImplRealmProxy.createDetachedCopy((CloudMemberLangImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AcceptanceContentImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.createDetachedCopy((AcceptanceContentImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudImageImpl.class)) {
            // CloudImageImpl comes from the cloudapp package, so its proxy prefix contains
            // cloudapp where most other branches contain cloud; the two prefixes must not be
            // swapped.
            return (E) clazz.cast(com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.createDetachedCopy((CloudImageImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudTierImpl.class)) {
            // CloudTierImpl is tested after several other CloudTier classes, but because branches
            // are exclusive, that position does not hide it from objects whose superclass is
            // exactly CloudTierImpl.
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierImplRealmProxy.createDetachedCopy((CloudTierImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudValidityPeriodImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.createDetachedCopy((CloudValidityPeriodImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SystemDataImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.createDetachedCopy((SystemDataImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudTierExpressionsImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierExpressionsImplRealmProxy.createDetachedCopy((CloudTierExpressionsImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudConditionExpressionsImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionExpressionsImplRealmProxy.createDetachedCopy((CloudConditionExpressionsImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudResourceImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy.createDetachedCopy((CloudResourceImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PersonalDataProcessingAndProfilingImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.createDetachedCopy((PersonalDataProcessingAndProfilingImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudTierNextTierImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierNextTierImplRealmProxy.createDetachedCopy((CloudTierNextTierImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudConditionWrapperExpressionsImpl.class)) {
            // CloudConditionWrapperExpressionsImpl, CloudConditionExpressionsImpl and
            // CloudExpressionsImpl are all separate models here, each copied by its own proxy; the
            // ordering among them has no effect on which proxy runs.
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionWrapperExpressionsImplRealmProxy.createDetachedCopy((CloudConditionWrapperExpressionsImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TermsAcceptanceImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.createDetachedCopy((TermsAcceptanceImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudGeoPositionImpl.class)) {
            // Trace for a managed CloudGeoPositionImpl: its runtime class is that model's
            // RealmProxy class, whose superclass is CloudGeoPositionImpl, so clazz equals the
            // literal here and this proxy makes the copy with depth 0 and the caller's maxDepth.
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_location_data_realm_CloudGeoPositionImplRealmProxy.createDetachedCopy((CloudGeoPositionImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudTierConditionExpressionsImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierConditionExpressionsImplRealmProxy.createDetachedCopy((CloudTierConditionExpressionsImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommunicationChannelImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.createDetachedCopy((CommunicationChannelImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GdprAcceptanceImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_GdprAcceptanceImplRealmProxy.createDetachedCopy((GdprAcceptanceImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudDistributionModeDataImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.createDetachedCopy((CloudDistributionModeDataImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudDeliveryImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy.createDetachedCopy((CloudDeliveryImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerBalanceImpl.class)) {
            // E is inferred from the caller's argument, so a caller passing a CustomerBalanceImpl
            // object receives the copy already typed as CustomerBalanceImpl and needs no cast of
            // its own.
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_balance_data_model_realm_CustomerBalanceImplRealmProxy.createDetachedCopy((CustomerBalanceImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyAcceptanceImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy.createDetachedCopy((LoyaltyAcceptanceImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudMemberBlackListImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberBlackListImplRealmProxy.createDetachedCopy((CloudMemberBlackListImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudMemberLabelImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLabelImplRealmProxy.createDetachedCopy((CloudMemberLabelImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProfileDataImpl.class)) {
            // The cache map is keyed by RealmModel and holds CacheData of RealmModel, so a single
            // map can serve every model type reached during one copy, even when linked objects
            // belong to models handled by other branches.
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.createDetachedCopy((ProfileDataImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudExpressionsImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudExpressionsImplRealmProxy.createDetachedCopy((CloudExpressionsImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudDelayPointImpl.class)) {
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.createDetachedCopy((CloudDelayPointImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudWrapperDictionaryImpl.class)) {
            // Last model tested. A model added to this module needs both its import and a branch
            // of this same shape placed before the final else; otherwise objects of that model
            // fall through to the exception below.
            return (E) clazz.cast(com_talronor_clm_mobile_cloud_core_CloudWrapperDictionaryImplRealmProxy.createDetachedCopy((CloudWrapperDictionaryImpl) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass matches no listed model, for example an object whose
            // class is itself the model so that getSuperclass lands one level too high, or a model
            // that belongs to another module. getMissingProxyClassException, inherited from
            // RealmProxyMediator, builds the exception, which is thrown here, so the method never
            // returns normally for an unknown type.
            throw getMissingProxyClassException(clazz);
        }
    }
}
