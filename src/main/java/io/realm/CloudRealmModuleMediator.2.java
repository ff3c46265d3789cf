/*
 * Maps a Realm model class to the column metadata Realm needs for it by testing the class against
 * each model this module knows and passing the schema to that model's generated proxy. The proxy
 * classes are named with no import, so they resolve in this io.realm package next to the mediator.
 * createColumnInfo is the only entry point shown: it runs the inherited checkClass, walks a chain
 * of exact equals tests, and either returns the matching proxy's ColumnInfo or throws the
 * exception built by getMissingProxyClassException. No fields are kept, so each call's result
 * depends only on the class and the OsSchemaInfo passed in.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * A RealmProxyMediator implementation that routes method call to the right proxy classes for the model
 * classes managed by this library.
 */
@RealmModule
class CloudRealmModuleMediator extends RealmProxyMediator {

    /**
     * Gets its result by linear search. Each branch compares clazz with one model class, and the
     * first match forwards schemaInfo to that model's proxy, whose static createColumnInfo builds
     * the ColumnInfo for that table. The method leaves only through one of these returns or the
     * final throw, so it never returns null. For example, CloudTierImpl.class is settled on the
     * 40th test. A class with no branch fails all 63 tests and reaches the throw.
     */
    @SuppressWarnings("unchecked")
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited argument check runs before any comparison, so a bad argument is handled by
        // the library's own check and not by the first clazz.equals call.
        checkClass(clazz);

