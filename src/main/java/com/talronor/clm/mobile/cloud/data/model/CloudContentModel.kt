/*
 * Describes a named piece of text content and holds the known content keys as string constants.
 * Each constant's value is the key itself, and CLOUD_CONTENT_MODEL_NAME_LIST gathers 39 of the 53
 * keys in an order of its own that does not follow declaration order.
 */
package com.talronor.clm.mobile.cloud.data.model

interface CloudContentModel {
    val name: String
    val value: String

    /**
     * The const values are inlined into callers at compile time, so changing one needs every
     * reading module recompiled; from Java they are static fields on CloudContentModel, while the
     * list, a plain val, is reached through the Companion getter.
     */
    companion object {
        /**
         * The CLOSE_ACCOUNT keys are not in CLOUD_CONTENT_MODEL_NAME_LIST, so anything driven by
         * that list never covers them.
         */
        const val CLOSE_ACCOUNT_CONTENT = "closeAccountContent"
        const val CLOSE_ACCOUNT_INTRODUCTION = "closeAccountIntroduction"
        const val CLOSE_ACCOUNT_SUCCESS_MESSAGE = "closeAccountSuccessMessage"
        const val CLOSE_ACCOUNT_SUCCESS_TITLE = "closeAccountSuccessTitle"
        const val CLOSE_ACCOUNT_TITLE = "closeAccountTitle"

        /**
         * The string values, not the constant names, are the keys, and several differ from their
         * names: CONSENTS_PROCCESING holds consentsProcessing, CONSENTS_MARKETING_COMMUNICATION
         * holds consentsMarketingCommunications, and CONSENTS_TAC holds consentsT&Cs with its
         * ampersand.
         */
        const val CONSENTS_COMMUNICATION_INTRODUCTION = "consentsCommunicationIntroduction"
        const val  CONSENTS_INTRODUCTION = "consentsIntroduction"
        const val  CONSENTS_MARKETING = "consentsMarketing"
        const val  CONSENTS_MARKETING_COMMUNICATION = "consentsMarketingCommunications"
        const val  CONSENTS_PARTNER_COMMUNICATION = "consentsPartnerCommunication"
        const val  CONSENTS_PROCCESING = "consentsProcessing"
        const val  CONSENTS_PROFILING = "consentsProfiling"
        const val  CONSENTS_PROGRAMME_COMMUNICATION = "consentsProgrammeCommunication"
        const val  CONSENTS_TAC = "consentsT&Cs"
        const val  CONSENTS_TITLE = "consentsTitle"
        const val  CONSENTS_WITHDRAWAL = "consentsWithdrawal"
        /**
         * The three consent-acceptance keys are also absent from CLOUD_CONTENT_MODEL_NAME_LIST.
         */
        const val  CONSENT_ACCEPTANCE_MODAL = "consentAcceptanceModal"
        const val  CONSENT_ACCEPTANCE_MODAL_BLOCKED = "consentAcceptanceModalBlocked"
        const val  CONSENT_ACCEPTANCE_PROMPT = "consentAcceptancePrompt"
        const val  CONTACT_ADDITIONAL_INFO =   "contactAdditionalInfo"
        const val  CONTACT_ADDRESS_LINE_1 = "contactAddressLine1"
        const val  CONTACT_ADDRESS_LINE_2 = "Address Line 2"
        const val  CONTACT_EMAIL_ADDRESS = "contactEmailAddress"
        const val  CONTACT_OPENING_HOURS = "contactOpeningHours"
        const val  CONTACT_PHONE_NUMBER_1 = "contactPhoneNumber1"
        const val  CONTACT_PHONE_NUMBER_2 = "contactPhoneNumber2"
        const val  CREATE_ACCOUNT_MAIN = "createAccountMain"
        const val  CREATE_ACCOUNT_MIN_AGE = "createAccountMinAge"
        const val  EMPTY_BASKET = "emptyBasket"
        const val  FAQ_LINK = "FAQlink"
        const val  FORGOT_PASSWORD = "forgotPassword"
        const val  FORGOT_PASSWORD_CONFIRMATION = "forgotPasswordConfirmation"
        const val  FORGOT_PASSWORD_FIELD_HINT = "forgotPasswordFieldHint"
        const val  FORGOT_PASSWORD_ONE_TIME_PERMISSION = "forgotPasswordOneTimePermission"
        /**
         * This key, the four password keys from NEW_PASSWORD_SAME_AS_OLD through
         * PROVIDE_NEW_PASSWORD, and RESET_PASSWORD_CALL_CENTER are not in the list either.
         */
        const val  INVITATION_KEY_SHARE_CONTENT = "invitationKeyShareContent"
        const val  LOGIN_FIELD_HINT = "loginFieldHint"
        const val  LOYALTY_PROGRAMME_NAME = "loyaltyProgrammeName"
        const val  NEW_PASSWORD_SAME_AS_OLD = "newPasswordSameAsOld"
        const val  PASSWORD_EXPIRED = "passwordExpired"
        /**
         * The value is plural, passwordsNoMatch, unlike the constant name.
         */
        const val  PASSWORD_NO_MATCH = "passwordsNoMatch"
        const val  PROVIDE_NEW_PASSWORD = "provideNewPassword"
        /**
         * Both recognition values use the plural recognitions prefix.
         */
        const val  RECOGNITION_DESCRIPTION = "recognitionsDescription"
        const val  RECOGNITION_TITLE = "recognitionsTitle"
        const val  REDEMPTION_CONFIRMATION ="redemptionConfirmation"
        const val  RESET_PASSWORD_CALL_CENTER = "resetPasswordCallCenter"
        const val  SOCIAL_MEDIA_INTRODUCTION = "socialMediaIntroduction"
        const val  TIER_CONGRATULATION_MESSAGE = "tierCongratulationMessage"
        const val  UPGRADE_RECOMMENDED = "upgradeRecommended"
        const val  UPGRADE_RECOMMENDED_TITLE = "upgradeRecommendedTitle"
        const val  UPGRADE_REQUIRED = "upgradeRequired"
        const val  UPGRADE_REQUIRED_TITLE = "upgradeRequiredTitle"
        /**
         * The two ENROLL_COMPLETED constants map to numbered keys, 1 for the header and 2 for the
         * body.
         */
        const val ENROLL_COMPLETED_INFO_HEADER = "enrollmentCompletedInfo1"
        const val ENROLL_COMPLETED_INFO_BODY = "enrollmentCompletedInfo2"

        /**
         * Built once when the companion is initialized and exposed as a read-only List; its 39
         * entries contain no duplicates, so its size and order are exactly what iterating callers
         * see.
         */
        val CLOUD_CONTENT_MODEL_NAME_LIST = listOf<String>(
            CREATE_ACCOUNT_MAIN,
            CONSENTS_TAC,
            CONSENTS_PROFILING,
            CREATE_ACCOUNT_MIN_AGE,
            CONSENTS_TITLE,
            CONSENTS_INTRODUCTION,
            CONSENTS_PROCCESING,
            CONSENTS_COMMUNICATION_INTRODUCTION,
            CONSENTS_PROGRAMME_COMMUNICATION,
            CONSENTS_PARTNER_COMMUNICATION,
            CONSENTS_MARKETING,
            CONSENTS_MARKETING_COMMUNICATION,
            SOCIAL_MEDIA_INTRODUCTION,
            FORGOT_PASSWORD,
            FORGOT_PASSWORD_FIELD_HINT,
            FORGOT_PASSWORD_CONFIRMATION,
            FORGOT_PASSWORD_ONE_TIME_PERMISSION,
            LOYALTY_PROGRAMME_NAME,
            CONTACT_ADDITIONAL_INFO,
            CONTACT_ADDRESS_LINE_1,
            CONTACT_ADDRESS_LINE_2,
            CONTACT_PHONE_NUMBER_1,
            CONTACT_PHONE_NUMBER_2,
            CONTACT_EMAIL_ADDRESS,
            CONTACT_OPENING_HOURS,
            REDEMPTION_CONFIRMATION,
            EMPTY_BASKET,
            CONSENTS_WITHDRAWAL,
            FAQ_LINK,
            RECOGNITION_TITLE,
            RECOGNITION_DESCRIPTION,
            UPGRADE_RECOMMENDED,
            UPGRADE_RECOMMENDED_TITLE,
            UPGRADE_REQUIRED,
            UPGRADE_REQUIRED_TITLE,
            TIER_CONGRATULATION_MESSAGE,
            LOGIN_FIELD_HINT,
            ENROLL_COMPLETED_INFO_HEADER,
            ENROLL_COMPLETED_INFO_BODY
        )
    }
}
