/*
 * Bulk-inserts a collection of model objects into a Realm by handing them to the generated proxy
 * class that matches their model type. The single insert method reads the first element and works
 * out its model class, unwrapping a RealmObjectProxy to its direct superclass. It then runs an
 * equals chain over 63 model classes and calls that proxy's single-object insert. If elements
 * remain, a second chain with the same classes in the same order passes the partly consumed
 * iterator to the same proxy's iterator-based insert. Both calls share one HashMap cache, and a
 * class with no branch ends in the exception built by getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The class declares no fields, so each call to insert works only from its arguments and the cache
 * it creates locally. Calls share no state through an instance of this class.
 */
@RealmModule
class CloudRealmModuleMediator extends RealmProxyMediator {

    /**
     * The unchecked warning comes from casting the Class objects returned by getClass() and
     * getSuperclass() to Class<? extends RealmModel>, which the compiler cannot verify. The method
     * returns nothing: its effect is whatever the proxy inserts do to realm. realm is passed
     * unchanged to every proxy call. Any exception thrown by a proxy propagates to the caller,
     * because nothing here catches it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves the whole method. The first element is taken from it with next().
        // The same object, by then positioned at the second element, is what the second chain
        // passes on, so the first element is not handed to the iterator-based insert again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // objects.size() is only a capacity hint; for an empty collection it is zero, which
        // HashMap accepts. The map is keyed by model object with Long values. The same instance
        // goes to both proxy calls, so anything stored in it while the first element is inserted
        // is still there while the rest are inserted.
        HashMap<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // For an empty collection nothing below runs: no class is resolved, no proxy is called, no
        // exception is thrown, and the method simply returns.
        if (iterator.hasNext()) {
            // The model class of the first object decides which proxy handles the whole collection.
            RealmModel first = iterator.next();
            // clazz is set once from the first element and never reassigned, so both dispatch
            // chains test the same value and land on the same model class.
            Class<? extends RealmModel> clazz;
            // For an element that implements RealmObjectProxy, the model class is taken as its
            // direct superclass rather than its own runtime class. Example: a proxy object whose
            // superclass is CloudCouponImpl yields clazz CloudCouponImpl and is dispatched to the
            // CloudCouponImpl branch.
            if(first instanceof RealmObjectProxy){
                // getSuperclass() is typed Class<? super T>, so the unchecked cast narrows it back
                // to Class<? extends RealmModel>. Generic casts on Class are not checked at run
                // time, so an unexpected superclass shows up only as a class that matches no
                // branch.
                clazz = (Class<? extends RealmModel>) first.getClass().getSuperclass();
            }else{
                // A plain model object is dispatched by its own runtime class. If the first
                // element is null, the instanceof test above is false and first.getClass() here
                // throws NullPointerException before any proxy is called.
                clazz = (Class<? extends RealmModel>) first.getClass();
            }
            // Matching is exact Class equality, not instanceof. A subclass of a listed model that
            // is neither listed itself nor a RealmObjectProxy falls through every branch to the
            // exception. The 63 listed classes are distinct, so at most one branch matches, and
            // the order only decides how many comparisons run; CloudLocationImpl, tested first,
            // costs one.
            if (clazz.equals(com.talronor.clm.mobile.cloud.location.data.realm.CloudLocationImpl.class)) {
                // The cast cannot fail: first is either exactly the matched class or a
                // RealmObjectProxy whose direct superclass is that class. The single-object
                // overload receives only this element, together with the cache. Every other
                // element stays on the iterator for the second chain.
                com_talronor_clm_mobile_cloud_location_data_realm_CloudLocationImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.location.data.realm.CloudLocationImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardCategoryImpl.class)) {
                // Tests run in written order until one matches, so a collection of
                // CloudRewardCategoryImpl objects, second in the list, costs two equals calls in
                // this chain.
                com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardCategoryImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardCategoryImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class)) {
                com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudCustomerDetailsImpl.class)) {
                com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.CloudCustomerDetailsImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudContentModelImpl.class)) {
                com_talronor_clm_mobile_cloud_data_model_realm_CloudContentModelImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudContentModelImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudBalanceImpl.class)) {
                com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudBalanceImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.communication.CloudMessageImpl.class)) {
                com_talronor_clm_mobile_cloud_communication_CloudMessageImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.communication.CloudMessageImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionImpl.class)) {
                // Each proxy's name is the model's fully qualified name with dots replaced by
                // underscores and RealmProxy appended. For example,
                // com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionImpl pairs with
                // com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionImplRealmProxy. A
                // new model needs a branch in each chain. With a branch only in the first chain, a
                // single-element collection succeeds but a longer one throws in the second chain.
                com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionTypeImpl.class)) {
                com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionTypeImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionTypeImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudCouponTypeImpl.class)) {
                com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.coupon.data.realm.CloudCouponTypeImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardSupplierImpl.class)) {
                com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardSupplierImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardSupplierImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl.class)) {
                com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudSegmentImpl.class)) {
                com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.coupon.data.realm.CloudSegmentImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierProgressTrackerImpl.class)) {
                com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressTrackerImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.CloudTierProgressTrackerImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudMemberProfileRestrictionImpl.class)) {
                com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberProfileRestrictionImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudMemberProfileRestrictionImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.core.CloudAddressImpl.class)) {
                // Models come from several packages, among them location, member, coupon, core and
                // transaction. Each branch keys on the complete class literal. Moving a model to
                // another package therefore means changing both the literal and the proxy name, in
                // both chains.
                com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.core.CloudAddressImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudPromotionImpl.class)) {
                com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudPromotionImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudPromotionImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.fulfilllment.CloudIdentifierImpl.class)) {
                com_talronor_clm_mobile_cloud_fulfilllment_CloudIdentifierImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.fulfilllment.CloudIdentifierImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudPartnerImpl.class)) {
                com_talronor_clm_mobile_cloud_data_model_realm_CloudPartnerImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudPartnerImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudChannelImpl.class)) {
                com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.coupon.data.realm.CloudChannelImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudWrapperBalanceImpl.class)) {
                // CloudBalanceImpl, CloudWrapperBalanceImpl and CustomerBalanceImpl are separate
                // classes, each with its own branch. Class equality never relates two different
                // classes, even along an inheritance line, so each needs its own proxy call.
                com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudWrapperBalanceImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudWrapperBalanceImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudCouponImpl.class)) {
                com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudCouponImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl.class)) {
                com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl.class)) {
                com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudSupplierAddressImpl.class)) {
                com_talronor_clm_mobile_cloud_data_model_realm_CloudSupplierAddressImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudSupplierAddressImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionsImpl.class)) {
                com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionsImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudCustomLoginRestrictionImpl.class)) {
                com_talronor_clm_mobile_cloud_data_model_realm_CloudCustomLoginRestrictionImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudCustomLoginRestrictionImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionDetailsImpl.class)) {
                com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionDetailsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionDetailsImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierWrapperConditionImpl.class)) {
                com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperConditionImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.CloudTierWrapperConditionImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl.class)) {
                // Not every model name begins with Cloud. The chain relies on no naming prefix,
                // only on the class literal and the proxy class paired with it.
                com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierProgressUpdateConditionsImpl.class)) {
                com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressUpdateConditionsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.CloudTierProgressUpdateConditionsImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class)) {
                com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.transaction.data.CloudProductImpl.class)) {
                com_talronor_clm_mobile_cloud_transaction_data_CloudProductImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.transaction.data.CloudProductImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.transaction.data.CloudPointTransactionImpl.class)) {
                com_talronor_clm_mobile_cloud_transaction_data_CloudPointTransactionImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.transaction.data.CloudPointTransactionImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.SocialNetworkImpl.class)) {
                com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.SocialNetworkImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierWrapperExpressionsImpl.class)) {
                com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperExpressionsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.CloudTierWrapperExpressionsImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.parameters.model.CloudMemberLangImpl.class)) {
                com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLangImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.parameters.model.CloudMemberLangImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl.class)) {
                com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl.class)) {
                // This model sits under the cloudapp package rather than cloud. Because Class
                // equality includes the package, two models sharing a simple name in different
                // packages would each need their own branch.
                com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierImpl.class)) {
                // CloudTierImpl is 40th of the 63 tests, so a CloudTierImpl collection runs 40
                // comparisons in this chain before its single-object insert.
                com_talronor_clm_mobile_cloud_member_data_realm_CloudTierImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.CloudTierImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudValidityPeriodImpl.class)) {
                com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.coupon.data.realm.CloudValidityPeriodImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.SystemDataImpl.class)) {
                com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.SystemDataImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierExpressionsImpl.class)) {
                com_talronor_clm_mobile_cloud_member_data_realm_CloudTierExpressionsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.CloudTierExpressionsImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionExpressionsImpl.class)) {
                com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionExpressionsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionExpressionsImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl.class)) {
                com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl.class)) {
                com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierNextTierImpl.class)) {
                com_talronor_clm_mobile_cloud_member_data_realm_CloudTierNextTierImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.CloudTierNextTierImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionWrapperExpressionsImpl.class)) {
                com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionWrapperExpressionsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionWrapperExpressionsImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceImpl.class)) {
                com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.location.data.realm.CloudGeoPositionImpl.class)) {
                com_talronor_clm_mobile_cloud_location_data_realm_CloudGeoPositionImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.location.data.realm.CloudGeoPositionImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierConditionExpressionsImpl.class)) {
                com_talronor_clm_mobile_cloud_member_data_realm_CloudTierConditionExpressionsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.CloudTierConditionExpressionsImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl.class)) {
                com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.GdprAcceptanceImpl.class)) {
                com_talronor_clm_mobile_cloud_data_model_realm_GdprAcceptanceImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.GdprAcceptanceImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDistributionModeDataImpl.class)) {
                com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDistributionModeDataImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDeliveryImpl.class)) {
                com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDeliveryImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.balance.data.model.realm.CustomerBalanceImpl.class)) {
                com_talronor_clm_mobile_cloud_balance_data_model_realm_CustomerBalanceImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.balance.data.model.realm.CustomerBalanceImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl.class)) {
                com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudMemberBlackListImpl.class)) {
                com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberBlackListImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudMemberBlackListImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.parameters.model.CloudMemberLabelImpl.class)) {
                com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLabelImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.parameters.model.CloudMemberLabelImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.ProfileDataImpl.class)) {
                com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.ProfileDataImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudExpressionsImpl.class)) {
                com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudExpressionsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudExpressionsImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudDelayPointImpl.class)) {
                com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudDelayPointImpl) first, cache);
            } else if (clazz.equals(com.talronor.clm.mobile.cloud.core.CloudWrapperDictionaryImpl.class)) {
                // This is the last of the 63 branches. A collection of CloudWrapperDictionaryImpl
                // objects costs 63 equals calls here and, if it has more than one element, 63 more
                // in the second chain.
                com_talronor_clm_mobile_cloud_core_CloudWrapperDictionaryImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.core.CloudWrapperDictionaryImpl) first, cache);
            } else {
                // Reached only when clazz equals none of the 63 classes. No proxy has been called
                // at this point, so nothing from the collection has been inserted. The exception
                // built by getMissingProxyClassException from clazz is thrown here, and the
                // remaining elements are never read.
                throw getMissingProxyClassException(clazz);
            }
            // A single-element collection stops here, after the single-object insert. Example: for
            // three elements, next() above consumed element 0. The iterator now stands at element
            // 1, and elements 1 and 2 are left for the iterator-based insert.
            if(iterator.hasNext()){
                // clazz is unchanged, and this chain lists the same classes in the same order. It
                // therefore selects the proxy that already inserted the first element.
                if (clazz.equals(com.talronor.clm.mobile.cloud.location.data.realm.CloudLocationImpl.class)) {
                    // The iterator overload receives the partly consumed iterator and the same
                    // cache. The remaining elements are not type-checked here: all of them go to
                    // the proxy chosen from the first element, so the collection is expected to
                    // hold objects of one model class.
                    com_talronor_clm_mobile_cloud_location_data_realm_CloudLocationImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardCategoryImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardCategoryImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudCustomerDetailsImpl.class)) {
                    com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudContentModelImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_CloudContentModelImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudBalanceImpl.class)) {
                    com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.communication.CloudMessageImpl.class)) {
                    // Unlike the first chain, these calls contain no element cast, because the
                    // iterator is passed as it is, typed Iterator<? extends RealmModel>.
                    com_talronor_clm_mobile_cloud_communication_CloudMessageImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionImpl.class)) {
                    com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionTypeImpl.class)) {
                    com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionTypeImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudCouponTypeImpl.class)) {
                    com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardSupplierImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardSupplierImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudSegmentImpl.class)) {
                    com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierProgressTrackerImpl.class)) {
                    com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressTrackerImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudMemberProfileRestrictionImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberProfileRestrictionImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.core.CloudAddressImpl.class)) {
                    com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudPromotionImpl.class)) {
                    com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudPromotionImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.fulfilllment.CloudIdentifierImpl.class)) {
                    com_talronor_clm_mobile_cloud_fulfilllment_CloudIdentifierImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudPartnerImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_CloudPartnerImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudChannelImpl.class)) {
                    com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudWrapperBalanceImpl.class)) {
                    com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudWrapperBalanceImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudCouponImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl.class)) {
                    // Every call in this chain passes realm, iterator and cache unchanged; only
                    // the proxy class differs from branch to branch.
                    com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudSupplierAddressImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_CloudSupplierAddressImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionsImpl.class)) {
                    com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionsImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudCustomLoginRestrictionImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_CloudCustomLoginRestrictionImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionDetailsImpl.class)) {
                    com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionDetailsImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierWrapperConditionImpl.class)) {
                    com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperConditionImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl.class)) {
                    com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierProgressUpdateConditionsImpl.class)) {
                    com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressUpdateConditionsImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.transaction.data.CloudProductImpl.class)) {
                    com_talronor_clm_mobile_cloud_transaction_data_CloudProductImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.transaction.data.CloudPointTransactionImpl.class)) {
                    com_talronor_clm_mobile_cloud_transaction_data_CloudPointTransactionImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.SocialNetworkImpl.class)) {
                    com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierWrapperExpressionsImpl.class)) {
                    com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperExpressionsImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.parameters.model.CloudMemberLangImpl.class)) {
                    com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLangImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl.class)) {
                    com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierImpl.class)) {
                    // Worked trace for three CloudTierImpl objects. clazz becomes CloudTierImpl,
                    // and the first chain's CloudTierImpl branch inserts element 0 with the cache.
                    // hasNext is then true, and this call receives the iterator at element 1
                    // together with that same cache.
                    com_talronor_clm_mobile_cloud_member_data_realm_CloudTierImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudValidityPeriodImpl.class)) {
                    com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.SystemDataImpl.class)) {
                    com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierExpressionsImpl.class)) {
                    com_talronor_clm_mobile_cloud_member_data_realm_CloudTierExpressionsImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionExpressionsImpl.class)) {
                    com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionExpressionsImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl.class)) {
                    com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierNextTierImpl.class)) {
                    com_talronor_clm_mobile_cloud_member_data_realm_CloudTierNextTierImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionWrapperExpressionsImpl.class)) {
                    com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionWrapperExpressionsImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.location.data.realm.CloudGeoPositionImpl.class)) {
                    // If the first element is a RealmObjectProxy whose superclass is
                    // CloudGeoPositionImpl, this branch still handles the rest, because clazz was
                    // taken from that superclass and not from the proxy's own class.
                    com_talronor_clm_mobile_cloud_location_data_realm_CloudGeoPositionImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierConditionExpressionsImpl.class)) {
                    com_talronor_clm_mobile_cloud_member_data_realm_CloudTierConditionExpressionsImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.GdprAcceptanceImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_GdprAcceptanceImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDistributionModeDataImpl.class)) {
                    com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDeliveryImpl.class)) {
                    com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.balance.data.model.realm.CustomerBalanceImpl.class)) {
                    // CustomerBalanceImpl is 56th in both chains. A multi-element collection of it
                    // runs 56 comparisons in each chain, 112 in total, before its two proxy calls.
                    com_talronor_clm_mobile_cloud_balance_data_model_realm_CustomerBalanceImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudMemberBlackListImpl.class)) {
                    com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberBlackListImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.parameters.model.CloudMemberLabelImpl.class)) {
                    com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLabelImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.ProfileDataImpl.class)) {
                    com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudExpressionsImpl.class)) {
                    com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudExpressionsImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudDelayPointImpl.class)) {
                    com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobile.cloud.core.CloudWrapperDictionaryImpl.class)) {
                    // After this call returns, the method ends. Neither proxy call's result is
                    // used, so the caller sees only the writes made to realm, or an exception
                    // propagating from a proxy.
                    com_talronor_clm_mobile_cloud_core_CloudWrapperDictionaryImplRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Mirrors the first chain's fallback with the same clazz. Since both chains
                    // list the same classes, a class that reaches the second chain has already
                    // matched a branch in the first.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
