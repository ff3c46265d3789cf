/*
 * Declares a realmGet$ and realmSet$ pair for each stored coupon field, through which Realm reads
 * and writes them. Most fields are Strings holding numbers, codes, names, statuses, image ids and
 * a visual URL. The others are two Date fields, validityStartDate and expiryDate, primitive
 * booleans, a long id, an Integer and a list.
 */
package io.realm;

import java.util.Date;

public interface com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface {

    public void realmSet$expiryDate(Date value);

    public Date realmGet$expiryDate();

    public void realmSet$couponNumber(String value);

    public String realmGet$couponNumber();

    /**
     * Primitive boolean, so this flag cannot be null. The same holds for isInWishlist and
     * dynamicQuantity.
     */
    public void realmSet$isPublicCoupon(boolean value);

    public boolean realmGet$isPublicCoupon();

    public void realmSet$validityStartDate(Date value);

    public Date realmGet$validityStartDate();

    /**
     * The coupon id is a primitive long, unlike the String id on basket items.
     */
    public void realmSet$id(long value);

    public long realmGet$id();

    public void realmSet$type(String value);

    public String realmGet$type();

    public void realmSet$description(String value);

    public String realmGet$description();

    public void realmSet$couponTypeCode(String value);

    public String realmGet$couponTypeCode();

    public void realmSet$couponTypeName(String value);

    public String realmGet$couponTypeName();

    public void realmSet$isInWishlist(boolean value);

    public boolean realmGet$isInWishlist();

    public void realmSet$identifierNo(String value);

    public String realmGet$identifierNo();

    /**
     * Visual modes are kept in a RealmList of Strings, Realm's collection type for list fields,
     * rather than a plain Java list.
     */
    public void realmSet$_visualModes(RealmList<String> value);

    public RealmList<String> realmGet$_visualModes();

    /**
     * Typed as Integer rather than int, so issuedByPromotion can be null when no value is set.
     */
    public void realmSet$issuedByPromotion(Integer value);

    public Integer realmGet$issuedByPromotion();

    public void realmSet$status(String value);

    public String realmGet$status();

    public void realmSet$statusName(String value);

    public String realmGet$statusName();

    public void realmSet$typeImageId(String value);

    public String realmGet$typeImageId();

    public void realmSet$couponTypeSmallImageId(String value);

    public String realmGet$couponTypeSmallImageId();

    public void realmSet$typeName(String value);

    public String realmGet$typeName();

    public void realmSet$visualUrl(String value);

    public String realmGet$visualUrl();

    public void realmSet$dynamicQuantity(boolean value);

    public boolean realmGet$dynamicQuantity();

    public void realmSet$couponTypeLargeImageId(String value);

    public String realmGet$couponTypeLargeImageId();

    public void realmSet$distributionMode(String value);

    public String realmGet$distributionMode();

    public void realmSet$smallImageId(String value);

    public String realmGet$smallImageId();

    public void realmSet$externalName(String value);

    public String realmGet$externalName();

    public void realmSet$distributionModeName(String value);

    public String realmGet$distributionModeName();
}
