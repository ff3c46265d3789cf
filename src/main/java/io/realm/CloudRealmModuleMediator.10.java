/*
 * Builds or updates a stored Realm object of a requested model type from a JSON object, by finding
 * which model class the caller asked for and handing the work to that class's proxy. The mediator
 * keeps no state of its own: it checks the class, walks an if-else chain of exact class matches,
 * and forwards the realm, the JSON and the update flag unchanged to the matching proxy's static
 * createOrUpdateUsingJsonObject. The proxy's result is cast back to the caller's type parameter. A
 * class that matches no branch ends in the exception the base mediator builds for a class it has
 * no proxy for.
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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this mediator as a Realm module, so the model classes it handles are grouped under it;
 * every model class imported above has one branch in the dispatch chain below, and adding a model
 * means adding both the import and a branch, or calls for that class reach the missing-proxy
 * exception.
 */
@RealmModule
class CloudRealmModuleMediator extends RealmProxyMediator {

    /**
     * Chooses the proxy by exact class equality, not by instanceof, so a subclass or an interface
     * of a listed model matches no branch and falls through to the final exception. For example, a
     * call with CloudRewardImpl.class fails every comparison until the CloudRewardImpl branch,
     * then returns whatever that proxy built from the JSON. Any JSONException raised while a proxy
     * reads fields is not caught here and reaches the caller as is. The realm, the JSON object and
     * the update flag are never read or changed in this method; only the chosen proxy uses them.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Runs the base mediator's check on the requested class before any comparison, so every
        // branch below works on a class that has passed that check.
        checkClass(clazz);

        // Each branch has the same shape: compare the requested class, call the proxy named after
        // the model's full package and class name with dots turned into underscores plus
        // RealmProxy, and cast. The comparisons are tried top to bottom, but since every listed
        // class is distinct, at most one branch can match and their order changes only how many
        // comparisons run, not the result.
        if (clazz.equals(CloudLocationImpl.class)) {
            // clazz.cast only narrows the static type to E; since this branch runs just when clazz
            // equals CloudLocationImpl.class, the cast succeeds for any CloudLocationImpl object
            // the proxy returns, including a proxy subclass instance, and a null result passes
            // through as null.
            return clazz.cast(com_talronor_clm_mobile_cloud_location_data_realm_CloudLocationImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudRewardCategoryImpl.class)) {
            // The proxy for the model class is chosen by its package as well as its simple name,
            // so two models with the same simple name in different packages would still need
            // separate branches with their own imports.
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardCategoryImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudBasketItemImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudCustomerDetailsImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudContentModelImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudContentModelImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudBalanceImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudMessageImpl.class)) {
            // The proxy class name keeps the model's package path, here the communication package,
            // so moving a model to another package changes the proxy name this line must call.
            return clazz.cast(com_talronor_clm_mobile_cloud_communication_CloudMessageImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudTransactionImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudTransactionTypeImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionTypeImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudCouponTypeImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudRewardSupplierImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardSupplierImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudDeliveryLocationImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudSegmentImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudTierProgressTrackerImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressTrackerImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudMemberProfileRestrictionImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberProfileRestrictionImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudAddressImpl.class)) {
            // Address models appear in several places in this chain, this core one, a supplier one
            // and an order one; each is a distinct class with its own proxy, so JSON meant for one
            // is never routed to another.
            return clazz.cast(com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudPromotionImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudPromotionImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudIdentifierImpl.class)) {
            // The proxy name spells the package exactly as the import does; the two must stay in
            // step, because the proxy class is looked up by that spelling at compile time.
            return clazz.cast(com_talronor_clm_mobile_cloud_fulfilllment_CloudIdentifierImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudPartnerImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudPartnerImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudChannelImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudWrapperBalanceImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudWrapperBalanceImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudCouponImpl.class)) {
            // Coupon data is split over classes from two packages, this data model one and the
            // coupon type, segment, channel, delivery and validity branches; a request for one of
            // them never builds the others here, though a proxy may read nested JSON into related
            // objects on its own.
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudOrderAddressImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudRewardImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudSupplierAddressImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudSupplierAddressImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudConditionsImpl.class)) {
            // Promotion condition types sit in one package but are dispatched one by one, so each
            // nested type a JSON payload needs must have its own branch here to be built directly
            // through this method.
            return clazz.cast(com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionsImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudCustomLoginRestrictionImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudCustomLoginRestrictionImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudConditionDetailsImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionDetailsImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudTierWrapperConditionImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperConditionImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AttributeConstraintsImpl.class)) {
            // The parameters package models, this one and the member language and label branches,
            // are handled exactly like the rest: no extra check, only the match and the forward.
            return clazz.cast(com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudTierProgressUpdateConditionsImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressUpdateConditionsImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyDataProcessingAndProfilingImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudProductImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_transaction_data_CloudProductImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudPointTransactionImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_transaction_data_CloudPointTransactionImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SocialNetworkImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudTierWrapperExpressionsImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperExpressionsImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudMemberLangImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLangImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AcceptanceContentImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudImageImpl.class)) {
            // This branch and the resource branch below come from a different root package than
            // the others; the dispatch does not care about the root, only about exact class
            // equality.
            return clazz.cast(com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudTierImpl.class)) {
            // The tier models are spread through the chain rather than grouped; the order is free
            // to change, as long as each class keeps exactly one branch.
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudValidityPeriodImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SystemDataImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudTierExpressionsImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierExpressionsImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudConditionExpressionsImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionExpressionsImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudResourceImpl.class)) {
            // The update flag reaches the proxy unchanged for every branch, so how an existing
            // object is treated depends on the proxy and the flag, never on this method.
            return clazz.cast(com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PersonalDataProcessingAndProfilingImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudTierNextTierImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierNextTierImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudConditionWrapperExpressionsImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudConditionWrapperExpressionsImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TermsAcceptanceImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudGeoPositionImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_location_data_realm_CloudGeoPositionImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudTierConditionExpressionsImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_CloudTierConditionExpressionsImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CommunicationChannelImpl.class)) {
            // Consent and acceptance models, such as this communication channel and the GDPR,
            // terms and loyalty acceptance branches, each get their own proxy call, so one JSON
            // object builds only the requested type at the top level.
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GdprAcceptanceImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_GdprAcceptanceImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudDistributionModeDataImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudDeliveryImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomerBalanceImpl.class)) {
            // This balance model shares its package with the plain balance, wrapper balance and
            // delay point branches, yet each is matched separately; none of them is a fallback for
            // another.
            return clazz.cast(com_talronor_clm_mobile_cloud_balance_data_model_realm_CustomerBalanceImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyAcceptanceImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudMemberBlackListImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberBlackListImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudMemberLabelImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_parameters_model_CloudMemberLabelImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileDataImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudExpressionsImpl.class)) {
            return clazz.cast(com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudExpressionsImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudDelayPointImpl.class)) {
            // The delay point branch is one of the last comparisons, so a request for it runs
            // through nearly the whole chain first; that costs only time, not correctness.
            return clazz.cast(com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudWrapperDictionaryImpl.class)) {
            // This is the last listed class; a request for any class not named in the chain,
            // including a null result from no match, reaches the else branch next.
            return clazz.cast(com_talronor_clm_mobile_cloud_core_CloudWrapperDictionaryImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // The base mediator builds the exception and this line throws it, so a request for an
            // unlisted class always ends here, after checkClass has passed it, instead of
            // returning null.
            throw getMissingProxyClassException(clazz);
        }
    }

}
