/*
 * Turns a list of enrollment form records into the request body sent at enrollment. make walks the
 * records once: attribute records become SendAttributes, records with a blank parent are routed by
 * key into profile, address, credential and consent fields, and records with a parent add channel
 * codes to consent groups. Only after the loop does setMobileSystem read the finished consents and
 * clear the device fields when no consented group holds a push channel.
 */
package com.talronor.clm.mobile.cloud.enrollment.data

import com.talronor.clm.mobile.cloud.data.model.CommunicationChannel
import com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceSend
import com.talronor.clm.mobile.cloud.parameters.CloudMemberAttributes
import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordData
import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordType
import com.talronor.clm.mobileapp.enrollment.data.SendAttributes

import java.text.SimpleDateFormat
import java.util.Locale

class CloudEnrollmentData : com.talronor.clm.mobile.cloud.enrollment.data.model.CloudEnrollmentData {

    /**
     * Created with the instance so make can assign into profile, address and terms fields without
     * creating them first.
     */
    override var profileData: ProfileData = ProfileData()

    override var address: CloudAddress = CloudAddress()
    override var password: String? = null
    override var confirmPassword: String? = null
    override var mobileSystem: String? = null
    override var mobileId: String? = null
    override var invitationKey: String? = null

    override var socialToken: String? = null
    override var socialNetwork: String? = null
    override var socialKey: String? = null

    override var termsAcceptance: TermsAcceptanceSend = TermsAcceptanceSend()
    override var customerAttributes: List<SendAttributes>? = null

    override var clientIdParameterCode: String? = null

    /**
     * Records are handled in list order, so a later record for the same key wins. The attribute
     * check and the parent check are independent, so one record can feed both customerAttributes
     * and a named field.
     */
    fun make(enrollmentHelperList: List<EnrollRecordData>) {
        val sendAttributesList = mutableListOf<SendAttributes>()
        enrollmentHelperList.forEach { record ->
            if (record.recordType == EnrollRecordType.FROM_ATTRIBUTE) {
                /**
                 * Only attribute type "B" is converted, and then only an exact "T" becomes true;
                 * other types are sent as raw text.
                 */
                val isBoolean = record.attributeType == "B"
                /**
                 * A null value is sent as an empty string, which a boolean attribute turns into
                 * false.
                 */
                val value = when (val value = record.value) {
                    null -> ""
                    else -> value
                }
                when (isBoolean) {
                    true -> sendAttributesList.add(SendAttributes(record.id, getProper(value)))
                    false -> sendAttributesList.add(SendAttributes(record.id, value))
                }
            }

            if (record.parent.isBlank()) {
                // The key is the part of the id after the divider, so ids with and without a
                // prefix reach the same branch.
                val key = help(record)
                // Blank values clear the field to null. Country and the consent keys read the raw
                // value instead.
                val text = if (record.value.isBlank()) null else record.value
                // Consent keys are plain concatenations such as "gdprmemberConsent", with no
                // separator. Version branches call toInt on the raw text, which throws
                // NumberFormatException for blank or non-numeric values.
                when (key) {
                    "invitationKey" -> invitationKey = text
                    "login" -> profileData.login = text
                    "language" -> profileData.language = text
                    "salutation" -> profileData.salutation = text
                    "gender" -> profileData.gender = text
                    "firstName" -> profileData.firstName = text
                    "lastName" -> profileData.lastName = text
                    "birthDate" -> profileData.birthDate =
                        text?.let { getProperDateFormat(it) }
                    "salutation" -> profileData.salutation = text
                    "email" -> address.email = text!!
                    "postalCode" -> address.postalCode = text
                    "apartmentNumber" -> address.apartmentNumber = text
                    "region" -> address.region = text
                    "country" -> address.country = record.value.uppercase(Locale.ROOT)
                    "street" -> address.street = text
                    "city" -> address.city = text
                    "houseNumber" -> address.houseNumber = text
                    "additionalInfo" -> address.additionalInfo = text
                    "mobilePhone" -> {
                        // value is either "prefix//number" or a single prefix or number
                        if (!text.isNullOrBlank()) {
                            // Example: "+48//600100200" splits into prefix "+48" and number
                            // "600100200".
                            val prefixNumber = text.split("//")
                            if (prefixNumber.size > 1) {
                                // The length test is on the whole raw value, not the number part,
                                // so "+4//1" (5 characters) still keeps "1" as the number.
                                address.mobilePhone = if (record.value.length > 3) prefixNumber[1] else null
                                address.phoneCountryPrefix = if (prefixNumber[0].isNotBlank()) prefixNumber[0] else null
                            } else {
                                // Without a separator, three characters or fewer, such as "+48",
                                // is read as a prefix and anything longer as a number; the other
                                // field is left untouched.
                                if (record.value.length > 3) address.mobilePhone = record.value
                                else address.phoneCountryPrefix = record.value
                            }
                        }
                    }
                    "mobileId" -> mobileId = text
                    "mobileSystem" -> mobileSystem = text
                    // terms and consents
                    "termsAndConditions" + "memberConsent" -> termsAcceptance.setTermsAndConditionsConsent(
                        getProper(record.value))
                    "termsAndConditions" + "acceptedVersion" -> termsAcceptance.setTermsAndConditionsVersion(
                        record.value.toInt())
                    "communications" + "memberConsent" -> termsAcceptance.loyalty?.setCommunicationsConsent(
                        getProper(record.value))
                    "thirdPartyCommunications" + "memberConsent" -> termsAcceptance.loyalty?.setThirdPartyCommunicationsConsent(
                        getProper(record.value))
                    "gdpr" + "memberConsent" -> termsAcceptance.setGdprProcessingConsent(
                        getProper(record.value))
                    "gdpr" + "acceptedVersion" -> termsAcceptance.setGdprProcessingVersion(
                        record.value.toInt())
                    "customerProfiling" + "memberConsent" -> termsAcceptance.setGdprProfilingConsent(
                        getProper(record.value))
                    "customerProfiling" + "acceptedVersion" -> termsAcceptance.setGdprProfilingVersion(
                        record.value.toInt())
                    "password" -> {
                        // The confirmation is copied from the same value, so both always match,
                        // and a blank value is kept rather than cleared.
                        password = record.value
                        confirmPassword = record.value
                    }
                }
            } else {
                // A child record adds its own id as a channel code only when its value is exactly
                // "T"; nothing is removed otherwise, and the call is skipped when loyalty is null.
                when (record.parent) {
                    "commChannelsListParent" -> if (record.value == "T") termsAcceptance.loyalty?.addCommunicationsChannels(
                        record.id.toString()
                    )
                    "commMarketingChannelsListParent" -> if (record.value == "T") termsAcceptance.loyalty?.addMarketingCommunicationsChannels(
                        record.id.toString()
                    )
                    "commThirdPartyChannelsListParent" -> if (record.value == "T") termsAcceptance.loyalty?.addThirdPartyCommunicationsChannels(
                        record.id.toString()
                    )
                }
            }
        }


        // Must follow the loop, since it reads the consent flags and channel lists that the
        // records just set.
        setMobileSystem()
        // Replaces any earlier list rather than appending.
        customerAttributes = sendAttributesList
    }

