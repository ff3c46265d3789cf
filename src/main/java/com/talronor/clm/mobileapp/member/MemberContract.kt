/*
 * Declares the contracts of the member account feature: shared constants, the My Account route
 * set, the repository and use-case APIs, and the screen, view-model and presenter interfaces with
 * the state classes they exchange. Data returned by MemberRepository as RxJava streams is mirrored
 * by MemberUseCase, which adds balance, permissions and attribute operations. Each view model is
 * typed by a view-state data class, and each view takes that state through render and reports taps
 * as Observable streams. Presenters declare user actions as plain methods with no return values.
 */
package com.talronor.clm.mobileapp.member

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.model.PasswordPolicy
import com.talronor.clm.mobileapp.core.data.model.Permissions
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.member.data.MyAccountDetailsRecordTag
import com.talronor.clm.mobileapp.member.data.model.ChangePassword
import com.talronor.clm.mobileapp.member.data.model.ChangeResetPassword
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.data.model.FirebaseToken
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl
import com.talronor.clm.mobileapp.member.presentation.HeaderMyAccountImageBehavior
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.Serializable
import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * Acts only as a namespace, so every type and constant here is referenced as MemberContract.X.
 */
interface MemberContract {

    companion object {
        /**
         * Plain String keys. Code that compares against them must use the exact text, including
         * any leading space in a value.
         */
        val UPDATE_IDENTIFIERS_FORCED = "UPDATE_IDENTIFIERS_FORCED_USECASE"
        val NEW_LOGIN = "fullLogin"
        val LOGIN = "memberlogin"
        val SCOPE_LOGIN = "scopeLogin"
        val UPDATE_BALANCE_FORCED = "UPDATE_BALANCE_FORCED"
        val DICTIONARY_TITLES = "TITLES"
        val MOBILE_VIRTUAL_CARD_TYPE_CODE = " MOBILE_VIRTUAL_CARD_TYPE_CODE"
        val Identifier_Type = " Identifier_Type"
        /**
         * One CustomerDetailsImpl, built with its default constructor when the companion is
         * initialised, exposed only as CustomerDetails and shared by every reader.
         */
        val NO_CUSTOMER: CustomerDetails = CustomerDetailsImpl()
        val MEMBER_TAG = "MEMBER_TAG"
        val TERMS_AND_CONDITIONS = "TERMS_AND_CONDITIONS_TAG"
        val GDPR_PROFILING = "GDPR_PROFILING_TAG"
        val GDPR_PROCESSING = "GDPR_PROCESSING_TAG"
        /**
         * The two request codes are different integers, so a result handler can tell a photo pick
         * from a PDF pick.
         */
        val CHOOSE_PHOTO_REQUEST_CODE = 876
        val CHOOSE_PDF_REQUEST_CODE = 456
    }

    /**
     * routeDetails stays null for routes built with no argument. The second constructor parameter
     * is not declared as val, so it is not kept as a property. Serializable lets a route be placed
     * in an Intent or Bundle extra.
     */
    sealed class MyAccountRoute(
        val routeDetails: MyAccountDetailsRecordTag? = null,
        dynamicAttribute: String = ""
    ) : Serializable {
        /**
         * The change-password, add-address, logout and settings routes use the defaults, so their
         * routeDetails is null.
         */
        object CHANGE_PASSWORD_ROUTE : MyAccountRoute()
        object ADD_ADDRESS_ROUTE : MyAccountRoute()
        object LOGOUT_ROUTE : MyAccountRoute()
        /**
         * Each tagged route ties one MyAccountDetailsRecordTag to a fixed object, so a route can
         * be matched with when over the sealed hierarchy.
         */
        object GENDER_ROUTE : MyAccountRoute(MyAccountDetailsRecordTag.GENDER)
        object BIRTHDAY_ROUTE : MyAccountRoute(MyAccountDetailsRecordTag.BIRTH_DATE)
        object USERNAME_ROUTE : MyAccountRoute(MyAccountDetailsRecordTag.USERNAME)
        object FULLNAME_ROUTE : MyAccountRoute(MyAccountDetailsRecordTag.FULL_NAME)
        object CHANGE_EMAIL_ROUTE : MyAccountRoute(MyAccountDetailsRecordTag.EMAIL)
        object PHONE_NUMBER_ROUTE : MyAccountRoute(MyAccountDetailsRecordTag.MOBILE_PHONE_NUMBER)
        object CHOOSE_PICTURE_ROUTE : MyAccountRoute(MyAccountDetailsRecordTag.CHOOSE_PICTURE)
        object SALUTION_TYPE_ROUTE : MyAccountRoute(MyAccountDetailsRecordTag.SALUTATION)
        object REQUEST_IDENTIFIER_ROUTE :
            MyAccountRoute(MyAccountDetailsRecordTag.REQUEST_IDENTIFIER)

        object TIERS_ROUTE :
            MyAccountRoute(MyAccountDetailsRecordTag.TIERS)

        object TERMS_ROUTE :
            MyAccountRoute(MyAccountDetailsRecordTag.TERMS)

        object SETTINGS_ROUTE : MyAccountRoute()

    }

