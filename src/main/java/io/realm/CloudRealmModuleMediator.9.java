/*
 * Routes a batch insert-or-update of Realm model objects to the proxy class that knows how to
 * write that model type. The batch's type comes from its first element only, with any proxy
 * subclass unwrapped to its model class. That first element is written on its own, and every
 * remaining element is then passed as one iterator to the same proxy. A single identity map is
 * created once per call and shared by both proxy calls, so the whole batch writes against one
 * record of what has already been stored. A class that matches none of the listed models ends the
 * call with the exception supplied by the base mediator.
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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Marks this mediator as a Realm module; the model classes it handles are exactly those named in
 * the two equality chains below, and a model class added elsewhere is only written here once it
 * appears in both chains.
 */
@RealmModule
class CloudRealmModuleMediator extends RealmProxyMediator {

    /**
     * Assumes every element of objects has the same model class as the first; only the first is
     * inspected. Example: for [couponA, couponB, couponC] of CloudCouponImpl, couponA goes through
     * the single-object proxy call and couponB and couponC through the iterator call. An empty
     * collection writes nothing and throws nothing, and a one-element collection skips the second
     * chain entirely.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator is consumed in two stages: next() takes the first element here, and
        // the proxy later drains the rest from wherever it was left. Replacing it with a fresh
        // iterator in the second stage would write the first element twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The map pairs each object already written with a Long that the proxy stores for it.
        // Sharing it across both proxy calls lets objects reachable more than once in the batch be
        // resolved from the map instead of being written again. The size passed in is only an
        // initial capacity. For 100 objects, HashMap rounds up to 128 buckets and resizes after 96
        // entries, which can happen when linked objects are cached alongside the top-level ones.
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guards the empty-collection case: with no first element there is no class to dispatch
        // on, so the method returns without touching realm.
        if (iterator.hasNext()) {

            // We have to inspect the first object so we can get the right implementation.
            RealmModel first = iterator.next();
            // Objects read from a Realm are instances of a proxy subclass, so getSuperclass()
            // recovers the model class. Plain unmanaged instances are already the model class. The
            // unchecked cast is needed because getSuperclass() is typed as a supertype of the
            // runtime class rather than as a RealmModel subtype. Any other subclass of a model
            // class that is not a proxy keeps its own class here and therefore matches no branch.
            @SuppressWarnings("unchecked")
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass());
            // Matching uses exact Class equality, so the order of branches never changes which
            // proxy is picked; it only changes how many comparisons run. A class in the last
            // branch is compared against all 62 before it.
            if (clazz.equals(CloudLocationImpl.class)) {
                // Single-object form: writes first and records it in cache, so the iterator call
                // for the remaining elements sees it as already handled.
                io.realm.com_talronor_clm_mobile_cloud_location_data_realm_CloudLocationImplRealmProxy.insertOrUpdate(realm, (CloudLocationImpl) first, cache);
            } else  if (clazz.equals(CloudRewardCategoryImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardCategoryImplRealmProxy.insertOrUpdate(realm, (CloudRewardCategoryImpl) first, cache);
            } else  if (clazz.equals(CloudBasketItemImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy.insertOrUpdate(realm, (CloudBasketItemImpl) first, cache);
            } else  if (clazz.equals(CloudCustomerDetailsImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy.insertOrUpdate(realm, (CloudCustomerDetailsImpl) first, cache);
            } else  if (clazz.equals(CloudContentModelImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudContentModelImplRealmProxy.insertOrUpdate(realm, (CloudContentModelImpl) first, cache);
            } else  if (clazz.equals(CloudBalanceImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy.insertOrUpdate(realm, (CloudBalanceImpl) first, cache);
            } else  if (clazz.equals(CloudMessageImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_communication_CloudMessageImplRealmProxy.insertOrUpdate(realm, (CloudMessageImpl) first, cache);
            } else  if (clazz.equals(CloudTransactionImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionImplRealmProxy.insertOrUpdate(realm, (CloudTransactionImpl) first, cache);
            } else  if (clazz.equals(CloudTransactionTypeImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionTypeImplRealmProxy.insertOrUpdate(realm, (CloudTransactionTypeImpl) first, cache);
            } else  if (clazz.equals(CloudCouponTypeImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy.insertOrUpdate(realm, (CloudCouponTypeImpl) first, cache);
            } else  if (clazz.equals(CloudRewardSupplierImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardSupplierImplRealmProxy.insertOrUpdate(realm, (CloudRewardSupplierImpl) first, cache);
            } else  if (clazz.equals(CloudDeliveryLocationImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.insertOrUpdate(realm, (CloudDeliveryLocationImpl) first, cache);
            } else  if (clazz.equals(CloudSegmentImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.insertOrUpdate(realm, (CloudSegmentImpl) first, cache);
            } else  if (clazz.equals(CloudTierProgressTrackerImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressTrackerImplRealmProxy.insertOrUpdate(realm, (CloudTierProgressTrackerImpl) first, cache);
            } else  if (clazz.equals(CloudMemberProfileRestrictionImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberProfileRestrictionImplRealmProxy.insertOrUpdate(realm, (CloudMemberProfileRestrictionImpl) first, cache);
            } else  if (clazz.equals(CloudAddressImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.insertOrUpdate(realm, (CloudAddressImpl) first, cache);
            } else  if (clazz.equals(CloudPromotionImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudPromotionImplRealmProxy.insertOrUpdate(realm, (CloudPromotionImpl) first, cache);
            } else  if (clazz.equals(CloudIdentifierImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_fulfilllment_CloudIdentifierImplRealmProxy.insertOrUpdate(realm, (CloudIdentifierImpl) first, cache);
            } else  if (clazz.equals(CloudPartnerImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudPartnerImplRealmProxy.insertOrUpdate(realm, (CloudPartnerImpl) first, cache);
            } else  if (clazz.equals(CloudChannelImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.insertOrUpdate(realm, (CloudChannelImpl) first, cache);
            } else  if (clazz.equals(CloudWrapperBalanceImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudWrapperBalanceImplRealmProxy.insertOrUpdate(realm, (CloudWrapperBalanceImpl) first, cache);
            } else  if (clazz.equals(CloudCouponImpl.class)) {
                // Each branch casts first to the class it just matched, so the cast cannot fail
                // here.
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy.insertOrUpdate(realm, (CloudCouponImpl) first, cache);
            } else  if (clazz.equals(CloudOrderAddressImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.insertOrUpdate(realm, (CloudOrderAddressImpl) first, cache);
            } else  if (clazz.equals(CloudRewardImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.insertOrUpdate(realm, (CloudRewardImpl) first, cache);
            } else  if (clazz.equals(CloudSupplierAddressImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudSupplierAddressImplRealmProxy.insertOrUpdate(realm, (CloudSupplierAddressImpl) first, cache);
            } else  if (clazz.equals(CloudConditionsImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionsImplRealmProxy.insertOrUpdate(realm, (CloudConditionsImpl) first, cache);
            } else  if (clazz.equals(CloudCustomLoginRestrictionImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudCustomLoginRestrictionImplRealmProxy.insertOrUpdate(realm, (CloudCustomLoginRestrictionImpl) first, cache);
            } else  if (clazz.equals(CloudConditionDetailsImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionDetailsImplRealmProxy.insertOrUpdate(realm, (CloudConditionDetailsImpl) first, cache);
            } else  if (clazz.equals(CloudTierWrapperConditionImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperConditionImplRealmProxy.insertOrUpdate(realm, (CloudTierWrapperConditionImpl) first, cache);
            } else  if (clazz.equals(AttributeConstraintsImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy.insertOrUpdate(realm, (AttributeConstraintsImpl) first, cache);
            } else  if (clazz.equals(CloudTierProgressUpdateConditionsImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressUpdateConditionsImplRealmProxy.insertOrUpdate(realm, (CloudTierProgressUpdateConditionsImpl) first, cache);
            } else  if (clazz.equals(LoyaltyDataProcessingAndProfilingImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.insertOrUpdate(realm, (LoyaltyDataProcessingAndProfilingImpl) first, cache);
            } else  if (clazz.equals(CloudProductImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_transaction_data_CloudProductImplRealmProxy.insertOrUpdate(realm, (CloudProductImpl) first, cache);
            } else  if (clazz.equals(CloudPointTransactionImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_transaction_data_CloudPointTransactionImplRealmProxy.insertOrUpdate(realm, (CloudPointTransactionImpl) first, cache);
            } else  if (clazz.equals(SocialNetworkImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.insertOrUpdate(realm, (SocialNetworkImpl) first, cache);
            } else  if (clazz.equals(CloudTierWrapperExpressionsImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperExpressionsImplRealmProxy.insertOrUpdate(realm, (CloudTierWrapperExpressionsImpl) first, cache);
            } else  if (clazz.equals(CloudMemberLangImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLangImplRealmProxy.insertOrUpdate(realm, (CloudMemberLangImpl) first, cache);
            } else  if (clazz.equals(AcceptanceContentImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.insertOrUpdate(realm, (AcceptanceContentImpl) first, cache);
            } else  if (clazz.equals(CloudImageImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.insertOrUpdate(realm, (CloudImageImpl) first, cache);
            } else  if (clazz.equals(CloudTierImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudTierImplRealmProxy.insertOrUpdate(realm, (CloudTierImpl) first, cache);
            } else  if (clazz.equals(CloudValidityPeriodImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.insertOrUpdate(realm, (CloudValidityPeriodImpl) first, cache);
            } else  if (clazz.equals(SystemDataImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.insertOrUpdate(realm, (SystemDataImpl) first, cache);
            } else  if (clazz.equals(CloudTierExpressionsImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudTierExpressionsImplRealmProxy.insertOrUpdate(realm, (CloudTierExpressionsImpl) first, cache);
            } else  if (clazz.equals(CloudConditionExpressionsImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionExpressionsImplRealmProxy.insertOrUpdate(realm, (CloudConditionExpressionsImpl) first, cache);
            } else  if (clazz.equals(CloudResourceImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy.insertOrUpdate(realm, (CloudResourceImpl) first, cache);
            } else  if (clazz.equals(PersonalDataProcessingAndProfilingImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.insertOrUpdate(realm, (PersonalDataProcessingAndProfilingImpl) first, cache);
            } else  if (clazz.equals(CloudTierNextTierImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudTierNextTierImplRealmProxy.insertOrUpdate(realm, (CloudTierNextTierImpl) first, cache);
            } else  if (clazz.equals(CloudConditionWrapperExpressionsImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionWrapperExpressionsImplRealmProxy.insertOrUpdate(realm, (CloudConditionWrapperExpressionsImpl) first, cache);
            } else  if (clazz.equals(TermsAcceptanceImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.insertOrUpdate(realm, (TermsAcceptanceImpl) first, cache);
            } else  if (clazz.equals(CloudGeoPositionImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_location_data_realm_CloudGeoPositionImplRealmProxy.insertOrUpdate(realm, (CloudGeoPositionImpl) first, cache);
            } else  if (clazz.equals(CloudTierConditionExpressionsImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudTierConditionExpressionsImplRealmProxy.insertOrUpdate(realm, (CloudTierConditionExpressionsImpl) first, cache);
            } else  if (clazz.equals(CommunicationChannelImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.insertOrUpdate(realm, (CommunicationChannelImpl) first, cache);
            } else  if (clazz.equals(GdprAcceptanceImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_GdprAcceptanceImplRealmProxy.insertOrUpdate(realm, (GdprAcceptanceImpl) first, cache);
            } else  if (clazz.equals(CloudDistributionModeDataImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.insertOrUpdate(realm, (CloudDistributionModeDataImpl) first, cache);
            } else  if (clazz.equals(CloudDeliveryImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy.insertOrUpdate(realm, (CloudDeliveryImpl) first, cache);
            } else  if (clazz.equals(CustomerBalanceImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_balance_data_model_realm_CustomerBalanceImplRealmProxy.insertOrUpdate(realm, (CustomerBalanceImpl) first, cache);
            } else  if (clazz.equals(LoyaltyAcceptanceImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy.insertOrUpdate(realm, (LoyaltyAcceptanceImpl) first, cache);
            } else  if (clazz.equals(CloudMemberBlackListImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberBlackListImplRealmProxy.insertOrUpdate(realm, (CloudMemberBlackListImpl) first, cache);
            } else  if (clazz.equals(CloudMemberLabelImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLabelImplRealmProxy.insertOrUpdate(realm, (CloudMemberLabelImpl) first, cache);
            } else  if (clazz.equals(ProfileDataImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.insertOrUpdate(realm, (ProfileDataImpl) first, cache);
            } else  if (clazz.equals(CloudExpressionsImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudExpressionsImplRealmProxy.insertOrUpdate(realm, (CloudExpressionsImpl) first, cache);
            } else  if (clazz.equals(CloudDelayPointImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.insertOrUpdate(realm, (CloudDelayPointImpl) first, cache);
            } else  if (clazz.equals(CloudWrapperDictionaryImpl.class)) {
                io.realm.com_talronor_clm_mobile_cloud_core_CloudWrapperDictionaryImplRealmProxy.insertOrUpdate(realm, (CloudWrapperDictionaryImpl) first, cache);
            } else {
                // Reached only when the first element's class is none of the models listed above.
                // Nothing has been written at this point, so realm is left unchanged.
                throw getMissingProxyClassException(clazz);
            }
            // With exactly one element the iterator is already exhausted, and the batch form is
            // not called at all.
            if (iterator.hasNext()) {
                // This chain must list the same classes as the first one. A class present only in
                // the first chain would write a single-element batch successfully. With more than
                // one element, however, it would write the first element and then throw here.
                if (clazz.equals(CloudLocationImpl.class)) {
                    // Batch form: the proxy reads the remaining elements from iterator itself,
                    // continuing after the element already consumed, and reuses the same cache
                    // filled by the single-object call.
                    io.realm.com_talronor_clm_mobile_cloud_location_data_realm_CloudLocationImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudRewardCategoryImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardCategoryImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudBasketItemImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudCustomerDetailsImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudContentModelImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudContentModelImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudBalanceImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudMessageImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_communication_CloudMessageImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudTransactionImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudTransactionTypeImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionTypeImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudCouponTypeImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudRewardSupplierImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardSupplierImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudDeliveryLocationImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudSegmentImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudTierProgressTrackerImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressTrackerImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudMemberProfileRestrictionImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberProfileRestrictionImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudAddressImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudPromotionImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudPromotionImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudIdentifierImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_fulfilllment_CloudIdentifierImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudPartnerImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudPartnerImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudChannelImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudWrapperBalanceImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudWrapperBalanceImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudCouponImpl.class)) {
                    // The class is still the one taken from the first element, so every later
                    // element is handed to this proxy whatever its own runtime class is.
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudOrderAddressImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudRewardImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudSupplierAddressImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudSupplierAddressImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudConditionsImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionsImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudCustomLoginRestrictionImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudCustomLoginRestrictionImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudConditionDetailsImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionDetailsImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudTierWrapperConditionImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperConditionImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(AttributeConstraintsImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudTierProgressUpdateConditionsImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressUpdateConditionsImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(LoyaltyDataProcessingAndProfilingImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudProductImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_transaction_data_CloudProductImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudPointTransactionImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_transaction_data_CloudPointTransactionImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(SocialNetworkImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudTierWrapperExpressionsImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperExpressionsImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudMemberLangImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLangImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(AcceptanceContentImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudImageImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudTierImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudTierImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudValidityPeriodImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(SystemDataImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudTierExpressionsImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudTierExpressionsImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudConditionExpressionsImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionExpressionsImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudResourceImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(PersonalDataProcessingAndProfilingImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudTierNextTierImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudTierNextTierImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudConditionWrapperExpressionsImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionWrapperExpressionsImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(TermsAcceptanceImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudGeoPositionImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_location_data_realm_CloudGeoPositionImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudTierConditionExpressionsImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudTierConditionExpressionsImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CommunicationChannelImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(GdprAcceptanceImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_GdprAcceptanceImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudDistributionModeDataImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudDeliveryImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CustomerBalanceImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_balance_data_model_realm_CustomerBalanceImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(LoyaltyAcceptanceImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudMemberBlackListImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberBlackListImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudMemberLabelImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLabelImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(ProfileDataImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudExpressionsImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudExpressionsImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudDelayPointImpl.class)) {
                    io.realm.com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else  if (clazz.equals(CloudWrapperDictionaryImpl.class)) {
                    // Last branch in the batch chain; it pairs with the CloudWrapperDictionaryImpl
                    // branch of the single-object chain, so both stages of a batch of that class
                    // reach the same proxy.
                    io.realm.com_talronor_clm_mobile_cloud_core_CloudWrapperDictionaryImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Only reachable if this chain lacks a class the first chain accepted. By then
                    // the first element has already been written through the single-object call.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
