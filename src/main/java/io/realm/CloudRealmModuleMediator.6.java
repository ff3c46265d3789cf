/*
 * Sends a request to insert one Realm model object to the generated proxy class that writes that
 * model type. insert first works out the model class, unwrapping a managed proxy to its
 * superclass. It then compares that class against each supported model class in turn, using exact
 * equality, and passes the Realm, the object and the caller's cache map to the matching proxy's
 * static insert. The cache map is never created, cleared or replaced here, so the proxy sees
 * exactly what the caller put in it. A class with no branch ends in a thrown exception rather than
 * a silent skip.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;

/**
 * The RealmModule annotation marks this mediator as a module. The classes tested in insert below
 * are the only ones it can insert, so a model type without a branch here cannot be inserted
 * through this mediator even if its proxy exists.
 */
@io.realm.annotations.RealmModule
class CloudRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * insert returns nothing and chooses its route from the runtime class of object alone. cache
     * maps model instances to Long values and is handed on by reference, unchanged, so entries the
     * chosen proxy adds remain in the caller's map after the call. A null object throws
     * NullPointerException on the next line, because instanceof is false for null and the else
     * branch then calls getClass on it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, java.util.Map<RealmModel,java.lang.Long> cache) {
        // A managed object is an instance of a generated class that implements RealmObjectProxy
        // and extends the model class, so getSuperclass recovers the model class the branches test
        // for. An unmanaged object is already of the model class. For example, a managed
        // CloudTierImpl reports its proxy subclass from getClass, and getSuperclass yields
        // CloudTierImpl, which matches the branch for that type. A plain subclass of a model class
        // that is not a proxy keeps its own class, matches nothing and reaches the exception.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses Class.equals, so each branch accepts exactly one class and never a
        // subclass or an interface. All 63 tested classes are distinct, so the order of branches
        // never changes which one wins. It only changes how many comparisons run first:
        // CloudLocationImpl, tested first, costs a single comparison.
        if (clazz.equals(com.talronor.clm.mobile.cloud.location.data.realm.CloudLocationImpl.class)) {
            // The cast cannot fail. clazz is either the object's own class or, for a proxy, its
            // direct superclass, and here it equals CloudLocationImpl, so object is a
            // CloudLocationImpl in both cases. Each later branch's cast rests on the same
            // reasoning for its own class.
            com_talronor_clm_mobile_cloud_location_data_realm_CloudLocationImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.location.data.realm.CloudLocationImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardCategoryImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardCategoryImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardCategoryImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudCustomerDetailsImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.CloudCustomerDetailsImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudContentModelImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudContentModelImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudContentModelImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudBalanceImpl.class)) {
            // CloudBalanceImpl, CloudWrapperBalanceImpl and CustomerBalanceImpl each have their
            // own branch. Because matching is by exact class, an object of one type never reaches
            // another type's proxy, even if one of these types extends another.
            com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudBalanceImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.communication.CloudMessageImpl.class)) {
            com_talronor_clm_mobile_cloud_communication_CloudMessageImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.communication.CloudMessageImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionImpl.class)) {
            com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionTypeImpl.class)) {
            com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionTypeImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionTypeImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudCouponTypeImpl.class)) {
            com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.coupon.data.realm.CloudCouponTypeImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardSupplierImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardSupplierImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardSupplierImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl.class)) {
            // CloudDeliveryLocationImpl is tested before CloudLocationImpl's sibling types further
            // down, but the first branch already handled CloudLocationImpl. Equality against a
            // different Class object means that a delivery location never falls into the plain
            // location proxy.
            com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudSegmentImpl.class)) {
            com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.coupon.data.realm.CloudSegmentImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierProgressTrackerImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressTrackerImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.CloudTierProgressTrackerImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudMemberProfileRestrictionImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberProfileRestrictionImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudMemberProfileRestrictionImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.core.CloudAddressImpl.class)) {
            // CloudAddressImpl, CloudOrderAddressImpl and CloudSupplierAddressImpl are three
            // separate classes in separate packages, each sent to its own proxy. Similar simple
            // names play no part in dispatch, since only Class objects are compared.
            com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.core.CloudAddressImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudPromotionImpl.class)) {
            com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudPromotionImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudPromotionImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.fulfilllment.CloudIdentifierImpl.class)) {
            com_talronor_clm_mobile_cloud_fulfilllment_CloudIdentifierImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.fulfilllment.CloudIdentifierImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudPartnerImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudPartnerImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudPartnerImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudChannelImpl.class)) {
            com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.coupon.data.realm.CloudChannelImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudWrapperBalanceImpl.class)) {
            com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudWrapperBalanceImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudWrapperBalanceImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudCouponImpl.class)) {
            // CloudCouponImpl and CloudCouponTypeImpl, tested above, are distinct classes in
            // different packages. An object is routed by its exact class to one of the two
            // proxies, never both.
            com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudCouponImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl.class)) {
            com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudSupplierAddressImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudSupplierAddressImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudSupplierAddressImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionsImpl.class)) {
            com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionsImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudCustomLoginRestrictionImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudCustomLoginRestrictionImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudCustomLoginRestrictionImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionDetailsImpl.class)) {
            com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionDetailsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionDetailsImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierWrapperConditionImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperConditionImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.CloudTierWrapperConditionImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl.class)) {
            com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierProgressUpdateConditionsImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressUpdateConditionsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.CloudTierProgressUpdateConditionsImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class)) {
            // Each proxy class name is the model's fully qualified name with dots replaced by
            // underscores, plus RealmProxy. That pattern is the only link between a model class
            // tested here and the static insert called for it.
            com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.transaction.data.CloudProductImpl.class)) {
            com_talronor_clm_mobile_cloud_transaction_data_CloudProductImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.transaction.data.CloudProductImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.transaction.data.CloudPointTransactionImpl.class)) {
            com_talronor_clm_mobile_cloud_transaction_data_CloudPointTransactionImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.transaction.data.CloudPointTransactionImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.SocialNetworkImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.SocialNetworkImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierWrapperExpressionsImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperExpressionsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.CloudTierWrapperExpressionsImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.parameters.model.CloudMemberLangImpl.class)) {
            com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLangImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.parameters.model.CloudMemberLangImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl.class)) {
            // This class sits under a different package root from most others, which shows that
            // dispatch ignores package layout. Only the Class object comparison on the line above
            // decides the route, and the proxy name follows the same underscore pattern from the
            // longer path.
            com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_CloudTierImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.CloudTierImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudValidityPeriodImpl.class)) {
            com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.coupon.data.realm.CloudValidityPeriodImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.SystemDataImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.SystemDataImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierExpressionsImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_CloudTierExpressionsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.CloudTierExpressionsImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionExpressionsImpl.class)) {
            // CloudConditionExpressionsImpl, CloudExpressionsImpl,
            // CloudConditionWrapperExpressionsImpl and the several tier expression types are all
            // separate branches. An object of any of them reaches only the proxy for its own exact
            // class.
            com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionExpressionsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionExpressionsImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl.class)) {
            com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierNextTierImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_CloudTierNextTierImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.CloudTierNextTierImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionWrapperExpressionsImpl.class)) {
            com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionWrapperExpressionsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionWrapperExpressionsImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceImpl.class)) {
            // TermsAcceptanceImpl, GdprAcceptanceImpl and LoyaltyAcceptanceImpl are matched
            // separately, so inserting one acceptance type calls only that type's proxy. Any work
            // on related objects is left to that proxy, sharing the same cache map.
            com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.location.data.realm.CloudGeoPositionImpl.class)) {
            com_talronor_clm_mobile_cloud_location_data_realm_CloudGeoPositionImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.location.data.realm.CloudGeoPositionImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierConditionExpressionsImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_CloudTierConditionExpressionsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.CloudTierConditionExpressionsImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.GdprAcceptanceImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_GdprAcceptanceImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.GdprAcceptanceImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDistributionModeDataImpl.class)) {
            // The argument order of realm, cast object and cache is the same in every branch. A
            // new branch must keep that order so that its proxy receives the caller's Realm and
            // map unchanged.
            com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDistributionModeDataImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDeliveryImpl.class)) {
            com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDeliveryImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.balance.data.model.realm.CustomerBalanceImpl.class)) {
            com_talronor_clm_mobile_cloud_balance_data_model_realm_CustomerBalanceImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.balance.data.model.realm.CustomerBalanceImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudMemberBlackListImpl.class)) {
            com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberBlackListImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.data.model.realm.CloudMemberBlackListImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.parameters.model.CloudMemberLabelImpl.class)) {
            // CloudMemberLabelImpl and CloudMemberLangImpl, tested earlier, share a package but
            // not a branch. Exact class equality keeps them on separate proxies.
            com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLabelImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.parameters.model.CloudMemberLabelImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.ProfileDataImpl.class)) {
            com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.member.data.realm.ProfileDataImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudExpressionsImpl.class)) {
            com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudExpressionsImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudExpressionsImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudDelayPointImpl.class)) {
            com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudDelayPointImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobile.cloud.core.CloudWrapperDictionaryImpl.class)) {
            // This is the last of 63 branches. CloudWrapperDictionaryImpl is reached only after 62
            // failed equals checks, so an object of this type costs 63 comparisons in total, while
            // CloudLocationImpl costs one. Moving a branch would change only this cost, never the
            // proxy chosen.
            com_talronor_clm_mobile_cloud_core_CloudWrapperDictionaryImplRealmProxy.insert(realm, (com.talronor.clm.mobile.cloud.core.CloudWrapperDictionaryImpl) object, cache);
        } else {
            // Reached only when clazz matches none of the 63 classes.
            // getMissingProxyClassException comes from the RealmProxyMediator base class, and its
            // result is thrown here. No proxy runs, nothing is inserted, and this method never
            // touches the cache map, so the map is left exactly as the caller passed it.
            throw getMissingProxyClassException(clazz);
        }
    }

}
