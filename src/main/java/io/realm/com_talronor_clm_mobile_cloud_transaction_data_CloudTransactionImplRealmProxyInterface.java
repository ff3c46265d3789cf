/*
 * Declares the accessor contract for a stored cloud transaction record: each persisted field has a
 * realmGet$ reader and a realmSet$ writer of the same type, with all getters listed first and the
 * setters after them in the same order. Realm model classes implement interfaces like this one
 * together with their proxies, so on a managed object these calls read and write the database row
 * instead of plain Java fields. Scalar members hold values directly, while the RealmList members
 * link the transaction to rows of other model classes.
 */
package io.realm;

import com.talronor.clm.mobile.cloud.transaction.data.CloudPointTransactionImpl;
import com.talronor.clm.mobile.cloud.transaction.data.CloudProductImpl;
import com.talronor.clm.mobileapp.core.data.model.realm.AttributeImpl;
import com.talronor.clm.mobileapp.transaction.data.model.realm.IssuedCouponImpl;
import com.talronor.clm.mobileapp.transaction.data.model.realm.TransactionPointBalanceImpl;
import com.talronor.clm.mobileapp.transaction.data.model.realm.TriggeredRuleImpl;
import com.talronor.clm.mobileapp.transaction.data.model.realm.UsedCouponImpl;

import java.util.Date;

public interface com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionImplRealmProxyInterface {
    long realmGet$transactionId();
    String realmGet$type();
    String realmGet$typeName();
    /**
     * date is the only Date member; dateMonthAndYear, typeNameAndDate and processDate are separate
     * String fields, and nothing in this interface ties them to date, so each is written through
     * its own setter.
     */
    Date realmGet$date();
    String realmGet$dateMonthAndYear();
    String realmGet$channelName();
    long realmGet$points();
    double realmGet$discountValue();
    /**
     * totalValue is a float while discountValue and incentiveValue are double, so a value passed
     * here keeps only float precision, for example 0.1 is held as about 0.100000001.
     */
    float realmGet$totalValue();
    double realmGet$incentiveValue();
    String realmGet$status();
    String realmGet$statusName();
    String realmGet$channel();
    String realmGet$location();
    String realmGet$locationName();
    String realmGet$partner();
    String realmGet$partnerName();
    String realmGet$currencyCode();
    String realmGet$currencyName();
    String realmGet$address();
    String realmGet$transactionNo();
    String realmGet$trnNo();
    String realmGet$paymentMethodName();
    String realmGet$typeNameAndDate();
    String realmGet$reasonCode();
    long realmGet$accountId();
    long realmGet$customerId();
    boolean realmGet$isDetailsUpdate();
    String realmGet$customerLogin();
    /**
     * orderId is a boxed Long and so may be null, unlike transactionId, accountId, customerId and
     * identifierId, which are primitive longs.
     */
    Long realmGet$orderId();
    /**
     * From here the RealmList members each hold one relation, typed by the element class it links
     * to.
     */
    RealmList<CloudProductImpl> realmGet$products();
    String realmGet$processDate();
    String realmGet$basicPointsTypeName();
    String realmGet$comments();
    RealmList<AttributeImpl> realmGet$attributes();
    RealmList<CloudPointTransactionImpl> realmGet$_pointList();
    RealmList<UsedCouponImpl> realmGet$usedCoupons();
    RealmList<IssuedCouponImpl> realmGet$issuedCoupons();
    RealmList<TriggeredRuleImpl> realmGet$triggeredRules();
    RealmList<TransactionPointBalanceImpl> realmGet$pointsBalances();
    String realmGet$identifierNo();
    long realmGet$identifierId();
    String realmGet$typeImageId();
    /**
     * Each setter below takes the same type its matching getter above returns.
     */
    void realmSet$transactionId(long value);
    void realmSet$type(String value);
    void realmSet$typeName(String value);
    void realmSet$date(Date value);
    void realmSet$dateMonthAndYear(String value);
    void realmSet$channelName(String value);
    void realmSet$points(long value);
    void realmSet$discountValue(double value);
    void realmSet$totalValue(float value);
    void realmSet$incentiveValue(double value);
    void realmSet$status(String value);
    void realmSet$statusName(String value);
    void realmSet$channel(String value);
    void realmSet$location(String value);
    void realmSet$locationName(String value);
    void realmSet$partner(String value);
    void realmSet$partnerName(String value);
    void realmSet$currencyCode(String value);
    void realmSet$currencyName(String value);
    void realmSet$address(String value);
    void realmSet$transactionNo(String value);
    void realmSet$trnNo(String value);
    void realmSet$paymentMethodName(String value);
    void realmSet$typeNameAndDate(String value);
    void realmSet$reasonCode(String value);
    void realmSet$accountId(long value);
    void realmSet$customerId(long value);
    void realmSet$isDetailsUpdate(boolean value);
    void realmSet$customerLogin(String value);
    void realmSet$orderId(Long value);
    void realmSet$products(RealmList<CloudProductImpl> value);
    void realmSet$processDate(String value);
    void realmSet$basicPointsTypeName(String value);
    void realmSet$comments(String value);
    void realmSet$attributes(RealmList<AttributeImpl> value);
    void realmSet$_pointList(RealmList<CloudPointTransactionImpl> value);
    void realmSet$usedCoupons(RealmList<UsedCouponImpl> value);
    void realmSet$issuedCoupons(RealmList<IssuedCouponImpl> value);
    void realmSet$triggeredRules(RealmList<TriggeredRuleImpl> value);
    void realmSet$pointsBalances(RealmList<TransactionPointBalanceImpl> value);
    void realmSet$identifierNo(String value);
    void realmSet$identifierId(long value);
    void realmSet$typeImageId(String value);
}
