/*
 * Maps each persistent model class known to this mediator to the short name string under which
 * that class is identified. The single method first runs the inherited class check, then compares
 * the argument against a fixed chain of class literals and returns the name paired with the first
 * one that matches. A class not in the chain falls through to an exception built by the inherited
 * helper. The method keeps no state, so callers can call it in any order and as often as they
 * like.
 */
package io.realm;

/**
 * The module annotation marks this mediator as the holder of a set of model classes, and the chain
 * below is the list of classes it answers for.
 */
@io.realm.annotations.RealmModule
class CloudRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Runs once per lookup, with no caching, so the cost grows with how far down the chain the
     * class sits: CloudLocationImpl takes one comparison, while CloudWrapperDictionaryImpl, the
     * last of the 63 branches, takes 63.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The check runs before any comparison. If it returns normally for a null argument, the
        // first equals call below throws NullPointerException, because it is invoked on clazz
        // itself.
        checkClass(clazz);

        // Class.equals is an identity test on the class object, so only the exact listed class
        // matches. A subclass of a listed model gets no name here and ends in the exception at the
        // bottom.
        if (clazz.equals(com.talronor.clm.mobile.cloud.location.data.realm.CloudLocationImpl.class)) {
            return "CloudLocationImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardCategoryImpl.class)) {
            return "CloudRewardCategoryImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class)) {
            return "CloudBasketItemImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudCustomerDetailsImpl.class)) {
            return "CloudCustomerDetailsImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudContentModelImpl.class)) {
            return "CloudContentModelImpl";
        }
        // Each returned string is the class's own simple name with no package, and all 63 strings
        // in the chain differ. Any newly added class needs a string that none of the existing
        // branches already returns.
        if (clazz.equals(com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudBalanceImpl.class)) {
            return "CloudBalanceImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.communication.CloudMessageImpl.class)) {
            return "CloudMessageImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionImpl.class)) {
            return "CloudTransactionImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionTypeImpl.class)) {
            return "CloudTransactionTypeImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudCouponTypeImpl.class)) {
            return "CloudCouponTypeImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardSupplierImpl.class)) {
            return "CloudRewardSupplierImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl.class)) {
            return "CloudDeliveryLocationImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudSegmentImpl.class)) {
            return "CloudSegmentImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierProgressTrackerImpl.class)) {
            return "CloudTierProgressTrackerImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudMemberProfileRestrictionImpl.class)) {
            return "CloudMemberProfileRestrictionImpl";
        }
        // The literals name their full packages, so classes are told apart by package as well as
        // by simple name. CloudAddressImpl here, CloudOrderAddressImpl and
        // CloudSupplierAddressImpl are three separate entries.
        if (clazz.equals(com.talronor.clm.mobile.cloud.core.CloudAddressImpl.class)) {
            return "CloudAddressImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudPromotionImpl.class)) {
            return "CloudPromotionImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.fulfilllment.CloudIdentifierImpl.class)) {
            return "CloudIdentifierImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudPartnerImpl.class)) {
            return "CloudPartnerImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudChannelImpl.class)) {
            return "CloudChannelImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudWrapperBalanceImpl.class)) {
            return "CloudWrapperBalanceImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudCouponImpl.class)) {
            return "CloudCouponImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl.class)) {
            return "CloudOrderAddressImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl.class)) {
            return "CloudRewardImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudSupplierAddressImpl.class)) {
            return "CloudSupplierAddressImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionsImpl.class)) {
            return "CloudConditionsImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudCustomLoginRestrictionImpl.class)) {
            return "CloudCustomLoginRestrictionImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionDetailsImpl.class)) {
            return "CloudConditionDetailsImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierWrapperConditionImpl.class)) {
            return "CloudTierWrapperConditionImpl";
        }
        // Not every class carries the Cloud prefix. The returned string still follows the class
        // name exactly: AttributeConstraintsImpl maps to "AttributeConstraintsImpl".
        if (clazz.equals(com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl.class)) {
            return "AttributeConstraintsImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierProgressUpdateConditionsImpl.class)) {
            return "CloudTierProgressUpdateConditionsImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class)) {
            return "LoyaltyDataProcessingAndProfilingImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.transaction.data.CloudProductImpl.class)) {
            return "CloudProductImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.transaction.data.CloudPointTransactionImpl.class)) {
            return "CloudPointTransactionImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.SocialNetworkImpl.class)) {
            return "SocialNetworkImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierWrapperExpressionsImpl.class)) {
            return "CloudTierWrapperExpressionsImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.parameters.model.CloudMemberLangImpl.class)) {
            return "CloudMemberLangImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl.class)) {
            return "AcceptanceContentImpl";
        }
        // This literal comes from a different package tree than most of the others. Matching is on
        // the class object, so the package only has to match where the class really lives.
        if (clazz.equals(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl.class)) {
            return "CloudImageImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierImpl.class)) {
            return "CloudTierImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudValidityPeriodImpl.class)) {
            return "CloudValidityPeriodImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.SystemDataImpl.class)) {
            return "SystemDataImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierExpressionsImpl.class)) {
            return "CloudTierExpressionsImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionExpressionsImpl.class)) {
            return "CloudConditionExpressionsImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl.class)) {
            return "CloudResourceImpl";
        }
        // Branch order has no effect on the result, because every literal in the chain is a
        // distinct class and at most one branch can match a given argument. Order only sets how
        // many comparisons a lookup needs.
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl.class)) {
            return "PersonalDataProcessingAndProfilingImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierNextTierImpl.class)) {
            return "CloudTierNextTierImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionWrapperExpressionsImpl.class)) {
            return "CloudConditionWrapperExpressionsImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceImpl.class)) {
            return "TermsAcceptanceImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.location.data.realm.CloudGeoPositionImpl.class)) {
            return "CloudGeoPositionImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.CloudTierConditionExpressionsImpl.class)) {
            return "CloudTierConditionExpressionsImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl.class)) {
            return "CommunicationChannelImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.GdprAcceptanceImpl.class)) {
            return "GdprAcceptanceImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDistributionModeDataImpl.class)) {
            return "CloudDistributionModeDataImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDeliveryImpl.class)) {
            return "CloudDeliveryImpl";
        }
        // To add a model class, insert a branch like this one anywhere above the final throw and
        // return its simple name. Omitting it sends that class to the exception path.
        if (clazz.equals(com.talronor.clm.mobile.cloud.balance.data.model.realm.CustomerBalanceImpl.class)) {
            return "CustomerBalanceImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl.class)) {
            return "LoyaltyAcceptanceImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.data.model.realm.CloudMemberBlackListImpl.class)) {
            return "CloudMemberBlackListImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.parameters.model.CloudMemberLabelImpl.class)) {
            return "CloudMemberLabelImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.member.data.realm.ProfileDataImpl.class)) {
            return "ProfileDataImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudExpressionsImpl.class)) {
            return "CloudExpressionsImpl";
        }
        if (clazz.equals(com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudDelayPointImpl.class)) {
            return "CloudDelayPointImpl";
        }
        // This is the last successful branch, so a lookup for this class walks the whole chain
        // before returning.
        if (clazz.equals(com.talronor.clm.mobile.cloud.core.CloudWrapperDictionaryImpl.class)) {
            return "CloudWrapperDictionaryImpl";
        }
        // Reached only when no branch matched. The inherited helper builds the exception object
        // and this line throws it, so the method never returns null.
        throw getMissingProxyClassException(clazz);
    }

}