    /**
     * Combines remote and local storage roles, so one implementation serves both network calls and
     * the locally saved customer.
     */
    interface MemberRepository : Architecture.Repository, Architecture.LocalRepository {

        /**
         * Items are wrapped in ClmOptional because RxJava 2 streams cannot emit null, which leaves
         * room for a "no customer" value.
         */
        fun getCustomerDetails(): Observable<ClmOptional<CustomerDetails>>

        /**
         * Returns nothing, so the save happens on the caller's thread with no completion signal.
         */
        fun saveLocalCustomer(customerDetails: CustomerDetails?, attribute: Attribute? = null)

        fun getCustomerDetailsSingle(): Single<CustomerDetails>

        /**
         * isPasswordExpired defaults to false, so callers that leave it out use the normal change
         * flow.
         */
        fun changePassword(
            changePassword: ChangePassword,
            isPasswordExpired: Boolean = false
        ): Completable

        /**
         * Takes the login explicitly, beside the ChangePassword data.
         */
        fun changePasswordAfterOnLoginExpiration(
            login: String,
            changePassword: ChangePassword
        ): Completable

        fun changeResetPassword(changePassword: ChangeResetPassword): Completable

        /**
         * isUpdateAvatar defaults to false, so a plain call passes false.
         */
        fun updateCustomerDetails(isUpdateAvatar: Boolean = false): Completable

        /**
         * Every parameter except customerDetails has a default, so a call with details alone is
         * valid. An empty password string is the default.
         */
        fun editCustomer(
            customerDetails: CustomerDetails?,
            attribute: Attribute? = null,
            permissions: Permissions? = null,
            predefinedData: PredefinedData? = null,
            password: String = ""
        ): Completable

        /**
         * An overload that sends only a FirebaseToken, separate from the profile edit.
         */
        fun editCustomer(firebaseToken: FirebaseToken): Completable

        /**
         * Gives back the raw OkHttp body. Whoever reads it has to close it after consuming the
         * bytes.
         */
        fun getAvatar(): Single<ResponseBody>

        fun updateCustomerPhoto(avatar: MultipartBody.Part): Completable

        fun deleteCustomerPhoto(): Completable

        /**
         * Synchronous and without a result stream, unlike the other delete operation.
         */
        fun deleteCustomerDetails()

        fun requestIdentifier(identifierNo: String, identifierType: String): Completable

    }


    /**
     * Mirrors most repository calls for view models. It also adds balance, permissions and
     * attribute saving, and replaces isUpdateAvatar with forceUpdate.
     */
    interface MemberUseCase : Architecture.UseCase {
        fun getCustomer(): Observable<ClmOptional<CustomerDetails>>

        fun getCustomerSingle(): Single<CustomerDetails>

        /**
         * Default body emits one Balance with an empty balance and the default empty currency
         * symbol, then completes. Implementers that do not override it return that empty value.
         */
        fun getMainBalance(): Observable<Balance> = Observable.just(Balance(""))

        fun updateCustomer(forceUpdate: Boolean = false): Completable

        fun changePassword(
            changePassword: ChangePassword,
            isPasswordExpired: Boolean = false
        ): Completable

        fun changePasswordAfterOnLoginExpiration(
            login: String,
            changePassword: ChangePassword
        ): Completable

        fun changeResetPassword(changePassword: ChangeResetPassword): Completable

        /**
         * This overload sends only Permissions. The repository's editCustomer takes permissions as
         * one optional argument among others.
         */
        fun editCustomer(permissions: Permissions): Completable

