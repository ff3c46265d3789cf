/*
 * Builds the Realm proxy object for a requested model class and reports which model classes this
 * module covers. newInstance first fills the calling thread's shared object context with the
 * realm, row, column info, default-value flag and excluded field names. It then compares the
 * requested class against each known model class in turn and constructs the matching generated
 * proxy while that context is in place. The context is cleared in a finally block whether a proxy
 * is returned or an exception escapes, and a class with no matching branch ends in an exception
 * rather than a null result. getModelClasses hands back the stored MODEL_CLASSES set.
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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Mediator that maps each Realm model class to its generated proxy.
 */
@RealmModule
class CloudRealmModuleMediator extends RealmProxyMediator {
    /**
     * Set of model classes this mediator reports through getModelClasses. Being static and final,
     * one set is shared by every instance and the field can't be reassigned. It is handed out
     * directly, so whether callers can change its contents depends on the set implementation
     * stored here, not on this class.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Creates a new proxy for clazz bound to the given row; every call constructs a fresh object
     * and nothing is cached. baseRealm arrives as Object and is cast to BaseRealm only when the
     * context is filled, so a non-BaseRealm argument fails with ClassCastException inside the try,
     * and the context is still cleared. acceptDefaultValue and excludeFields are never read in
     * this method; they are only stored in the context alongside the realm, row and column info.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once, before the try, so the finally block clears exactly the
        // object that was filled in. It is the per-thread object context held by BaseRealm, so
        // calls on different threads don't share it, but nested or repeated calls on one thread
        // do.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything from filling the context to constructing the proxy sits inside this try, so
        // any failure along the way still reaches the clear in the finally block.
        try {
            // Filling the context must come before the class check and the proxy construction
            // below, so each proxy constructor runs while the realm, row and column info are
            // already in place. If this moved after construction, the new proxy would be built
            // while the context still held whatever it had before, normally nothing.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checks clazz before any comparison runs. It is inside the try, so if it throws, the
            // finally block still clears the context that was filled one line above.
            checkClass(clazz);

            // Each branch tests exact equality with equals, so a subclass of a model class matches
            // no branch and ends in the exception at the bottom. Example: clazz =
            // CloudTierImpl.class fails every earlier comparison, matches the CloudTierImpl branch
            // further down, and returns a new CloudTierImpl proxy. Each branch names a different
            // class, so the order only changes how many comparisons run before a match, never
            // which proxy is chosen.
            if (clazz.equals(CloudLocationImpl.class)) {
                // Each proxy class name is the model's package with dots turned into underscores,
                // followed by the simple class name and RealmProxy. clazz.cast checks the new
                // proxy against E at runtime and returns it typed as E, so no unchecked cast is
                // needed; the branch already proved clazz is this model class, so the cast
                // succeeds.
                return clazz.cast(new com_talronor_clm_mobile_cloud_location_data_realm_CloudLocationImplRealmProxy());
            }
            if (clazz.equals(CloudRewardCategoryImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardCategoryImplRealmProxy());
            }
            if (clazz.equals(CloudBasketItemImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy());
            }
            if (clazz.equals(CloudCustomerDetailsImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy());
            }
            if (clazz.equals(CloudContentModelImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_CloudContentModelImplRealmProxy());
            }
            if (clazz.equals(CloudBalanceImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy());
            }
            if (clazz.equals(CloudMessageImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_communication_CloudMessageImplRealmProxy());
            }
            if (clazz.equals(CloudTransactionImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionImplRealmProxy());
            }
            if (clazz.equals(CloudTransactionTypeImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionTypeImplRealmProxy());
            }
            if (clazz.equals(CloudCouponTypeImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy());
            }
            if (clazz.equals(CloudRewardSupplierImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardSupplierImplRealmProxy());
            }
            if (clazz.equals(CloudDeliveryLocationImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy());
            }
            if (clazz.equals(CloudSegmentImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy());
            }
            if (clazz.equals(CloudTierProgressTrackerImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressTrackerImplRealmProxy());
            }
            if (clazz.equals(CloudMemberProfileRestrictionImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberProfileRestrictionImplRealmProxy());
            }
            if (clazz.equals(CloudAddressImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy());
            }
            if (clazz.equals(CloudPromotionImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudPromotionImplRealmProxy());
            }
            if (clazz.equals(CloudIdentifierImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_fulfilllment_CloudIdentifierImplRealmProxy());
            }
            if (clazz.equals(CloudPartnerImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_CloudPartnerImplRealmProxy());
            }
            if (clazz.equals(CloudChannelImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy());
            }
            // Wrapper model classes get their own proxies like any other class; a proxy is picked
            // only by the exact class requested, never by what it contains.
            if (clazz.equals(CloudWrapperBalanceImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudWrapperBalanceImplRealmProxy());
            }
            if (clazz.equals(CloudCouponImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy());
            }
            if (clazz.equals(CloudOrderAddressImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy());
            }
            if (clazz.equals(CloudRewardImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy());
            }
            if (clazz.equals(CloudSupplierAddressImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_CloudSupplierAddressImplRealmProxy());
            }
            if (clazz.equals(CloudConditionsImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionsImplRealmProxy());
            }
            if (clazz.equals(CloudCustomLoginRestrictionImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_CloudCustomLoginRestrictionImplRealmProxy());
            }
            if (clazz.equals(CloudConditionDetailsImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionDetailsImplRealmProxy());
            }
            if (clazz.equals(CloudTierWrapperConditionImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperConditionImplRealmProxy());
            }
            if (clazz.equals(AttributeConstraintsImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy());
            }
            if (clazz.equals(CloudTierProgressUpdateConditionsImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressUpdateConditionsImplRealmProxy());
            }
            if (clazz.equals(LoyaltyDataProcessingAndProfilingImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy());
            }
            if (clazz.equals(CloudProductImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_transaction_data_CloudProductImplRealmProxy());
            }
            if (clazz.equals(CloudPointTransactionImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_transaction_data_CloudPointTransactionImplRealmProxy());
            }
            if (clazz.equals(SocialNetworkImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy());
            }
            if (clazz.equals(CloudTierWrapperExpressionsImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperExpressionsImplRealmProxy());
            }
            if (clazz.equals(CloudMemberLangImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLangImplRealmProxy());
            }
            if (clazz.equals(AcceptanceContentImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy());
            }
            // Model classes from the cloudapp package follow the same naming rule, so their proxy
            // names begin with that package's prefix rather than the cloud one used by most
            // branches here.
            if (clazz.equals(CloudImageImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy());
            }
            if (clazz.equals(CloudTierImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_member_data_realm_CloudTierImplRealmProxy());
            }
            if (clazz.equals(CloudValidityPeriodImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy());
            }
            if (clazz.equals(SystemDataImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy());
            }
            if (clazz.equals(CloudTierExpressionsImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_member_data_realm_CloudTierExpressionsImplRealmProxy());
            }
            if (clazz.equals(CloudConditionExpressionsImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionExpressionsImplRealmProxy());
            }
            // Same rule as the image branch above: the resource model's proxy is named from its
            // cloudapp package, so a package change for this model must also change the proxy name
            // used here.
            if (clazz.equals(CloudResourceImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy());
            }
            if (clazz.equals(PersonalDataProcessingAndProfilingImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy());
            }
            if (clazz.equals(CloudTierNextTierImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_member_data_realm_CloudTierNextTierImplRealmProxy());
            }
            if (clazz.equals(CloudConditionWrapperExpressionsImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionWrapperExpressionsImplRealmProxy());
            }
            if (clazz.equals(TermsAcceptanceImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy());
            }
            if (clazz.equals(CloudGeoPositionImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_location_data_realm_CloudGeoPositionImplRealmProxy());
            }
            if (clazz.equals(CloudTierConditionExpressionsImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_member_data_realm_CloudTierConditionExpressionsImplRealmProxy());
            }
            if (clazz.equals(CommunicationChannelImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy());
            }
            if (clazz.equals(GdprAcceptanceImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_GdprAcceptanceImplRealmProxy());
            }
            if (clazz.equals(CloudDistributionModeDataImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy());
            }
            if (clazz.equals(CloudDeliveryImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy());
            }
            if (clazz.equals(CustomerBalanceImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_balance_data_model_realm_CustomerBalanceImplRealmProxy());
            }
            if (clazz.equals(LoyaltyAcceptanceImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy());
            }
            if (clazz.equals(CloudMemberBlackListImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberBlackListImplRealmProxy());
            }
            if (clazz.equals(CloudMemberLabelImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLabelImplRealmProxy());
            }
            if (clazz.equals(ProfileDataImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy());
            }
            if (clazz.equals(CloudExpressionsImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudExpressionsImplRealmProxy());
            }
            if (clazz.equals(CloudDelayPointImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy());
            }
            // Last branch of the chain. A model class without a branch here, even one that
            // getModelClasses reports, falls through to the exception below instead of getting a
            // proxy, so adding a model class means adding a branch as well.
            if (clazz.equals(CloudWrapperDictionaryImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobile_cloud_core_CloudWrapperDictionaryImplRealmProxy());
            }
            // Reached only when no branch matched. getMissingProxyClassException builds the
            // exception for the given class and it is thrown from here, so callers never receive
            // null; the finally block clears the context before the exception leaves this method.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs after every return and every exception, leaving the thread's context empty so a
            // later construction on the same thread can't pick up this realm, row or column info.
            // Because the clear happens only after the proxy constructor has returned, anything
            // the proxy takes from the context has to be read during construction; after this line
            // the context no longer holds it.
            objectContext.clear();
        }
    }

    /**
     * Reports the model classes this module covers; newInstance decides by its own branches and
     * does not consult this set.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared MODEL_CLASSES field itself rather than a copy, so every caller
        // receives the same set object on every call.
        return MODEL_CLASSES;
    }

}
