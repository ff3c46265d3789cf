/*
 * Groups the parts of the account screen in one interface: a state snapshot, view, presenter and
 * view model contracts, navigation routes and the rows the screen lists. The view is tied to the
 * presenter type through Architecture.Screen and draws each CloudMyAccountViewState it is given.
 * The view model is typed to that same state. Several actions, such as sending an avatar or saving
 * the header image position, appear on both the presenter and the view model.
 */
package com.talronor.clm.mobile.cloud.member

import android.content.Intent
import android.net.Uri
import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobile.cloud.login.CloudLoginContract
import com.talronor.clm.mobile.cloud.member.data.CloudCustomerDetails
import com.talronor.clm.mobile.cloud.parameters.CloudMemberAttributes
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.member.data.MyAccountDetailsRecordTag
import com.talronor.clm.mobileapp.member.data.MyAccountRecordType
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.talronor.clm.mobileapp.member.presentation.HeaderMyAccountImageBehavior
import io.reactivex.Observable
import java.io.Serializable

interface CloudMemberContract {

    /**
     * Almost every field has a default of null, empty, false or true, so a bare
     * CloudMyAccountViewState() is a valid starting state. The val fields change only through
     * copy(), while the var fields can also be changed in place on a shared instance.
     */
    data class CloudMyAccountViewState (
            val customerDetails: CloudCustomerDetails? = null,
            var termsAcceptance: TermsAcceptance? = null,
            val authLogin: Parameter? = null,
            val attributes: List<Attribute>? = null,
            val memberPredefinedAttributes: List<CloudMemberAttributes> = emptyList(),
            val memberCustomAttributes: List<CloudMemberAttributes> = emptyList(),
            override val stateNetwork: String  = "",        // need to implement because of inheritance
            override val stateSync: String = "",
            var genderList: List<Dictionary> = emptyList(),
            var prefixList: List<Dictionary> = emptyList(),
            val isCloseAccountEnabled: Boolean = false,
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
            val tier : TierDataContract.Tier? = null,
            val isHideTiers: Boolean = false
    ) : BaseViewModel.ApplicationViewState

    /**
     * The type allows userLoginDetails to be null, so readers must check it.
     */
    class PasswordExpiredData(
            val userLoginDetails: CloudLoginContract.CloudUserLoginDetails?
    ): Serializable

    interface CloudMyAccountView: Architecture.Screen<CloudMyAccountPresenter>, BaseView {
        fun render(state: CloudMyAccountViewState)
        /**
         * Both streams emit Any, so subscribers learn only that a press happened, with no payload.
         */
        fun customerChooseFolderPressed(): Observable<Any>
        fun customerPicturePressed(): Observable<Any>
        fun showChooseBottom()
        fun initList()
    }

    /**
     * Every method returns Unit, so outcomes reach callers only through the view or state.
     */
    interface CloudMyAccountPresenter: Architecture.Presenter {
        fun goToSettings()
        fun backToMenu()
        fun onLogout()
        fun openCrop(data: Intent?)
        fun showAvatarDialog()
        fun sendAvatar(uri: Uri)
        fun biometricChecked(checked: Boolean)
        fun termsAndConditionsChecked(isChecked: Boolean, name: String)
        fun savePositionImage(expanded: Boolean, behavior: HeaderMyAccountImageBehavior)
        fun showErrorDialog(errorMessage: String)
        /**
         * formField, tag and dynamicAttributeCode may each be null, so implementations must handle
         * any mix of them.
         */
        fun actionClick(formField: String?, tag: MyAccountDetailsRecordTag?, dynamicAttributeCode: String?, authLogin: Boolean)
        fun onSuccessLoadAvatar()
        fun onFailedLoadAvatar()
        fun onChangePasswordClicked()
        fun onAddAddressClicked()
        fun onItemTermsClicked(code: String)
    }

    interface CloudMyAccountViewModel: Architecture.ViewModel<CloudMyAccountViewState> {
        fun setBiometric(checked: Boolean)
        fun updateAttributes()
        /**
         * Callers going through this interface get an unforced update unless they pass true.
         */
        fun updateCustomer(forced: Boolean = false)
        fun showErrorDialog(errorMessage: String)
        fun logout()
        fun closeAccount()
        fun sendAvatar(uri: Uri)
        fun onEditCustomer()
        fun deleteAvatar()
        fun onEditTerms(isChecked: Boolean, name: String)
        fun savePositionImage(expanded: Boolean, behavior: HeaderMyAccountImageBehavior)
    }