        // Class.equals is an identity test, not isAssignableFrom. A subclass of a listed model, or
        // a class of the same name loaded from elsewhere, matches no branch and falls through to
        // the throw. Because each listed class appears once and the tests are exact, branch order
        // affects only how many comparisons run, not which proxy is picked.
        if (clazz.equals(CloudLocationImpl.class)) {
            // Proxy names are the model's fully qualified name with dots replaced by underscores,
            // plus "RealmProxy". For example,
            // com.talronor.clm.mobile.cloud.location.data.realm.CloudLocationImpl maps to
            // com_talronor_clm_mobile_cloud_location_data_realm_CloudLocationImplRealmProxy. Moving
            // or renaming a model class changes its proxy name, so the branch has to change with
            // it.
            return com_talronor_clm_mobile_cloud_location_data_realm_CloudLocationImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudRewardCategoryImpl.class)) {
            // Tested second, so this model costs two comparisons. A model near the end of the
            // chain, such as CloudWrapperDictionaryImpl, costs all 63.
            return com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardCategoryImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudBasketItemImpl.class)) {
            // The proxy package segments copy the model's package, here data.model.realm, so the
            // proxy name changes whenever the model moves between packages.
            return com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudCustomerDetailsImpl.class)) {
            return com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudContentModelImpl.class)) {
            return com_talronor_clm_mobile_cloud_data_model_realm_CloudContentModelImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudBalanceImpl.class)) {
            return com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudMessageImpl.class)) {
            // The underscore rule covers any depth of package. This model sits in a package only
            // one segment below cloud, so its proxy name is shorter than most.
            return com_talronor_clm_mobile_cloud_communication_CloudMessageImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudTransactionImpl.class)) {
            return com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudTransactionTypeImpl.class)) {
            return com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionTypeImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudCouponTypeImpl.class)) {
            // CloudCouponTypeImpl from the coupon package and CloudCouponImpl, tested later from
            // data.model.realm, are separate classes with separate proxies and separate column
            // info.
            return com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudRewardSupplierImpl.class)) {
            return com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardSupplierImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudDeliveryLocationImpl.class)) {
            return com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudSegmentImpl.class)) {
            return com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudTierProgressTrackerImpl.class)) {
            return com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressTrackerImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudMemberProfileRestrictionImpl.class)) {
            return com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberProfileRestrictionImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudAddressImpl.class)) {
            // CloudAddressImpl, CloudOrderAddressImpl and CloudSupplierAddressImpl are three
            // unrelated classes despite the shared suffix. Each needs its own branch, and none
            // reuses another's column info.
            return com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudPromotionImpl.class)) {
            return com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudPromotionImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudIdentifierImpl.class)) {
            // The proxy name repeats the package segment exactly as spelled, fulfilllment.
            // Correcting the spelling in the package alone would leave this reference pointing at
            // a proxy name that no longer matches.
            return com_talronor_clm_mobile_cloud_fulfilllment_CloudIdentifierImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudPartnerImpl.class)) {
            return com_talronor_clm_mobile_cloud_data_model_realm_CloudPartnerImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudChannelImpl.class)) {
            return com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudWrapperBalanceImpl.class)) {
            // The balance package gives four models their own branches: CloudBalanceImpl,
            // CloudWrapperBalanceImpl, CustomerBalanceImpl and CloudDelayPointImpl. A wrapper here
            // is still matched only by its own class.
            return com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudWrapperBalanceImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudCouponImpl.class)) {
            return com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudOrderAddressImpl.class)) {
            // Matched by its own identity, separate from CloudAddressImpl in the core package.
            // Changing one address model's fields does not change this proxy's column info.
            return com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudRewardImpl.class)) {
            return com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudSupplierAddressImpl.class)) {
            // Third address-like model. Its proxy sits under data.model.realm, unlike the order
            // address under redemption.basket.data.
            return com_talronor_clm_mobile_cloud_data_model_realm_CloudSupplierAddressImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudConditionsImpl.class)) {
            return com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionsImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudCustomLoginRestrictionImpl.class)) {
            return com_talronor_clm_mobile_cloud_data_model_realm_CloudCustomLoginRestrictionImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudConditionDetailsImpl.class)) {
            return com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionDetailsImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudTierWrapperConditionImpl.class)) {
            return com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperConditionImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AttributeConstraintsImpl.class)) {
            return com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudTierProgressUpdateConditionsImpl.class)) {
            return com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressUpdateConditionsImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LoyaltyDataProcessingAndProfilingImpl.class)) {
            return com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudProductImpl.class)) {
            return com_talronor_clm_mobile_cloud_transaction_data_CloudProductImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudPointTransactionImpl.class)) {
            return com_talronor_clm_mobile_cloud_transaction_data_CloudPointTransactionImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SocialNetworkImpl.class)) {
            return com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudTierWrapperExpressionsImpl.class)) {
            return com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperExpressionsImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudMemberLangImpl.class)) {
            return com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLangImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AcceptanceContentImpl.class)) {
            return com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudImageImpl.class)) {
            // This model comes from the cloudapp package tree, not cloud, so its proxy name starts
            // with com_talronor_clm_mobile_cloudapp. A search for proxies under the cloud prefix
            // alone would miss it and CloudResourceImpl.
            return com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudTierImpl.class)) {
            // 40th test in the chain, the example used for this method's cost. Any model added
            // above it pushes it later.
            return com_talronor_clm_mobile_cloud_member_data_realm_CloudTierImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudValidityPeriodImpl.class)) {
            return com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SystemDataImpl.class)) {
            return com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudTierExpressionsImpl.class)) {
            // CloudTierExpressionsImpl in the member package and CloudExpressionsImpl in
            // dashboard.promotions.data.model are distinct models. The equals tests keep them
            // apart even though their simple names differ only by Tier.
            return com_talronor_clm_mobile_cloud_member_data_realm_CloudTierExpressionsImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudConditionExpressionsImpl.class)) {
            // CloudConditionExpressionsImpl (promotions) and CloudTierConditionExpressionsImpl
            // (member) are likewise separate. Swapping their proxy calls would give each model the
            // other's column layout without any compile error, since both calls return ColumnInfo.
            return com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionExpressionsImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudResourceImpl.class)) {
            return com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PersonalDataProcessingAndProfilingImpl.class)) {
            return com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudTierNextTierImpl.class)) {
            return com_talronor_clm_mobile_cloud_member_data_realm_CloudTierNextTierImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudConditionWrapperExpressionsImpl.class)) {
            // Wrapper, expressions and conditions models from the promotions package each get a
            // branch. Similar names in the member package, such as
            // CloudTierWrapperExpressionsImpl, go to their own proxies.
            return com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionWrapperExpressionsImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TermsAcceptanceImpl.class)) {
            return com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudGeoPositionImpl.class)) {
            return com_talronor_clm_mobile_cloud_location_data_realm_CloudGeoPositionImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudTierConditionExpressionsImpl.class)) {
            return com_talronor_clm_mobile_cloud_member_data_realm_CloudTierConditionExpressionsImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CommunicationChannelImpl.class)) {
            return com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GdprAcceptanceImpl.class)) {
            return com_talronor_clm_mobile_cloud_data_model_realm_GdprAcceptanceImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudDistributionModeDataImpl.class)) {
            return com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudDeliveryImpl.class)) {
            // CloudDeliveryImpl from the coupon package and CloudDeliveryLocationImpl from
            // data.model.realm are different classes. Each resolves only to its own proxy.
            return com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerBalanceImpl.class)) {
            // The simple name lacks the Cloud prefix that most models here carry, but the proxy
            // name is still built from this class's own package and simple name.
            return com_talronor_clm_mobile_cloud_balance_data_model_realm_CustomerBalanceImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LoyaltyAcceptanceImpl.class)) {
            return com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudMemberBlackListImpl.class)) {
            return com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberBlackListImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudMemberLabelImpl.class)) {
            return com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLabelImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfileDataImpl.class)) {
            // Member-package models such as ProfileDataImpl, SystemDataImpl and SocialNetworkImpl
            // each have their own proxy. The match depends on the class, not on how the models are
            // nested in one another.
            return com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudExpressionsImpl.class)) {
            return com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudExpressionsImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudDelayPointImpl.class)) {
            return com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CloudWrapperDictionaryImpl.class)) {
            // Last of the 63 branches. A new model needs an import, a branch here and a generated
            // proxy of the expected name. Without the branch, the model reaches the throw even
            // though its proxy exists.
            return com_talronor_clm_mobile_cloud_core_CloudWrapperDictionaryImplRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class that passes checkClass but equals none of the listed models.
            // getMissingProxyClassException only builds the exception, and this line throws it, so
            // callers never receive a null ColumnInfo.
            throw getMissingProxyClassException(clazz);
        }
    }

}