        /**
         * Unlike the repository overload, this takes isEditTerms (nullable, default false) and
         * loyaltyType instead of Permissions.
         */
        fun editCustomer(
            customerDetails: CustomerDetails?,
            attribute: Attribute? = null,
            isEditTerms: Boolean? = false,
            predefinedData: PredefinedData? = null,
            loyaltyType: String = "",
            password: String = ""
        ): Completable

        fun editCustomer(firebaseToken: FirebaseToken): Completable

        fun getPermissions(): Single<Permissions>

        /**
         * Pairs an optional profile Attribute with a String value, and its completion is the only
         * signal of the result.
         */
        fun saveAttribute(profileAttribute: Attribute?, value: String): Completable

        /**
         * Returns the avatar body as a Single, like MemberRepository.getAvatar.
         */
        fun updateAvatar(): Single<ResponseBody>

        fun updateCustomerPhoto(avatar: MultipartBody.Part): Completable

        fun deleteCustomerPhoto(): Completable

        fun deleteCustomerDetails()

        fun requestIdentifier(identifierNo: String, identifierType: String): Completable

    }

    /**
     * Declares no members of its own. Its whole contract comes from Architecture.ViewModel typed
     * by MemberHeaderViewState.
     */
    interface MemberHeaderViewModel : Architecture.ViewModel<MemberHeaderViewState> {
    }

    interface MemberHeaderView :
        Architecture.Screen<MemberHeaderPresenter>,
        BaseView {
        fun render(state: MemberHeaderViewState)

        /**
         * Streams typed Observable<Any> carry only the fact of a press. The item value has no
         * meaning.
         */
        fun accountDetailsPressed(): Observable<Any>

        fun virtualCardPressed(): Observable<Any>
    }

    interface MemberHeaderPresenter : Architecture.Presenter {
    }

    /**
     * mainBalance defaults to false. points is a Long.
     */
    data class MemberBalance(
        val pointType: String,
        val pointTypeName: String,
        val points: Long,
        val mainBalance: Boolean = false
    )

    /**
     * balance is kept as a String, so formatting is done before a Balance is built.
     */
    data class Balance(val balance: String, val currencySymbol: String = "")

    /**
     * All fields default to null except isShowMore, which starts true.
     */
    data class MemberHeaderViewState(
        val customerDetails: CustomerDetails? = null,
        val customerTier: TierDataContract.TierAssignedSchema? = null,
        val nextTier: TierDataContract.TierAssignedSchema? = null,
        val isShowMore: Boolean = true
    )

    /**
     * The three field callbacks take the current text of each password input. onChangePassword
     * takes no arguments, so the view model has to use text it already received.
     */
    interface ChangePasswordViewModel : Architecture.ViewModel<ChangePasswordViewState> {
        fun onChangePassword()

        fun oldPasswordChanged(it: String)

        fun newPasswordChanged(it: String)

        fun confirmNewPasswordChanged(it: String)

        fun handleError(cause: Throwable)

    }

    /**
     * showDialog is the only var, so it can be changed on an existing state object. The other
     * fields change only through copy(). The three isResetPassword flags and resetSuccessfully all
     * default to false.
     */
    data class ChangePasswordViewState(
        override val stateNetwork: String = "",
        override val stateSync: String = "",
        val changePassword: ChangePassword = ChangePassword(),
        var showDialog: Boolean = false,
        val isSuccessChangePassword: Boolean = false,
        val textDialog: String = "",
        val oldPassword: String = "",
        val newPassword: String = "",
        val confirmNewPassword: String = "",
        val isResetPassword: Boolean = false,
        val isResetPasswordAfterRefreshExpiration: Boolean = false,
        val isResetPasswordAfterLogin: Boolean = false,
        val resetSuccessfully: Boolean = false,
        val isSamAsOldPassword: Boolean = false,
        val passwordPolicyList: List<PasswordPolicy> = emptyList(),
        val isPolicyRendered: Boolean = false
    ) : BaseViewModel.ApplicationViewState


    /**
     * The view renders ChangePasswordViewState and emits presses of the change button.
     */
    interface ChangePasswordView : Architecture.Screen<ChangePasswordPresenter>, BaseView {

        fun onChangePasswordPressed(): Observable<Any>

