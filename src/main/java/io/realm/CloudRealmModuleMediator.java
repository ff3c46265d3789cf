/*
 * Registers a fixed set of 63 Realm model classes and, for each one, supplies the object schema
 * that its generated proxy class expects. The static block builds the class set once, when the
 * class is initialised, and then makes it read-only. getExpectedObjectSchemaInfoMap builds a fresh
 * class-to-schema map on every call by asking each proxy's static getExpectedObjectSchemaInfo. The
 * two lists must stay in step: every class in the set needs exactly one entry in the map, paired
 * with the proxy named after that class's package and simple name. The only shared state is the
 * read-only static set.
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RealmModule
class CloudRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds every model class the module covers. It is assigned once in the static initializer
     * below and never reassigned, and the set it refers to is read-only. Class initialisation
     * publishes it fully, so any thread reading it afterwards sees the same contents without
     * further locking.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 63 is an initial capacity that equals the number of add calls that follow, not a
        // limit. HashSet grows if more classes are added, so extending the list does not need a
        // change to this number to stay correct. The bound Class<? extends RealmModel> lets only
        // RealmModel types compile here.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(63);
        // The order of the add calls has no effect. HashSet does not keep insertion order, so
        // iterating MODEL_CLASSES follows hash order, not the order written here. A class added
        // twice is stored once, because add returns false for an element already present.
        modelClasses.add(CloudLocationImpl.class);
        modelClasses.add(CloudRewardCategoryImpl.class);
        modelClasses.add(CloudBasketItemImpl.class);
        modelClasses.add(CloudCustomerDetailsImpl.class);
        modelClasses.add(CloudContentModelImpl.class);
        modelClasses.add(CloudBalanceImpl.class);
        modelClasses.add(CloudMessageImpl.class);
        modelClasses.add(CloudTransactionImpl.class);
        modelClasses.add(CloudTransactionTypeImpl.class);
        modelClasses.add(CloudCouponTypeImpl.class);
        modelClasses.add(CloudRewardSupplierImpl.class);
        modelClasses.add(CloudDeliveryLocationImpl.class);
        modelClasses.add(CloudSegmentImpl.class);
        modelClasses.add(CloudTierProgressTrackerImpl.class);
        modelClasses.add(CloudMemberProfileRestrictionImpl.class);
        modelClasses.add(CloudAddressImpl.class);
        modelClasses.add(CloudPromotionImpl.class);
        modelClasses.add(CloudIdentifierImpl.class);
        modelClasses.add(CloudPartnerImpl.class);
        modelClasses.add(CloudChannelImpl.class);
        modelClasses.add(CloudWrapperBalanceImpl.class);
        modelClasses.add(CloudCouponImpl.class);
        modelClasses.add(CloudOrderAddressImpl.class);
        modelClasses.add(CloudRewardImpl.class);
        modelClasses.add(CloudSupplierAddressImpl.class);
        modelClasses.add(CloudConditionsImpl.class);
        modelClasses.add(CloudCustomLoginRestrictionImpl.class);
        modelClasses.add(CloudConditionDetailsImpl.class);
        modelClasses.add(CloudTierWrapperConditionImpl.class);
        modelClasses.add(AttributeConstraintsImpl.class);
        modelClasses.add(CloudTierProgressUpdateConditionsImpl.class);
        modelClasses.add(LoyaltyDataProcessingAndProfilingImpl.class);
        modelClasses.add(CloudProductImpl.class);
        modelClasses.add(CloudPointTransactionImpl.class);
        modelClasses.add(SocialNetworkImpl.class);
        modelClasses.add(CloudTierWrapperExpressionsImpl.class);
        modelClasses.add(CloudMemberLangImpl.class);
        modelClasses.add(AcceptanceContentImpl.class);
        // CloudImageImpl and CloudResourceImpl come from the cloudapp package tree rather than
        // cloud. Their proxies in the map below therefore start with
        // com_talronor_clm_mobile_cloudapp_ instead of com_talronor_clm_mobile_cloud_, even though
        // the class names look like the rest.
        modelClasses.add(CloudImageImpl.class);
        modelClasses.add(CloudTierImpl.class);
        modelClasses.add(CloudValidityPeriodImpl.class);
        modelClasses.add(SystemDataImpl.class);
        modelClasses.add(CloudTierExpressionsImpl.class);
        modelClasses.add(CloudConditionExpressionsImpl.class);
        modelClasses.add(CloudResourceImpl.class);
        modelClasses.add(PersonalDataProcessingAndProfilingImpl.class);
        modelClasses.add(CloudTierNextTierImpl.class);
        modelClasses.add(CloudConditionWrapperExpressionsImpl.class);
        modelClasses.add(TermsAcceptanceImpl.class);
        modelClasses.add(CloudGeoPositionImpl.class);
        modelClasses.add(CloudTierConditionExpressionsImpl.class);
        modelClasses.add(CommunicationChannelImpl.class);
        modelClasses.add(GdprAcceptanceImpl.class);
        modelClasses.add(CloudDistributionModeDataImpl.class);
        modelClasses.add(CloudDeliveryImpl.class);
        modelClasses.add(CustomerBalanceImpl.class);
        modelClasses.add(LoyaltyAcceptanceImpl.class);
        modelClasses.add(CloudMemberBlackListImpl.class);
        modelClasses.add(CloudMemberLabelImpl.class);
        modelClasses.add(ProfileDataImpl.class);
        modelClasses.add(CloudExpressionsImpl.class);
        // The class literals resolve through the single-type imports at the top. Two model classes
        // with the same simple name in different packages could not both be imported that way, so
        // such a pair would need fully qualified names here and in the map.
        modelClasses.add(CloudDelayPointImpl.class);
        modelClasses.add(CloudWrapperDictionaryImpl.class);
        // Wrapping the local set with Collections.unmodifiableSet makes any add, remove or clear
        // through MODEL_CLASSES throw UnsupportedOperationException. The local modelClasses
        // reference goes out of scope when the block ends, so no code keeps a writable handle to
        // the underlying set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Overrides the mediator hook that reports, for each model class, the schema Realm should
     * expect for it. Every value comes from a static proxy method, so the result does not depend
     * on any instance field of this mediator.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is built on every call rather than cached. Each caller therefore gets its
        // own mutable map, and changes one caller makes to it reach neither another caller nor
        // MODEL_CLASSES. As with the set, 63 is only an initial capacity matching the number of
        // put calls below.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(63);
        // Each proxy name is the model's package with dots turned into underscores, followed by
        // the simple class name and "RealmProxy". For example, CloudLocationImpl in
        // com.talronor.clm.mobile.cloud.location.data.realm pairs with
        // com_talronor_clm_mobile_cloud_location_data_realm_CloudLocationImplRealmProxy. Moving or
        // renaming a model class therefore changes the proxy it pairs with here.
        infoMap.put(CloudLocationImpl.class, com_talronor_clm_mobile_cloud_location_data_realm_CloudLocationImplRealmProxy.getExpectedObjectSchemaInfo());
        // The keys are the same 63 classes as in MODEL_CLASSES, with one put per class.
        // HashMap.put replaces an existing value, so a class put twice keeps only its last schema.
        // A class present in the set but not put here has no entry in the returned map, and get on
        // it yields null.
        infoMap.put(CloudRewardCategoryImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardCategoryImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudBasketItemImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudCustomerDetailsImpl.class, com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudContentModelImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_CloudContentModelImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudBalanceImpl.class, com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudMessageImpl.class, com_talronor_clm_mobile_cloud_communication_CloudMessageImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudTransactionImpl.class, com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionImplRealmProxy.getExpectedObjectSchemaInfo());
        // CloudTransactionImpl and CloudTransactionTypeImpl share the package
        // com.talronor.clm.mobile.cloud.transaction.data. Their proxies share the prefix
        // com_talronor_clm_mobile_cloud_transaction_data_ and differ only in the simple-name part.
        infoMap.put(CloudTransactionTypeImpl.class, com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionTypeImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudCouponTypeImpl.class, com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudRewardSupplierImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardSupplierImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudDeliveryLocationImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudSegmentImpl.class, com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudTierProgressTrackerImpl.class, com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressTrackerImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudMemberProfileRestrictionImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberProfileRestrictionImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudAddressImpl.class, com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudPromotionImpl.class, com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudPromotionImplRealmProxy.getExpectedObjectSchemaInfo());
        // The proxy name copies the model's package exactly as spelled, fulfilllment included. Any
        // other spelling would name a class that does not exist, and this file would not compile.
        infoMap.put(CloudIdentifierImpl.class, com_talronor_clm_mobile_cloud_fulfilllment_CloudIdentifierImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudPartnerImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_CloudPartnerImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudChannelImpl.class, com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudWrapperBalanceImpl.class, com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudWrapperBalanceImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudCouponImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudOrderAddressImpl.class, com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudRewardImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudSupplierAddressImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_CloudSupplierAddressImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudConditionsImpl.class, com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionsImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudCustomLoginRestrictionImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_CloudCustomLoginRestrictionImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudConditionDetailsImpl.class, com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionDetailsImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudTierWrapperConditionImpl.class, com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperConditionImplRealmProxy.getExpectedObjectSchemaInfo());
        // Packages differ in depth, so the proxy prefixes do too. AttributeConstraintsImpl sits in
        // com.talronor.clm.mobile.cloud.parameters.model, which gives the shorter prefix
        // com_talronor_clm_mobile_cloud_parameters_model_. The class name alone does not fix the
        // proxy name; the import at the top of the file does.
        infoMap.put(AttributeConstraintsImpl.class, com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudTierProgressUpdateConditionsImpl.class, com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressUpdateConditionsImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyDataProcessingAndProfilingImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudProductImpl.class, com_talronor_clm_mobile_cloud_transaction_data_CloudProductImplRealmProxy.getExpectedObjectSchemaInfo());
        // Each proxy call runs when its put is reached, from top to bottom. If any of these calls
        // throws, the exception leaves this method and the partly filled map is discarded, because
        // the map is only returned after the last put.
        infoMap.put(CloudPointTransactionImpl.class, com_talronor_clm_mobile_cloud_transaction_data_CloudPointTransactionImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SocialNetworkImpl.class, com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudTierWrapperExpressionsImpl.class, com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperExpressionsImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudMemberLangImpl.class, com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLangImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AcceptanceContentImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudImageImpl.class, com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudTierImpl.class, com_talronor_clm_mobile_cloud_member_data_realm_CloudTierImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudValidityPeriodImpl.class, com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SystemDataImpl.class, com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudTierExpressionsImpl.class, com_talronor_clm_mobile_cloud_member_data_realm_CloudTierExpressionsImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudConditionExpressionsImpl.class, com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionExpressionsImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudResourceImpl.class, com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PersonalDataProcessingAndProfilingImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudTierNextTierImpl.class, com_talronor_clm_mobile_cloud_member_data_realm_CloudTierNextTierImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudConditionWrapperExpressionsImpl.class, com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionWrapperExpressionsImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TermsAcceptanceImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudGeoPositionImpl.class, com_talronor_clm_mobile_cloud_location_data_realm_CloudGeoPositionImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudTierConditionExpressionsImpl.class, com_talronor_clm_mobile_cloud_member_data_realm_CloudTierConditionExpressionsImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommunicationChannelImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GdprAcceptanceImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_GdprAcceptanceImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudDistributionModeDataImpl.class, com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudDeliveryImpl.class, com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerBalanceImpl.class, com_talronor_clm_mobile_cloud_balance_data_model_realm_CustomerBalanceImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyAcceptanceImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudMemberBlackListImpl.class, com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberBlackListImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudMemberLabelImpl.class, com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLabelImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProfileDataImpl.class, com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudExpressionsImpl.class, com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudExpressionsImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CloudDelayPointImpl.class, com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.getExpectedObjectSchemaInfo());
        // Adding a model class takes three edits kept in step: its import, an add in the static
        // block, and a put here that names its proxy. The map's key type checks that the key is a
        // RealmModel class, but nothing checks that the key matches the proxy on the same line.
        infoMap.put(CloudWrapperDictionaryImpl.class, com_talronor_clm_mobile_cloud_core_CloudWrapperDictionaryImplRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map is a plain HashMap, so iterating it follows hash order, not the order
        // of the put calls above.
        return infoMap;
    }

}
