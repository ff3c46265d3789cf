/*
 * Sends a member's profile edits, password changes and account closure to a cloud backend, on top
 * of the shared member repository and its local, remote and token stores. Profile edits are sent
 * as a delta: editCustomer compares the incoming customer with the stored one and copies into the
 * outgoing profile and address objects only the fields that are non-blank and differ. It then adds
 * either one attribute or one predefined form field, plus any avatar change. Most calls first get
 * a token, switch to the IO scheduler and then call the cloud remote repository with that token.
 */
package com.talronor.clm.mobile.cloud.member.data

import com.talronor.clm.mobile.cloud.enrollment.data.model.ProfileData
import com.talronor.clm.mobile.cloud.member.data.realm.CloudChangePassword
import com.talronor.clm.mobile.cloud.member.data.realm.CloudSendAddress
import com.talronor.clm.mobile.cloud.member.data.realm.CloudSendCustomer
import com.talronor.clm.mobile.cloud.member.data.realm.SendProfileData
import com.talronor.clm.mobile.cloud.parameters.CloudMemberAttributes
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Permissions
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.data.MemberRepository
import com.talronor.clm.mobileapp.member.data.RestMemberRepository
import com.talronor.clm.mobileapp.member.data.model.ChangePassword
import com.talronor.clm.mobileapp.member.data.model.ChangeResetPassword
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.data.model.SendAttributes
import com.talronor.clm.mobileapp.member.data.model.SendPermissions
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Only the cloud remote repository is kept as a field here; the other three dependencies go to the
 * base class, which supplies the localRepository, remoteRepository and tokenRepository used below.
 */