        fun render(viewState: ChangePasswordViewState)
    }

    /**
     * Repeats the view model's three field callbacks, alongside phone-permission and call-centre
     * actions.
     */
    interface ChangePasswordPresenter : Architecture.Presenter {
        fun isCallPhonePermissionGranted(): Boolean
        fun askForPermission()
        fun navigateToDashboard()
        fun confirmNewPasswordChanged(it: String)
        fun newPasswordChanged(it: String)
        fun oldPasswordChanged(it: String)
        fun onCallPhonePermissionGranted()
        fun showDialogWithNumbers(firstNumber: String, secondNumber: String)
        fun callCenterContact(phoneNumber: String)
    }


    /**
     * An empty SuccessResult subclass, told apart from the other results only by its type.
     */
    class LogoutSuccessResult : SuccessResult()

    class CloseAccountSuccessResult : SuccessResult()

    class SendAvatarSuccessResult : SuccessResult()

    /**
     * Mixes val and var fields. The vars can be changed on a rendered instance, which does not
     * affect copies already made with copy().
     */
    data class MyAccountViewState(
        val customerDetails: CustomerDetails? = null,
        val authLogin: Parameter? = null,
        val attributes: List<Attribute>? = null,
        override val stateNetwork: String = "",
        override val stateSync: String = "",
        var genderList: List<Dictionary> = emptyList(),
        var isAuthPhoneNumber: Boolean = false,
        var isSupportBiometric: Boolean = false,
        var useBiometric: String? = null,
        var expanded: Boolean = true,
        var startX: Float? = null,
        var startY: Float? = null,
        var endX: Float? = null,
        var endY: Float? = null,
        var langCode: String? = null,
        var isFailedLoadAvatar: Boolean = true,
        val tier: TierDataContract.Tier? = null
    ) : BaseViewModel.ApplicationViewState

    /**
     * updateCustomer(forced) defaults forced to false, in line with MemberUseCase.updateCustomer.
     */
    interface MyAccountViewModel : Architecture.ViewModel<MyAccountViewState> {
        fun logout()
        fun onEditCustomer()
        fun onEditTerms(isChecked: Boolean, name: String)
        fun setBiometric(checked: Boolean)
        fun savePositionImage(expanded: Boolean, behavior: HeaderMyAccountImageBehavior)
        fun sendAvatar(uri: Uri)
        fun deleteAvatar()
        fun updateCustomer(forced: Boolean = false)
        fun showErrorDialog(errorMessage: String)
    }

    /**
     * Three tap streams cover the picture and the folder-or-camera choice. showChooseBottom and
     * initList are commands the view carries out.
     */
    interface MyAccountView :
        Architecture.Screen<MyAccountPresenter>,
        BaseView {
        fun render(viewState: MyAccountViewState)
        fun initList()
        fun showChooseBottom()
        fun customerPicturePressed(): Observable<Any>
        fun customerChooseFolderPressed(): Observable<Any>
        fun customerChooseCameraPressed(): Observable<Any>
    }

    /**
     * Lists the actions available on My Account. Most return Unit, so results come back only
     * through state or the view.
     */
    interface MyAccountPresenter : Architecture.Presenter {
        fun backToMenu()
        /**
         * tag and dynamicAttributeCode are both nullable. authLogin is passed by the caller, not
         * looked up here.
         */
        fun actionClick(
            tag: MyAccountDetailsRecordTag?,
            dynamicAttributeCode: String?,
            authLogin: Boolean
        )

        fun goToSettings()
        fun termsAndConditionsChecked(isChecked: Boolean, name: String)
        fun showAvatarDialog()
        fun onLogout()
        fun onAddAddressClicked()
        fun onChangePasswordClicked()
        fun openCrop(data: Intent?)
        fun showErrorDialog(errorMessage: String)
        fun onSuccessLoadAvatar()
        fun onFailedLoadAvatar()
        fun biometricChecked(checked: Boolean)
        fun sendAvatar(uri: Uri)
        fun savePositionImage(expanded: Boolean, behavior: HeaderMyAccountImageBehavior)
    }


    // vvvvvvvvvvvvvvvvvvv Edit Account vvvvvvvvvvvvvvvvvvv \\

