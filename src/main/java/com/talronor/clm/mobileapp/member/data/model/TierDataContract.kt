/*
 * Declares the data shapes for loyalty tiers. The Response data classes wrap lists of tier
 * recognitions and schemas, a list of RecognitionTier objects, a single Tier, or a schema code.
 * TierSchema nests its activation, expiration and qualification rules and its tiers. Each
 * TierAssignedSchema carries its upgrade condition, benefits and localized external name. Apart
 * from the Response classes, everything here is an interface, so concrete types supply the
 * storage.
 */
package com.talronor.clm.mobileapp.member.data.model

import com.talronor.clm.mobileapp.member.TierContract
import com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier
import java.util.Date

interface TierDataContract {

    interface Response {
        /**
         * Holds tiers as the concrete RecognitionTier type rather than the Tier interface.
         */
        data class RecognitionSchemaDetail(
            val recognitionTiers: List<RecognitionTier>
        )

        /**
         * Implements TierContract.RecognitionSchema by overriding its code, which may be null.
         */
        data class RecognitionSchema(
            override val code: String?
        ) : TierContract.RecognitionSchema

        data class RecognitionsResponse(
            val results: List<TierRecognition>
        )

        data class SchemasResponse(
            val results: List<TierSchema>
        )

        /**
         * Holds exactly one Tier, typed by the interface so any implementation fits.
         */
        data class RecognitionTierWrapper(
            val tier: Tier
        )
    }

    interface Tier {
        val code: String?
        val name: String?
        val sflId: String?
        val priority: Int

        /**
         * belongsToCustomer is the only mutable member of Tier, so it can be set after the tier is
         * built.
         */
        var belongsToCustomer: Boolean

        companion object {
            /**
             * Each key's value equals its own name; they are plain vals rather than const.
             */
            val IS_SHOW_TIERS = "IS_SHOW_TIERS"
            val IS_SHOW_COUPON = "IS_SHOW_COUPON"
            val IS_SHOW_CHARITY = "IS_SHOW_CHARITY"
            val IS_SHOWING_REWARD_COUPONS = "IS_SHOWING_REWARD_COUPONS"
            val IS_SHOW_CONTACT_US = "IS_SHOW_CONTACT_US"
            val IS_SHOW_MY_CARD = "IS_SHOW_MY_CARD"
            val IS_SHOW_WISHLIST = "IS_SHOW_WISHLIST"
            val IS_SHOW_GUEST = "IS_SHOW_GUEST"
        }
    }

    interface TierSchema {
        /**
         * code is the schema's only non-null scalar; name and the nested rule objects may be
         * absent, and tiers is non-null but may be empty.
         */
        val code: String
        val name: String?
        val status: String?
        val lastModify: Date?
        val activation: TierSchemaActivation?
        val expiration: TierSchemaExpiration?
        val qualification: TierSchemaQualification?
        val tiers: List<TierAssignedSchema>
    }

    interface TierSchemaQualification {
        val recurrence: Boolean?
        val timespan: String?
    }

    interface TierSchemaActivation {
        val startOfNext: String
        val immediate: Boolean?
        val qualificationPeriods: Int?
    }

    interface TierSchemaExpiration {
        val lifetime: Boolean?
        val endOfNext: String?
        val endOfYear: String?
        val qualificationPeriods: Int?
    }

    interface TierAssignedSchema {
        val code: String?
        val name: String?
        val description: String?
        val imageId: String?
        val mainImageId: String?
        val priority: Int?
        val status: String
        val statusName: String
        val fixedBenefitsTypeCodes: List<String>
        val upgradeCondition: TierUpgradeCondition?
        val benefits: List<TierBenefit>
        val externalNameI18N: TierExternalName?

        companion object {
            // Compile-time constant holding the property name "priority".
            const val FIELD_PRIORITY = "priority"
        }
    }

    /**
     * A default value plus per-language values in i18n, each tagged by langCode.
     */
    interface TierExternalName {
        val value: String
        val i18n: List<TierExternalValues>
    }

    interface TierExternalValues {
        val langCode: String
        val value: String
    }

    /**
     * The threshold may be null, while conditionType and roundingStrategy are always present.
     */
    interface TierUpgradeCondition {
        val transactionValueThreshold: Double?
        val conditionType: String
        val roundingStrategy: String
        val transactionOriginalProductsValue: Boolean?
    }

    interface TierBenefit {
        val code: String
        val type: String
        val externalDescription: String
        val externalName: String
        val images: List<String>
        val mobileImages: List<String>
        val typeName: String
    }

    interface TierRecognition {
        val id: Long
        val tierName: String
        val tierCode: String
        /**
         * expirationDate is required while effectiveDate may be null.
         */
        val effectiveDate: Date?
        val expirationDate: Date
    }

    interface CurrentTierRecognition {
        val code: String
        val dateAchieved: Date?
        val expirationDate: Date?
        val externalName: String
        val nextTierLevel: String
        /**
         * imageId is the one var here, so it can be replaced after creation while the other fields
         * stay fixed.
         */
        var imageId: String
    }
}