    /**
     * Each consented group is searched for MOBILE_PUSH, in the order communications, third party,
     * then marketing, and a channel already found is kept. Without MOBILE_PUSH in any consented
     * group, mobileId and mobileSystem are cleared.
     */
    private fun setMobileSystem() {
        var channel: CommunicationChannel? = null

        if (termsAcceptance.loyalty?.communications?.memberConsent == true) {
           channel =  termsAcceptance.loyalty?.communications?.communicationChannels?.find { it.code == CommunicationChannel.MOBILE_PUSH }
        }
        if (termsAcceptance.loyalty?.thirdPartyCommunications?.memberConsent == true) {
            // Only whether channel ends up null is used below, so which group's match wins has no
            // effect.
            channel = termsAcceptance.loyalty?.thirdPartyCommunications?.communicationChannels?.find { it.code == CommunicationChannel.MOBILE_PUSH } ?: channel
        }

        if (termsAcceptance.loyalty?.marketingCommunications?.memberConsent == true) {
            channel = termsAcceptance.loyalty?.marketingCommunications?.communicationChannels?.find { it.code == CommunicationChannel.MOBILE_PUSH } ?: channel
        }

        if (channel == null) {
            mobileId = null
            mobileSystem = null
        }
    }

    private fun help(record: EnrollRecordData): String {
        // Segments after the second are ignored; an id without the divider is used whole.
        val recordSplit = record.id.split(CloudMemberAttributes.DIVIDER)
        return if (recordSplit.size > 1) {
            recordSplit[1]
        } else {
            record.id
        }
    }

    private fun getProper(value: String?): Boolean {
        // Case-sensitive: "t", "F" and null all give false.
        return value == "T"
    }

    /**
     * The text is read as epoch milliseconds and formatted in the default time zone, so "0" gives
     * "1970-01-01" in UTC but "1969-12-31" west of it; non-numeric text makes toLong throw.
     */
    private fun getProperDateFormat(dateLong: String): String {
        val format = "yyyy-MM-dd"
        return if (dateLong.isBlank()) format
        else SimpleDateFormat(format, Locale.US).format(dateLong.toLong())
    }
}