    data class EditCustomerViewState(
        var customerDetails: CustomerDetails? = null,
        var route: String = "",
        var attributes: List<Attribute> = emptyList(),
        var isFinishEdit: Boolean = false,
        var isFinishEditDialog: Boolean = false,
        var customerMinimalAge: Int = 18,
        var isAgeRequired: Boolean = false,
        var birthdayValidationState: BirthdayValidationState = BirthdayValidationState.VALID,
        var genderList: List<Dictionary> = emptyList(),
        var languageList: List<Dictionary> = emptyList(),
        var titlesList: List<Dictionary> = emptyList(),
        var prefixList: List<Dictionary> = emptyList(),
        var valueList: List<Dictionary> = emptyList(),
        val toolbarTitle: String = "",
        var communicationChannels: List<Dictionary> = emptyList(),
        var isLanguageChange: Boolean? = false,
        var isTermsChange: Boolean? = false,
        var defaultLanguage: String? = null,
        var isShowDialog: Boolean = false,
        var openAccordion: Boolean = false,
        var sendAttribute: Attribute? = null,
        var termsAcceptance: Any? = null,
        val blackListDomain: List<String> = emptyList(),
        val predefinedData: PredefinedData? = null,
        override val stateNetwork: String = "",
        override val stateSync: String = "",
        var password: String = ""
    ) : BaseViewModel.ApplicationViewState

    /**
     * route is a read-only property on the view model. The state also has its own mutable route
     * field.
     */
    interface EditCustomerViewModel : Architecture.ViewModel<EditCustomerViewState> {
        fun onEditCustomer(password: String)
        fun setValueAttribute(profileAttribute: Attribute?, value: String)
        val route: String
    }

    interface EditCustomerView :
        Architecture.Screen<EditCustomerPresenter>,
        BaseView {
        fun render(viewState: EditCustomerViewState)
        /**
         * Unlike the other press streams, this one emits a String with each press.
         */
        fun sendPressed(): Observable<String>
    }

    /**
     * Exposes only attribute value updates, with the same signature as the view model.
     */
    interface EditCustomerPresenter : Architecture.Presenter {
        fun setValueAttribute(profileAttribute: Attribute?, value: String)
    }

    // vvvvvvvvvvvvvvvvvvv CustomerDetails vvvvvvvvvvvvvvvvvvv \\

    data class CustomerTab(val titleRes: Int, val view: Fragment)
    /**
     * Keeps the tabs in list order, each with a title resource id and its Fragment.
     */
    data class CustomerDetailsTabs(val fragmentsWithTitles: List<CustomerTab>)

    /**
     * EMPTY is separate from INVALID, so a missing birthday can be handled differently from a
     * wrong one.
     */
    enum class BirthdayValidationState {
        VALID, INVALID, EMPTY
    }

    // vvvvvvvvvvvvvvvvvvv REQUEST IDENTIFIER vvvvvvvvvvvvvvvvvvv \\

    interface RequestIdentifierView : Architecture.Screen<RequestIdentifierPresenter>, BaseView {
        /**
         * The view renders request state and emits identifier request taps.
         */
        fun render(viewState: RequestIdentifierViewState)
        fun requestIdentifierClicks(): Observable<Any>
    }

    /**
     * Declares no members beyond Architecture.Presenter.
     */
    interface RequestIdentifierPresenter : Architecture.Presenter

    /**
     * requestIdentifier takes no arguments, unlike MemberUseCase.requestIdentifier, which needs a
     * number and a type.
     */
    interface RequestIdentifierViewModel : Architecture.ViewModel<RequestIdentifierViewState> {
        fun requestIdentifier()
    }

    /**
     * identifierType is nullable but defaults to "MVC". isSuccess starts false and is a var.
     */
    data class RequestIdentifierViewState(
        var isSuccess: Boolean = false,
        var identifierType: String? = "MVC",
        override val stateNetwork: String = "",
        override val stateSync: String = ""
    ) : BaseViewModel.ApplicationViewState

    /**
     * A single form-field name paired with its value, passed as an optional argument to
     * editCustomer.
     */
    data class PredefinedData(val formField: String, val value: String)

    /**
     * Serializable so it can be passed between screens in an extra. password is nullable, while
     * userLogin and token default to empty strings.
     */
    data class PasswordExpiredData(
        val userLogin: String = "",
        val password: String? = null,
        val token: String = ""
    ) : Serializable
}