    /**
     * The private constructor lets only the routes nested here extend this class.
     * ADD_ADDRESS_ROUTE, CHANGE_PASSWORD_ROUTE and SETTINGS_ROUTE pass no arguments, so they share
     * a null routeDetails and an empty dynamicAttribute and cannot be told apart by those fields.
     */
    abstract class CloudMyAccountRoute private constructor(
            val routeDetails: MyAccountDetailsRecordTag? = null,
            val dynamicAttribute: String = ""
    ): Serializable {

        /**
         * This is a class rather than an object because each instance carries its own attribute
         * code. With no equals override, two instances built with the same code are still unequal.
         */
        class PREDEFINED_ROUTE(attributeCode: String): CloudMyAccountRoute(MyAccountDetailsRecordTag.PREDEFINED, attributeCode)
        object ADD_ADDRESS_ROUTE: CloudMyAccountRoute()
        object LOGOUT_ROUTE: CloudMyAccountRoute(MyAccountDetailsRecordTag.LOGOUT)
        object CLOSE_ACCOUNT_ROUTE: CloudMyAccountRoute(MyAccountDetailsRecordTag.DELETE_ACCOUNT)
        object CHANGE_PASSWORD_ROUTE: CloudMyAccountRoute()
        object GENDER_ROUTE: CloudMyAccountRoute(MyAccountDetailsRecordTag.GENDER)
        object BIRTHDAY_ROUTE: CloudMyAccountRoute(MyAccountDetailsRecordTag.BIRTH_DATE)
        object USERNAME_ROUTE: CloudMyAccountRoute(MyAccountDetailsRecordTag.USERNAME)
        object FULLNAME_ROUTE: CloudMyAccountRoute(MyAccountDetailsRecordTag.FULL_NAME)
        object CHANGE_EMAIL_ROUTE: CloudMyAccountRoute(MyAccountDetailsRecordTag.EMAIL)
        object PHONE_NUMBER_ROUTE: CloudMyAccountRoute(MyAccountDetailsRecordTag.MOBILE_PHONE_NUMBER)
        object CHOOSE_PICTURE_ROUTE: CloudMyAccountRoute(MyAccountDetailsRecordTag.CHOOSE_PICTURE)
        object SALUTION_TYPE_ROUTE: CloudMyAccountRoute(MyAccountDetailsRecordTag.SALUTATION)
        object REQUEST_IDENTIFIER_ROUTE: CloudMyAccountRoute(MyAccountDetailsRecordTag.REQUEST_IDENTIFIER)
        object TIERS_ROUTE: CloudMyAccountRoute(MyAccountDetailsRecordTag.TIERS)
        object TERMS_ROUTE: CloudMyAccountRoute(MyAccountDetailsRecordTag.TERMS)
        object TERMS_UPDATE: CloudMyAccountRoute(MyAccountDetailsRecordTag.TERMS_UPDATE)
        object LOYALTY_ROUTE: CloudMyAccountRoute(MyAccountDetailsRecordTag.LOYALTY)
        object THIRDPARTY_ROUTE: CloudMyAccountRoute(MyAccountDetailsRecordTag.THIRD_PARTY)
        object MARKETING_ROUTE: CloudMyAccountRoute(MyAccountDetailsRecordTag.MARKETING)
        object SETTINGS_ROUTE: CloudMyAccountRoute()
    }

    /**
     * label has no default and must always be passed, though it may be null. recordType, labelAdd
     * and imageRes can be reassigned after construction, and labelAdd and imageRes start as "" and
     * 0 rather than null.
     */
    data class CloudMyAccountRecordData(
            val tag: MyAccountDetailsRecordTag? = null,
            val label: String?,
            val code: String = "",
            val formField: String? = null,
            val value: String? = null,
            val isEditable: Boolean = false,
            val isOptional: Boolean = false,
            val dictDomain: String? = null,
            var recordType: MyAccountRecordType? = null,
            var labelAdd: String? = "",
            var imageRes: Int? = 0
    )
}
