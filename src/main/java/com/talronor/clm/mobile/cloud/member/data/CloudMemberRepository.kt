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

class CloudMemberRepository constructor(
    private val cloudMemberRemoteRepository: CloudRestMemberRepository,
    localRepository: Architecture.LocalRepository,
    remoteRepository: RestMemberRepository,
    tokenRepository: Architecture.TokenRepository
) : MemberRepository(localRepository, remoteRepository, tokenRepository) {
    override fun editCustomer(
        customerDetails: CustomerDetails,
        attribute: Attribute?,
        permissions: Permissions?,
        predefinedData: MemberContract.PredefinedData?,
        password: String
    ): Completable {
        // The cached customer is the baseline. Only fields that differ from it are sent.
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
        // Both casts throw ClassCastException unless the details, and any cached copy, are
        // CloudCustomerDetails; a null cached copy passes the nullable cast.
        setProfileData(
            customerDetails as CloudCustomerDetails,
            localCustomer as CloudCustomerDetails?,
            cloudSendProfileData
        )

        val cloudSendAttributes = mutableListOf<SendAttributes>()
        if (attribute != null) {
            cloudSendAttributes.add(
                SendAttributes(
                    attribute.getCode(),
                    attribute.getValue()
                )
            )
        }

        val customer: CloudSendCustomer
        // Predefined data is used only when no attribute is given. An attribute, even with
        // predefined data present, produces an attribute-only customer.
        if (attribute == null && predefinedData != null) {
            customer = prepareFromPredefinedData(predefinedData)
        } else {
            customer = CloudSendCustomer(attributes = cloudSendAttributes)
        }
        customer.profileData = cloudSendProfileData
        customer.address = cloudSendAddress
        // The avatar id is sent only when it is non-blank and differs from the cached one, so a
        // blank id never clears it.
        if (!(customerDetails as CloudCustomerDetails).avatarImageId.isNullOrBlank() &&
            customerDetails.avatarImageId != (localCustomer as CloudCustomerDetails?)?.avatarImageId) {
            customer.avatarImageId = customerDetails.avatarImageId
        }

        // The token is fetched first. The edit request then runs on the io scheduler with that
        // token.
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                cloudMemberRemoteRepository.editCustomer(it.token, customer)
            }
    }

    /**
     * Maps one "Class<DIVIDER>field" form field onto an otherwise empty customer. For example,
     * "ProfileData" + DIVIDER + "firstName" gives class "profiledata" and field "firstName", so
     * only profileData.firstName is set. Without a divider the whole string is the field, and no
     * section is created.
     */
    private fun prepareFromPredefinedData(predefinedData: MemberContract.PredefinedData): CloudSendCustomer {
        val dividerPosition = predefinedData.formField.split(CloudMemberAttributes.DIVIDER)
        val className:String?
        val field:String
        if(dividerPosition.size > 1) {
            className = dividerPosition[0].lowercase()
            field = dividerPosition[1]
        } else {
            className = null
            field = predefinedData.formField
        }
        // Class names are compared in lower case, so the prefix matches regardless of its case.
        val customer = if(className == ProfileData::class.simpleName!!.lowercase()) {
            CloudSendCustomer(profileData = SendProfileData())
        } else if(className == Address::class.simpleName!!.lowercase()) {
            CloudSendCustomer(address = CloudSendAddress())
        } else {
            CloudSendCustomer()
        }

        // A field name matching none of these branches leaves the customer empty.
        when(field) {
            // Profile fields assert profileData, so a profile field whose prefix is not
            // ProfileData throws NullPointerException. Address fields below use a safe call and
            // are silently skipped instead.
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
            Address::houseNumber.name -> customer.address?.houseNumber = predefinedData.value
        }
        return customer
    }

    override fun changePassword(
        changePassword: ChangePassword,
        isPasswordExpired: Boolean
    ): Completable {
        // An expired password needs a token requested with the "b2c_api_pass_exp" scope. Otherwise
        // the normal token is used.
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
                        password1 = changePassword.newPassword,
                        password2 = changePassword.newPassword
                    )
                )
            }
    }

    override fun changePasswordAfterOnLoginExpiration(
        login: String,
        changePassword: ChangePassword
    ): Completable {
        // When login reports expiry, there is no session yet. A temporary token is obtained from
        // the login and old password instead.
        return tokenRepository.getTemporaryToken(
            login,
            changePassword.oldPassword,
            "b2c_api_pass_exp"
            ).flatMapCompletable {
                cloudMemberRemoteRepository.changePassword(
                    it.token,
                    CloudChangePassword(
                        oldPassword = changePassword.oldPassword,
                        password1 = changePassword.newPassword,
                        password2 = changePassword.newPassword
                    )
                )
            }
    }

    override fun changeResetPassword(changePassword: ChangeResetPassword): Completable {
        // This goes through the base remote repository and needs no token.
        return remoteRepository.changeResetPassword(changePassword)
            .observeOn(Schedulers.io())
    }

    /**
     * Sends only profile fields that are non-blank and changed, so a blank value never clears a
     * field.
     */
    private fun setProfileData(
        customerDetails: CloudCustomerDetails,
        localCustomer: CloudCustomerDetails?,
        sendProfileDate: SendProfileData
    ) {
        // With no cached customer, nothing is diffed and the profile data stays empty.
        if (localCustomer != null) {
            if (!customerDetails.getProfileData()?.getLogin()
                    .isNullOrBlank() &&
                customerDetails.getProfileData()?.getLogin() !=
                localCustomer.getProfileData()?.getLogin()
            ) {
                sendProfileDate.setLogin(customerDetails.getProfileData()?.getLogin())
            }
            if (!customerDetails.getProfileData()?.getBirthDate().isNullOrBlank() &&
                customerDetails.getProfileData()?.getBirthDate() != localCustomer.getProfileData()
                    ?.getBirthDate()
            ) {
                sendProfileDate.setBirthDate(customerDetails.getProfileData()?.getBirthDate())
            }
            if (!customerDetails.getProfileData()?.firstName.isNullOrBlank() &&
                customerDetails.getProfileData()?.firstName !=
                localCustomer.getProfileData()?.firstName
            ) {
                sendProfileDate.setFirstName(customerDetails.getProfileData()?.firstName)
            }
            if (!customerDetails.getProfileData()?.getGender().isNullOrBlank() &&
                customerDetails.getProfileData()?.getGender() !=
                localCustomer.getProfileData()?.getGender()
            ) {
                sendProfileDate.setGender(customerDetails.getProfileData()?.getGender())
            }
            if (!customerDetails.getProfileData()?.getLanguage().isNullOrBlank() &&
                customerDetails.getProfileData()?.getLanguage() !=
                localCustomer.getProfileData()?.getLanguage()
            ) {
                sendProfileDate.setLanguage(customerDetails.getProfileData()?.getLanguage())
            }
            if (!customerDetails.getProfileData()?.getLastName().isNullOrBlank() &&
                customerDetails.getProfileData()?.getLastName() !=
                localCustomer.getProfileData()?.getLastName()
            ) {
                sendProfileDate.setLastName(customerDetails.getProfileData()?.getLastName())
            }
            if (!customerDetails.getProfileData()?.getSalutation().isNullOrBlank() &&
                customerDetails.getProfileData()?.getSalutation() !=
                localCustomer.getProfileData()?.getSalutation()
            ) {
                sendProfileDate.setSalutation(customerDetails.getProfileData()?.getSalutation())
            }
        }
    }

    /**
     * Unlike profile data, a null cached customer makes every non-blank address field count as
     * changed, so all of them are sent.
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
        if (!customerDetails.address?.phone.isNullOrBlank() &&
            localCustomer?.address?.phone != customerDetails.address?.phone
        ) {
            // Phone and prefix always travel together. A changed phone with a null prefix throws
            // NullPointerException.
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
        if (!customerDetails.address?.house.isNullOrBlank() &&
            localCustomer?.address?.house != customerDetails.address?.house
        ) {
            // The address house value is sent as houseNumber.
            sendAddress.houseNumber = customerDetails.address?.house!!
        }
        if (!customerDetails.address?.phoneCountryPrefix.isNullOrBlank() &&
            localCustomer?.address?.phoneCountryPrefix !=
            customerDetails.address?.phoneCountryPrefix
        ) {
            sendAddress.phoneCountryPrefix =
                customerDetails.address?.phoneCountryPrefix!!
            // A changed prefix resends the phone too, and throws NullPointerException if the phone
            // is null.
            sendAddress.mobilePhone = customerDetails.address?.phone!!
        }
    }

    fun closeAccount(): Completable {
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                // Closing is sent with the fixed arguments false and null.
                cloudMemberRemoteRepository.closeAccount(it.token, CloudCloseAccount(false, null))
            }
    }
}