class CloudMemberRepository constructor(
    private val cloudMemberRemoteRepository: CloudRestMemberRepository,
    localRepository: Architecture.LocalRepository,
    remoteRepository: RestMemberRepository,
    tokenRepository: Architecture.TokenRepository
) : MemberRepository(localRepository, remoteRepository, tokenRepository) {
    /**
     * Preconditions: customerDetails must be non-null (requireNotNull throws
     * IllegalArgumentException otherwise) and must be a CloudCustomerDetails, or the casts below
     * throw ClassCastException.
     */
    override fun editCustomer(
        customerDetails: CustomerDetails?,
        attribute: Attribute?,
        permissions: Permissions?,
        predefinedData: MemberContract.PredefinedData?,
        password: String
    ): Completable {
        requireNotNull(customerDetails)
        // The stored customer is the baseline for the diff; if it is null, setSendAddress sends
        // every non-blank address field, while setProfileData sends no profile fields.
        val localCustomer = localRepository.get(CustomerDetails::class.java)
        // Permissions are built here but not sent with the customer
        val cloudSendPermissions = customerDetails.permissions?.let { p ->
            SendPermissions(
                adverts = p.adverts,
                email = p.email,
                facebook = p.facebook,
                info = p.info,
                post = p.post,
                sms = p.sms,
                phone = p.phone,
                push = p.push
            )
        }

        val cloudSendAddress = CloudSendAddress()
        setSendAddress(customerDetails, localCustomer, cloudSendAddress)

        val cloudSendProfileData = SendProfileData()
        // The profile diff is written into cloudSendProfileData in place, like the address diff
        // above.
        setProfileData(
            customerDetails as CloudCustomerDetails,
            localCustomer as CloudCustomerDetails?,
            cloudSendProfileData
        )

        // Holds at most one entry; a missing code or value becomes an empty string rather than
        // null.
        val cloudSendAttributes = mutableListOf<SendAttributes>()
        if (attribute != null) {
            cloudSendAttributes.add(
                SendAttributes(
                    attribute.code.orEmpty(),
                    attribute.value.orEmpty()
                )
            )
        }

        val customer: CloudSendCustomer
        // predefinedData is used only when there is no attribute, e.g. attribute = null with a
        // predefined field gives a customer built from that field; otherwise the customer carries
        // the attribute list, which may be empty.
        if (attribute == null && predefinedData != null) {
            customer = prepareFromPredefinedData(predefinedData)
        } else {
            customer = CloudSendCustomer(customerAttributes = cloudSendAttributes)
        }
        // The predefined path may already have created profileData or address with one field set;
        // the elvis keeps that object, so the diffed one is dropped. For example, a predefined
        // profile field discards the profile diff, but the address diff is still sent.
        customer.profileData = customer.profileData ?: cloudSendProfileData
        customer.address = customer.address ?: cloudSendAddress
        // The avatar id is sent only when it is non-blank and differs from the stored customer's
        // id.
        if (!(customerDetails as CloudCustomerDetails).avatarImageId.isNullOrBlank() &&
            customerDetails.avatarImageId != (localCustomer as CloudCustomerDetails?)?.avatarImageId) {
            customer.avatarImageId = customerDetails.avatarImageId
        }

        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                cloudMemberRemoteRepository.editCustomer(it.token, customer)
            }
    }

    /**
     * Splits formField on DIVIDER. The lowercased prefix is compared with the lowercased simple
     * name of ProfileData or Address to decide which sub-object exists. For example,
     * "profileData", DIVIDER, "firstName" gives the prefix "profiledata", which matches, so
     * profileData is created and its firstName is set.
     */
    private fun prepareFromPredefinedData(predefinedData: MemberContract.PredefinedData): CloudSendCustomer {
        val dividerPosition = predefinedData.formField.split(CloudMemberAttributes.DIVIDER)
        val className:String?
        val field:String
        // Without a divider, className stays null, the whole formField is treated as the field
        // name, and neither sub-object is created.
        if(dividerPosition.size > 1) {
            className = dividerPosition[0].lowercase()
            field = dividerPosition[1]
        } else {
            className = null
            field = predefinedData.formField
        }
        val customer = if(className == ProfileData::class.simpleName!!.lowercase()) {
            CloudSendCustomer(profileData = SendProfileData())
        } else if(className == Address::class.simpleName!!.lowercase()) {
            CloudSendCustomer(address = CloudSendAddress())
        } else {
            CloudSendCustomer()
        }

        // Field names are matched against property names. Profile branches use !!, so a profile
        // field without a ProfileData prefix throws NullPointerException. Address branches use ?.,
        // so a missing address makes them a no-op. A name that matches no branch leaves the
        // customer as created.
        when(field) {
            ProfileData::login.name -> customer.profileData!!.login = predefinedData.value
            ProfileData::language.name -> customer.profileData!!.language = predefinedData.value
            ProfileData::firstName.name -> customer.profileData!!.firstName = predefinedData.value
            ProfileData::lastName.name -> customer.profileData!!.lastName = predefinedData.value
            ProfileData::birthDate.name -> customer.profileData!!.birthDate = predefinedData.value
            ProfileData::gender.name -> customer.profileData!!.gender = predefinedData.value
            ProfileData::salutation.name -> customer.profileData!!.salutation = predefinedData.value

            Address::country.name -> customer.address?.country = predefinedData.value
            Address::mobile.name -> customer.address?.mobile = predefinedData.value
            Address::region.name -> customer.address?.region = predefinedData.value
            Address::email.name -> customer.address?.email = predefinedData.value
            "mobilePhone" -> customer.address?.phone = predefinedData.value
            Address::apartmentNumber.name -> customer.address?.apartmentNumber =
                predefinedData.value
            Address::city.name -> customer.address?.city = predefinedData.value
            Address::street.name -> customer.address?.street = predefinedData.value
            Address::postalCode.name -> customer.address?.postalCode = predefinedData.value
            Address::postAddress.name -> customer.address?.postAddress = predefinedData.value
            Address::fax.name -> customer.address?.fax = predefinedData.value
            Address::house.name -> customer.address?.house = predefinedData.value
            "houseNumber" -> customer.address?.houseNumber = predefinedData.value
        }
        return customer
    }

    /**
     * An expired password takes a token from the three-argument getToken; otherwise the default
     * token is used. confirmPassword is always set to newPassword, so the confirmation always
     * matches.
     */
    override fun changePassword(
        changePassword: ChangePassword,
        isPasswordExpired: Boolean
    ): Completable {
        return (if (isPasswordExpired) {
            tokenRepository.getToken(false, false, "b2c_api_pass_exp")
        } else {
            tokenRepository.getToken()
        }).observeOn(Schedulers.io())
            .flatMapCompletable {
                cloudMemberRemoteRepository.changePassword(
                    it.token,
                    CloudChangePassword(
                        oldPassword = changePassword.oldPassword,
                        newPassword = changePassword.newPassword,
                        confirmPassword = changePassword.newPassword
                    )
                )
            }
    }

    /**
     * The temporary token is obtained from the login and the old password. There is no observeOn
     * here, so the remote call runs on whatever thread emits the token.
     */
    override fun changePasswordAfterOnLoginExpiration(
        login: String,
        changePassword: ChangePassword
    ): Completable {
        return tokenRepository.getTemporaryToken(
            login,
            changePassword.oldPassword,
            "b2c_api_pass_exp"
            ).flatMapCompletable {
                cloudMemberRemoteRepository.changePassword(
                    it.token,
                    CloudChangePassword(
                        oldPassword = changePassword.oldPassword,
                        newPassword = changePassword.newPassword,
                        confirmPassword = changePassword.newPassword
                    )
                )
            }
    }

    /**
     * Delegates to the base remote repository without fetching a token, and only moves emissions
     * to the IO scheduler.
     */
    override fun changeResetPassword(changePassword: ChangeResetPassword): Completable {
        return remoteRepository.changeResetPassword(changePassword)
            .observeOn(Schedulers.io())
    }

    /**
     * Acts only when a stored customer exists. Each of the seven fields is copied only if it is
     * non-blank and differs. For example, stored firstName "Ann" and new "Anna" sends "Anna"; a
     * blank new value is never sent, so a field cannot be cleared this way.
     */
    private fun setProfileData(
        customerDetails: CloudCustomerDetails,
        localCustomer: CloudCustomerDetails?,
        sendProfileDate: SendProfileData
    ) {
        if (localCustomer != null) {
            if (!customerDetails.profileData?.login
                    .isNullOrBlank() &&
                customerDetails.profileData?.login !=
                localCustomer.profileData?.login
            ) {
                sendProfileDate.login = customerDetails.profileData?.login
            }
            if (!customerDetails.profileData?.birthDate.isNullOrBlank() &&
                customerDetails.profileData?.birthDate != localCustomer.profileData
                    ?.birthDate
            ) {
                sendProfileDate.birthDate = customerDetails.profileData?.birthDate
            }
            if (!customerDetails.profileData?.firstName.isNullOrBlank() &&
                customerDetails.profileData?.firstName !=
                localCustomer.profileData?.firstName
            ) {
                sendProfileDate.firstName = customerDetails.profileData?.firstName
            }
            if (!customerDetails.profileData?.gender.isNullOrBlank() &&
                customerDetails.profileData?.gender !=
                localCustomer.profileData?.gender
            ) {
                sendProfileDate.gender = customerDetails.profileData?.gender
            }
            if (!customerDetails.profileData?.language.isNullOrBlank() &&
                customerDetails.profileData?.language !=
                localCustomer.profileData?.language
            ) {
                sendProfileDate.language = customerDetails.profileData?.language
            }
            if (!customerDetails.profileData?.lastName.isNullOrBlank() &&
                customerDetails.profileData?.lastName !=
                localCustomer.profileData?.lastName
            ) {
                sendProfileDate.lastName = customerDetails.profileData?.lastName
            }
            if (!customerDetails.profileData?.salutation.isNullOrBlank() &&
                customerDetails.profileData?.salutation !=
                localCustomer.profileData?.salutation
            ) {
                sendProfileDate.salutation = customerDetails.profileData?.salutation
            }
        }
    }

    /**
     * Each field is compared with the stored address, which may be null. Against a null stored
     * customer every non-blank field counts as changed. The !! after each blank check cannot fail
     * for the field just checked.
     */
    private fun setSendAddress(
        customerDetails: CustomerDetails,
        localCustomer: CustomerDetails?,
        sendAddress: CloudSendAddress
    ) {
        if (!customerDetails.address?.email.isNullOrBlank() &&
            localCustomer?.address?.email != customerDetails.address?.email
        ) {
            sendAddress.email = customerDetails.address?.email!!
        }
        if (!customerDetails.address?.street.isNullOrBlank() &&
            localCustomer?.address?.street != customerDetails.address?.street
        ) {
            sendAddress.street = customerDetails.address?.street!!
        }
        if (!customerDetails.address?.postalCode.isNullOrBlank() &&
            localCustomer?.address?.postalCode != customerDetails.address?.postalCode
        ) {
            sendAddress.postalCode = customerDetails.address?.postalCode!!
        }
        if (!customerDetails.address?.city.isNullOrBlank() &&
            localCustomer?.address?.city != customerDetails.address?.city
        ) {
            sendAddress.city = customerDetails.address?.city!!
        }
        // A changed phone also copies phoneCountryPrefix with !!, and a changed prefix below also
        // copies phone with !!. Whenever either one changes, both must be non-null or a
        // NullPointerException is thrown, so the pair is always sent together.
        if (!customerDetails.address?.phone.isNullOrBlank() &&
            localCustomer?.address?.phone != customerDetails.address?.phone
        ) {
            sendAddress.mobilePhone = customerDetails.address?.phone!!
            sendAddress.phoneCountryPrefix = customerDetails.address?.phoneCountryPrefix!!
        }
        if (!customerDetails.address?.country.isNullOrBlank() &&
            localCustomer?.address?.country != customerDetails.address?.country
        ) {
            sendAddress.country = customerDetails.address?.country!!
        }
        if (!customerDetails.address?.region.isNullOrBlank() &&
            localCustomer?.address?.region != customerDetails.address?.region
        ) {
            sendAddress.region = customerDetails.address?.region!!
        }
        // The address's house value is sent as houseNumber.
        if (!customerDetails.address?.house.isNullOrBlank() &&
            localCustomer?.address?.house != customerDetails.address?.house
        ) {
            sendAddress.houseNumber = customerDetails.address?.house!!
        }
        if (!customerDetails.address?.phoneCountryPrefix.isNullOrBlank() &&
            localCustomer?.address?.phoneCountryPrefix !=
            customerDetails.address?.phoneCountryPrefix
        ) {
            sendAddress.phoneCountryPrefix =
                customerDetails.address?.phoneCountryPrefix!!
            sendAddress.mobilePhone = customerDetails.address?.phone!!
        }
    }

    /**
     * Uses the default token on the IO scheduler and sends a CloudCloseAccount built with fixed
     * arguments (false, null).
     */
    fun closeAccount(): Completable {
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                cloudMemberRemoteRepository.closeAccount(it.token, CloudCloseAccount(false, null))
            }
    }
}
