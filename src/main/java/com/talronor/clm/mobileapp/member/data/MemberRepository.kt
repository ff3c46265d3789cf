/*
 * Keeps the signed-in member's profile in step between a local store and a remote service. Every
 * remote operation first gets a session token from tokenRepository and then calls remoteRepository
 * with that token on the io scheduler. Customer details and their attributes are stored in
 * localRepository, which is inherited from BaseRepository. getCustomerDetailsSingle reads the
 * stored copy and, when there is none, runs updateCustomerDetails to fetch and save one.
 * editCustomer builds its outgoing payload from details already loaded, merged with one changed
 * attribute.
 */
package com.talronor.clm.mobileapp.member.data

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Permissions
import com.talronor.clm.mobileapp.core.data.repository.BaseRepository
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.data.model.ChangePassword
import com.talronor.clm.mobileapp.member.data.model.ChangeResetPassword
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.data.model.FirebaseToken
import com.talronor.clm.mobileapp.member.data.model.RequestIdentifier
import com.talronor.clm.mobileapp.member.data.model.SendAddress
import com.talronor.clm.mobileapp.member.data.model.SendAttributes
import com.talronor.clm.mobileapp.member.data.model.SendCustomer
import com.talronor.clm.mobileapp.member.data.model.SendPermissions
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * remoteRepository and tokenRepository are protected so subclasses can reuse the same
 * token-then-remote chain.
 */
open class MemberRepository(localRepository: Architecture.LocalRepository,
                       protected val remoteRepository: RestMemberRepository,
                       protected val tokenRepository: Architecture.TokenRepository
) : BaseRepository(localRepository), MemberContract.MemberRepository{

    /**
     * observeOn(io) puts the flatMap on an io thread, so the avatar request starts off the
     * caller's thread once the token arrives.
     */
    override fun getAvatar(): Single<ResponseBody> = tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap { remoteRepository.getAvatar(it.token) }

    override fun updateCustomerPhoto(avatar: MultipartBody.Part) = tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMapCompletable { remoteRepository.sendAvatar(it.token, avatar) }

    override fun deleteCustomerPhoto() = tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMapCompletable { remoteRepository.removeAvatar(it.token) }

    override fun changePassword(changePassword: ChangePassword, isPasswordExpired: Boolean) = tokenRepository.getToken()
        .observeOn(Schedulers.io())
        .flatMapCompletable{ remoteRepository.changePassword(it.token, changePassword) }

    override fun changeResetPassword(changePassword: ChangeResetPassword): Completable {
        changePassword.token.length
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMapCompletable{ remoteRepository.changeResetPassword(it.token, changePassword) }
    }

    override fun changePasswordAfterOnLoginExpiration(login: String, changePassword: ChangePassword): Completable = TODO("Not yet implemented")

    /**
     * Clears every stored CustomerDetails row, not only the current one.
     */
    override fun deleteCustomerDetails() = localRepository.deleteAll(CustomerDetails::class.java)

    /**
     * requireNotNull throws IllegalArgumentException when customerDetails is null. With an
     * attribute, only the attribute list is changed inside a transaction; without one, the whole
     * object is saved.
     */
    override fun saveLocalCustomer(customerDetails: CustomerDetails?, attribute: Attribute?){
        requireNotNull(customerDetails)
        if (attribute != null) {
            if (customerDetails.attributes?.any{it.code == attribute.code} == true) {
                localRepository.executeTransaction {rewriteAttribute(customerDetails, attribute)}
            } else {
                // orEmpty treats a null list as empty, and + builds a new list; for example,
                // stored [A] with new attribute B gives [A, B].
                localRepository.executeTransaction {customerDetails.attributes = customerDetails.attributes.orEmpty() + SendAttributes(attribute.code.orEmpty(), attribute.value.orEmpty())}
            }
        } else {
            localRepository.save(customerDetails)
        }
    }

    /**
     * saveLocalCustomer calls this inside executeTransaction. It changes only the first attribute
     * whose code matches and does nothing when none matches; a null value is written as "".
     */
    fun rewriteAttribute(customerDetails: CustomerDetails, attribute: Attribute){
        val attributes = customerDetails.attributes?.find { it.code == attribute.code }
        attributes?.value = attribute.value.orEmpty()
        attributes?.code = attribute.code.orEmpty()
    }


    /**
     * Builds a SendCustomer from the given details and sends it with the session token;
     * requireNotNull throws on null details.
     */
    override fun editCustomer(customerDetails: CustomerDetails?,
                              attribute: Attribute?,
                              permissions: Permissions?,
                              predefinedData: MemberContract.PredefinedData?,
                              password: String): Completable {
        requireNotNull(customerDetails)
        // Permissions are copied field by field only when the details have them; otherwise null is
        // sent.
        val sendPermissions = customerDetails.permissions?.run { SendPermissions(adverts = adverts, email = email, facebook = facebook, info = info, post = post, sms = sms, push = push, phone = phone) }
        // An address is always sent, even when the details have none; each missing field becomes
        // "".
        val sendAddress = customerDetails.address.let { SendAddress(email = it?.email.orEmpty(), street = it?.street.orEmpty(), postalCode = it?.postalCode.orEmpty(), city = it?.city.orEmpty(), phone = it?.phone.orEmpty(), house = it?.house.orEmpty(), country = it?.country.orEmpty()) }
        val listAttributes = mutableListOf<SendAttributes>()
        // Fresh SendAttributes objects are built, so the merge below does not alter the list held
        // in customerDetails.
        customerDetails.attributes?.forEach { listAttributes.add(SendAttributes(it.code, it.value)) }
        attribute?.let {
            // The replaced entry is removed and the new one is appended at the end: stored [a=1,
            // b=2] with b=3 gives [a=1, b=3].
            if (listAttributes.any{ a -> a.code == attribute.code }) {
                val existingAttribute = listAttributes.first { a -> a.code == attribute.code }
                listAttributes.remove(existingAttribute)
            }
            listAttributes.add(SendAttributes(it.code.orEmpty(), it.value.orEmpty()))
        }
        // distinctBy keeps the first entry for each code, so duplicate codes already in the stored
        // list collapse to one.
        val distinctListAttributes = listAttributes.distinctBy { it.code }
        // A blank password is sent as null instead of an empty string.
        val tempPassword = if (password.isBlank()) null else password
        // A non-null permissions argument only picks this branch: the request then carries just
        // the permissions copied from customerDetails, and every other field keeps its
        // SendCustomer default.
        val customer = if (permissions == null) SendCustomer(address = sendAddress,
            firstName = customerDetails.firstName,
            lastName = customerDetails.lastName.orEmpty(),
            gender = customerDetails.gender,
            birthDate = customerDetails.birthDate, login = customerDetails.login,
            mainIdentifier = customerDetails.mainIdentifier,
            permissions = sendPermissions,
            preferredChannel = customerDetails.preferredChannel,
            title = customerDetails.title,
            attributes = distinctListAttributes,
            mobileId = customerDetails.mobileId,
            mobileSystem = customerDetails.mobileSystem,
            password = tempPassword) else SendCustomer(permissions = sendPermissions)

        return tokenRepository.getToken()
                .observeOn(Schedulers.io())
                .flatMapCompletable { remoteRepository.editCustomer(it.token, customer) }
    }

    override fun getCustomerDetailsSingle(): Single<CustomerDetails> {
        // The read is wrapped in ClmOptional because RxJava 2 does not allow fromCallable to
        // return null.
        // A copy: the edit screens write into it, and editCustomer sends what differs from the stored customer.
        return Single.fromCallable { ClmOptional.of(localRepository.getListCopy(CustomerDetails::class.java).firstOrNull()) }
            .flatMap {
                // ClmOptional.value is null when the store had no customer.
                val value = it.value
                // After the remote fetch saves the details, they are read again; first() throws
                // NoSuchElementException if the store is still empty.
                if (value == null) updateCustomerDetails(false).toSingle<CustomerDetails> { localRepository.getListCopy(CustomerDetails::class.java).first() }
                else Single.just(value)
            }
    }

    /**
     * The remote fetch runs on io; the map that writes to the local store runs on the main thread.
     */
    override fun updateCustomerDetails(isUpdateAvatar: Boolean): Completable = tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap { tokenModel -> remoteRepository.getCustomerDetails(tokenModel.token)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { customerDetails ->
                        val list = localRepository.getList(Address::class.java)
                        customerDetails.address.let {
                            // The fetched address is marked active only when a stored active
                            // Address has the id SINGLETON_ID.
                            if (list.any { address -> address.active } && list.first { address -> address.active }.id == SINGLETON_ID) {
                                it?.active = true
                            }
                            // The address name is built from the first and last names; firstName
                            // "Ann" with no lastName gives "Ann " with a trailing space.
                            it?.name ="${customerDetails.firstName} ${customerDetails.lastName.orEmpty()}"
                        }
                        // The server copy replaces the stored one, so sendAvatarAmount is carried
                        // over from the stored customer and raised by one when isUpdateAvatar is
                        // true. With no stored customer, the fetched value is kept and not raised.
                        val customer = localRepository.get(CustomerDetails::class.java)
                        if (customer != null){
                            customerDetails.sendAvatarAmount = customer.sendAvatarAmount
                            if (isUpdateAvatar){
                                customerDetails.sendAvatarAmount++
                            }
                        }
                        localRepository.save(customerDetails)
                        // Unit is returned so toCompletable can drop the result and signal only
                        // completion or error.
                        Unit
                    }
                }.toCompletable()


    /**
     * Emits the stored details wrapped in ClmOptional, so an empty store can be emitted without a
     * null.
     */
    override fun getCustomerDetails(): Observable<ClmOptional<CustomerDetails>> =
            localRepository.getObservable(CustomerDetails::class.java)


    override fun requestIdentifier(identifierNo: String, identifierType: String): Completable {

        val requestIdentifier = RequestIdentifier(identifierNo = identifierNo, identifierType = identifierType)
        // Unlike the other calls, this one puts the remote request on io with subscribeOn on the
        // inner Completable.
        return tokenRepository.getToken()
                .flatMapCompletable { remoteRepository.requestIdentifier(it.token, requestIdentifier)
                        .subscribeOn(Schedulers.io())
                }

    }


    /**
     * Sends only the Firebase token to the same editCustomer endpoint, without building a full
     * SendCustomer.
     */
    override fun editCustomer(firebaseToken: FirebaseToken): Completable {
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMapCompletable { remoteRepository.editCustomer(it.token,firebaseToken) }
    }
}
