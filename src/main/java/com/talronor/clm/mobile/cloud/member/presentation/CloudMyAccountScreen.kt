/*
 * Shows a member's account page as a custom FrameLayout that serves as the view side of a
 * presenter contract. inject resolves the presenter, image renderer and callback handler,
 * registers the app bar listener and builds the collapsing profile image. initList binds the
 * RecyclerView to the adapter and sends its clicks and switch changes to the presenter. Each
 * render fills in the header name and avatar, then rebuilds myAccountDetailsList as a flat
 * sequence of typed records (headers, details, address, tiers, custom attributes, loyalty card,
 * security, consents, communications, logout and delete) that the adapter draws by record type. As
 * the app bar collapses, onOffsetChanged turns the scroll offset into a fraction that fades the
 * top labels out and the toolbar title in. inject must run before render or onDetachedFromWindow,
 * because both dereference profileImageView and the lateinit presenter that inject sets up.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobile.cloud.data.model.PersonalDataProcessingAndProfiling
import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobile.cloud.member.CloudMemberContract
import com.talronor.clm.mobile.cloud.member.CloudMemberContract.CloudMyAccountPresenter
import com.talronor.clm.mobile.cloud.member.CloudMemberContract.CloudMyAccountRecordData
import com.talronor.clm.mobile.cloud.member.CloudMemberContract.CloudMyAccountViewState
import com.talronor.clm.mobile.cloud.member.data.CloudCustomerDetails
import com.talronor.clm.mobile.cloud.parameters.CloudMemberAttributes
import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.Architecture.CLMCallback
import com.talronor.clm.mobileapp.core.Architecture.CLMCallbacksHandler
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMProfilingDialog
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.image.glide.AvatarLink
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.daysFromNow
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.isRtl
import com.talronor.clm.mobileapp.core.util.components.CLMAppBarLayout
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMProfileImageView
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.member.data.MyAccountDetailsRecordTag
import com.talronor.clm.mobileapp.member.data.MyAccountRecordType
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.presentation.HeaderMyAccountImageBehavior
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Date
import kotlin.math.abs
import com.talronor.clm.mobileapp.member.R as MemberR

/**
 * Three roles meet in this view: it is the my-account view for the presenter, a CLMCallback that
 * receives activity results through callbacksHandler, and the listener for offset changes on the
 * app bar. The JvmOverloads constructor lets it be inflated from XML with or without a style
 * attribute.
 */
open class CloudMyAccountScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr),
    CloudMemberContract.CloudMyAccountView,
    CLMCallback,
    AppBarLayout.OnOffsetChangedListener {

    private var builder: AlertDialog.Builder? = null
    /**
     * Set in inject. activityResult uses it to reapply the local language after every returned
     * result.
     */
    lateinit var baseFragment: BaseFragment
    /**
     * Resolved in inject. This view is added to it in inject and onCreate, and removed in
     * onDestroy and onDetachedFromWindow.
     */
    lateinit var callbacksHandler: CLMCallbacksHandler
    private var dialog: AlertDialog? = null
    /**
     * Set only in inject. Calling renderAvatar before inject throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var imageRenderer: ImageRenderer

    /**
     * Resolved in inject from the injector, keyed by the pair of this view and the hosting
     * fragment.
     */
    override lateinit var presenter: CloudMyAccountPresenter
    /**
     * Stays null until addCollapsingItem runs in inject. render, generateDetails and
     * onDetachedFromWindow dereference it with !! or a cast, so they all depend on inject having
     * run first.
     */
    protected var profileImageView: CLMProfileImageView? = null

    protected val dateFormatter: ClmDateFormatter = context.injector().kodein.instance()

    /**
     * Changes only at the extremes of the collapse fraction: false at exactly 1, true at exactly
     * 0. Between those points it keeps the last extreme reached, and that value goes to
     * savePositionImage on detach.
     */
    private var expanded = true

    /**
     * The adapter is built around this same ArrayList instance. generateDetails clears and refills
     * it in place, so the adapter sees each new list without a new adapter being created.
     */
    protected var myAccountDetailsList = ArrayList<CloudMyAccountRecordData>()
    open var adapter: CloudMyAccountListAdapter =
        CloudMyAccountListAdapter(context, myAccountDetailsList)

    /**
     * These two flags record the current faded state, so an animation starts only when a threshold
     * is crossed and not on every offset callback.
     */
    private var isTopContainerVisible = true
    private var isToolbarTitleVisible = false
    /**
     * Starts true and is replaced on every render. Its value is passed to the presenter with each
     * item click.
     */
    var authLogin: Boolean = true

    private val resourcesResolver: CLMResourcesResolver = context.injector().kodein.instance()

    /**
     * For the photo-choice request code, the returned data goes to presenter.openCrop without any
     * check on resultCode. The language is then reapplied for any request code.
     */
    override fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.activityResult(requestCode, resultCode, data)
        if (requestCode == AccrualContract.CHOOSE_PHOTO_REQUEST_CODE) {
            presenter.openCrop(data)
        }
        baseFragment.changeLocalLanguage()
    }

    /**
     * The cast to CloudCustomerDetails throws ClassCastException for any other CustomerDetails
     * subtype. A missing avatar id becomes an empty link. The first lambda puts back the default
     * profile image, and the second shows black initials and ignores the drawable it receives.
     */
    private fun renderAvatar(
        imageView: CLMProfileImageView,
        customerDetails: CustomerDetails
    ) {
        imageRenderer.renderAvatar(
            imageView.imageView,
            AvatarLink((customerDetails as CloudCustomerDetails).avatarImageId ?: ""),
            { imageView.setDefaultProfileImage() },
            { drawable: Drawable? -> imageView.setInitialsBlack() },
            customerDetails.sendAvatarAmount,
            customerDetails.accountId
        )
    }

    /**
     * Every row added here is an untagged DETAIL_FILLED record. The caller decides from the
     * attribute's editable flag whether a row is added at all.
     */
    private fun addToDetailsList(
        label: String?,
        code: String,
        formField: String,
        value: String?,
        isEditable: Boolean,
        isOptional: Boolean
    ) {
        myAccountDetailsList.add(
            CloudMyAccountRecordData(
                label = label,
                code = code,
                formField = formField,
                value = value,
                isEditable = isEditable,
                isOptional = isOptional,
                recordType = MyAccountRecordType.DETAIL_FILLED,
            )
        )
    }

    /**
     * Rebuilt on each generateDetails from the first letters of the first and last names,
     * upper-cased. For example "anna" and "smith" give "AS", only "smith" gives "S", and two empty
     * names give "".
     */
    var initials: String = ""

    /**
     * Builds the whole list in display order: profile header and picture row, non-address
     * predefined attributes, the address block, tiers, additional-information header and custom
     * attributes, loyalty card, security, consents, communication rows, then logout and delete
     * separated by empty spacers. Each of the four consent texts comes from an injected content
     * model keyed by tag. A blank model value falls back to the text sent with the member's terms.
     */
    private fun generateDetails(state: CloudMyAccountViewState) {
        val consentsTermsAndConditions: CloudContentModel =
            context.injector().with("consentsT&Cs").instance()
        val consentsProfiling: CloudContentModel =
            context.injector().with("consentsProfiling").instance()
        val consentsProcessing: CloudContentModel =
            context.injector().with("consentsProcessing").instance()
        val consentWithdraw: CloudContentModel =
            context.injector().with("consentsWithdrawal").instance()
        // Clearing first keeps a repeated render from duplicating rows.
        myAccountDetailsList.clear()

        myAccountDetailsList.add(
            CloudMyAccountRecordData(
                label = context.getString(R.string.labels_cma_member_account_profileInformation),
                recordType = MyAccountRecordType.HEADER,
            )
        )

        initials = ""
        // Initials come from customerDetails.firstName and lastName, while the detail rows below
        // read profileData.firstName and lastName.
        if ((state.customerDetails?.firstName?.length ?: 0) > 0) {
            initials = state.customerDetails?.firstName?.get(0)?.toString()?.uppercase() ?: ""
        }
        if ((state.customerDetails?.lastName?.length ?: 0) > 0) {
            initials += state.customerDetails?.lastName?.get(0)?.toString()?.uppercase()
        }
        // Initials are drawn only while the avatar image view is GONE. The !! requires the profile
        // image created in inject.
        if (profileImageView!!.findViewById<View>(R.id.profileImageImageView).visibility == GONE) {
            profileImageView?.setInitials(initials)
        }

        myAccountDetailsList.add(
            CloudMyAccountRecordData(
                tag = MyAccountDetailsRecordTag.CHOOSE_PICTURE,
                label = context.getString(MemberR.string.labels_cma_member_account_edit_title),
                recordType = MyAccountRecordType.LABEL,
            )
        )

        // An attribute counts as address when its formField contains "address" (the lower-cased
        // simple name of Address, matched case-sensitively) and contains neither "email" nor
        // "phone" in any case. For example a field with "address" and "city" is in this group, but
        // one with "address" and "Phone" is not.
        val addressAttributesList = state.memberPredefinedAttributes.filter {
            ClmLogger.log("MM123 ${it.formField} ${it.formField.contains(Address::class.simpleName!!.lowercase())}  ${Address::class.simpleName?.lowercase()}")
            (it.formField.contains(Address::class.simpleName!!.lowercase()) && !it.formField.contains(
                "email".lowercase()
            ) && !(it.formField.contains("phone".lowercase(), true)))
        }
        ("phoneCountryPrefix".lowercase()).apply {
            ClmLogger.log("phoneCountryPrefix $this")
        }

        // subtract returns a set that keeps the first collection's order, so attributes that are
        // equal to one another collapse into a single row. Any field containing
        // "phoneCountryPrefix" (case-sensitive) is also dropped, so the prefix never gets its own
        // row.
        state.memberPredefinedAttributes
            .subtract(addressAttributesList)
            .filter { !(it.formField.contains("phoneCountryPrefix")) }
            .forEach { predefinedAttribute ->
                ClmLogger.log("predefinedAttribute ${predefinedAttribute.formField}")
                // Takes the second segment after DIVIDER when the split yields more than one part,
                // and ignores any later segments. A formField without the divider is used whole.
                val formFieldName =
                    predefinedAttribute.formField.split(CloudMemberAttributes.DIVIDER)
                        .let {
                            if (it.size > 1)
                                it[1]
                            else
                                predefinedAttribute.formField
                        }

                // Maps the field name to the customer's value, and unknown names give null.
                // mobilePhone is the matched dictionary prefix followed by the phone, with an
                // empty prefix when nothing matches, and null when no phone is stored.
                var value = when (formFieldName) {
                    "login" -> state.customerDetails?.login
                    "language" -> state.customerDetails?.profileData?.language
                    "firstName" -> state.customerDetails?.profileData?.firstName
                    "lastName" -> state.customerDetails?.profileData?.lastName
                    "birthDate" -> state.customerDetails?.profileData?.birthDate
                    "gender" -> state.customerDetails?.profileData?.genderName
                    "salutation" -> state.customerDetails?.profileData?.salutationName
                    "email" -> state.customerDetails?.address?.email
                    "country" -> state.customerDetails?.address?.country
                    "mobile" -> state.customerDetails?.address?.mobile
                    "region" -> state.customerDetails?.address?.region
                    "mobilePhone" -> state.customerDetails?.address?.phone?.let { phone ->
                        getProperPrefix(
                            state.customerDetails?.address?.phoneCountryPrefix,
                            state.prefixList
                        ) + phone
                    }
                    "apartmentNumber" -> state.customerDetails?.address?.apartmentNumber
                    "city" -> state.customerDetails?.address?.city
                    "street" -> state.customerDetails?.address?.street
                    "postalCode" -> state.customerDetails?.address?.postalCode
                    "postAddress" -> state.customerDetails?.address?.postAddress
                    "fax" -> state.customerDetails?.address?.fax
                    "houseNumber" -> state.customerDetails?.address?.house
                    "additionalInfo" -> state.customerDetails?.address?.additionalInfo
                    else -> null
                }
                // Editable attributes always get a row, even with a null value, so the member can
                // fill them in. Non-editable ones get a row only when there is a value to show.
                if (predefinedAttribute.editable) {
                    addToDetailsList(
                        label = predefinedAttribute.label,
                        code = predefinedAttribute.code,
                        formField = predefinedAttribute.formField,
                        value = value,
                        isEditable = predefinedAttribute.editable,
                        isOptional = predefinedAttribute.acceptanceLevel == "O"
                    )
                } else {
                    // true.not() is false, so the test reads value?.isBlank() == false. A null
                    // value and a blank value are both skipped.
                    if (value?.isBlank() == true.not()) {
                        addToDetailsList(
                            label = predefinedAttribute.label,
                            code = predefinedAttribute.code,
                            formField = predefinedAttribute.formField,
                            value = value,
                            isEditable = predefinedAttribute.editable,
                            isOptional = predefinedAttribute.acceptanceLevel == "O"
                        )
                    }
                }
            }
        // The address heading and its rows appear only when at least one attribute fell into the
        // address group.
        if (addressAttributesList.isNotEmpty()) {
            ClmLogger.log("MM123 not empty")
            generateAddress(addressAttributesList, state)
        }
        // The tier row is flagged editable and shows an empty string when the state has no tier.
        if (!state.isHideTiers) {
            myAccountDetailsList.add(
                CloudMyAccountRecordData(
                    tag = MyAccountDetailsRecordTag.TIERS,
                    label = context.getString(R.string.labels_cma_tiers_label),
                    value = state.tier?.name ?: "",
                    isEditable = true,
                    recordType = MyAccountRecordType.DETAIL_FILLED
                )
            )
        }

        myAccountDetailsList.add(
            CloudMyAccountRecordData(
                label = context.getString(R.string.labels_cma_member_account_additionalInformation),
                recordType = MyAccountRecordType.HEADER
            )
        )

        generateAttributes(state)

        // render calls generateDetails only inside customerDetails?.let, so the !! assertions in
        // this method hold on that path. The card header and card row are skipped when
        // mainIdentifier equals the empty string.
        if (state.customerDetails!!.mainIdentifier != "") {
            myAccountDetailsList.add(
                CloudMyAccountRecordData(
                    label = context.getString(R.string.labels_cma_member_account_yourLoyaltyCard),
                    recordType = MyAccountRecordType.HEADER
                )
            )

            myAccountDetailsList.add(
                CloudMyAccountRecordData(
                    label = "",
                    value = state.customerDetails!!.mainIdentifier,
                    imageRes = MemberR.drawable.virtual_card_header,
                    recordType = MyAccountRecordType.CARD
                )
            )
        }

        addRequestIdentifier()
        myAccountDetailsList.add(
            CloudMyAccountRecordData(
                label = context.getString(R.string.labels_cma_member_account_security),
                recordType = MyAccountRecordType.HEADER
            )
        )
        myAccountDetailsList.add(
            CloudMyAccountRecordData(
                tag = MyAccountDetailsRecordTag.CHANGE_PASSWORD,
                label = context.getString(R.string.labels_cma_member_account_edit_password),
                recordType = MyAccountRecordType.LABEL,
            )
        )

        myAccountDetailsList.add(
            CloudMyAccountRecordData(
                label = context.getString(R.string.labels_cma_member_account_consent),
                recordType = MyAccountRecordType.HEADER
            )
        )

        // getClosestDate returns a date only when some consent has an accepted version behind the
        // current one and has a deadline. That result adds the "New terms" notification row.
        if (getClosestDate(state.customerDetails!!.termsAcceptance) != null) {
            myAccountDetailsList.add(
                CloudMyAccountRecordData(
                    tag = MyAccountDetailsRecordTag.TERMS_UPDATE,
                    label = "New terms",
                    recordType = MyAccountRecordType.NOTIFICATION,
                )
            )
        }

        // When the content model is blank, the description sent with the loyalty terms is used
        // instead. The label below asserts the result with !!, so in that case the description
        // must be present.
        val textI =
            if (consentsTermsAndConditions.value.isBlank()) state.customerDetails!!.termsAcceptance.loyalty?.termsAndConditions?.description else consentsTermsAndConditions.value

        val consentToWithdraw =
            if (consentWithdraw.value.isBlank()) state.customerDetails!!.termsAcceptance.loyalty?.termsAndConditions?.consentWithdraw else consentWithdraw.value

        // This row is added only when the loyalty terms object exists. Both isEditable and
        // isOptional are true only for acceptance level "O", so a mandatory consent shows as a
        // locked switch.
        state.customerDetails!!.termsAcceptance.loyalty?.termsAndConditions?.let {
            myAccountDetailsList.add(
                CloudMyAccountRecordData(
                    tag = MyAccountDetailsRecordTag.TERMS_BASE,
                    label = textI!!,
                    code = CLMProfilingDialog.TYPE_TAC,
                    value = state.customerDetails!!.termsAcceptance.loyalty?.termsAndConditions?.memberConsent.toString(),
                    isEditable = state.customerDetails!!.termsAcceptance.loyalty?.termsAndConditions?.acceptanceLevel == "O",
                    isOptional = state.customerDetails!!.termsAcceptance.loyalty?.termsAndConditions?.acceptanceLevel == "O",
                    recordType = MyAccountRecordType.SWITCH_EXTEND,
                    labelAdd = consentToWithdraw
                )
            )
        }

        // The profiling row is added only when the GDPR block and its profiling entry both exist.
        // It uses its own content model for the label but shares the withdrawal text with the
        // other consents.
        state.customerDetails!!.termsAcceptance.gdpr?.let {
            if (it.personalDataProfiling != null) {
                val text =
                    if (consentsProfiling.value.isBlank()) state.customerDetails!!.termsAcceptance.gdpr!!.personalDataProfiling!!.description else consentsProfiling.value

                val consentToWithdraw =
                    if (consentWithdraw.value.isBlank()) state.customerDetails!!.termsAcceptance.gdpr!!.personalDataProfiling!!.consentWithdraw else consentWithdraw.value

                myAccountDetailsList.add(
                    CloudMyAccountRecordData(
                        tag = MyAccountDetailsRecordTag.TERMS_BASE,
                        label = text,
                        code = CLMProfilingDialog.TYPE_GDPR_PROFILING,
                        value = state.customerDetails!!.termsAcceptance.gdpr?.personalDataProfiling!!.memberConsent.toString(),
                        isEditable = state.customerDetails!!.termsAcceptance.gdpr!!.personalDataProfiling!!.acceptanceLevel == "O",
                        isOptional = state.customerDetails!!.termsAcceptance.gdpr!!.personalDataProfiling!!.acceptanceLevel == "O",
                        recordType = MyAccountRecordType.SWITCH_EXTEND,
                        labelAdd = consentToWithdraw
                    )
                )
            }
        }

        // The processing row follows the same rule, using the processing content model and entry.
        state.customerDetails!!.termsAcceptance.gdpr?.let {
            if (it.personalDataProcessing != null) {

                val text =
                    if (consentsProcessing.value.isBlank()) state.customerDetails!!.termsAcceptance.gdpr!!.personalDataProcessing!!.description else consentsProcessing.value

                val consentToWithdraw =
                    if (consentWithdraw.value.isBlank()) state.customerDetails!!.termsAcceptance.gdpr!!.personalDataProcessing!!.consentWithdraw else consentWithdraw.value

                myAccountDetailsList.add(
                    CloudMyAccountRecordData(
                        tag = MyAccountDetailsRecordTag.TERMS_BASE,
                        label = text,
                        code = CLMProfilingDialog.TYPE_GDPR_PROCESSING,
                        value = state.customerDetails!!.termsAcceptance.gdpr!!.personalDataProcessing!!.memberConsent.toString(),
                        isEditable = state.customerDetails!!.termsAcceptance.gdpr!!.personalDataProcessing!!.acceptanceLevel == "O",
                        isOptional = state.customerDetails!!.termsAcceptance.gdpr!!.personalDataProcessing!!.acceptanceLevel == "O",
                        recordType = MyAccountRecordType.SWITCH_EXTEND,
                        labelAdd = consentToWithdraw
                    )
                )
            }
        }

        // The communication rows read state.termsAcceptance, not the customer's own
        // termsAcceptance. Each row appears whenever its field is non-null, whatever that field
        // holds.
        state.termsAcceptance?.loyalty?.communications?.let {
            myAccountDetailsList.add(
                CloudMyAccountRecordData(
                    tag = MyAccountDetailsRecordTag.LOYALTY,
                    label = context.getString(R.string.labels_cloud_tac_loyaltyCommunications),
                    recordType = MyAccountRecordType.LABEL_EXTEND
                )
            )
        }

        state.termsAcceptance?.loyalty?.thirdPartyCommunications?.let {
            myAccountDetailsList.add(
                CloudMyAccountRecordData(
                    tag = MyAccountDetailsRecordTag.THIRD_PARTY,
                    label = context.getString(R.string.labels_cloud_tac_thirdPartyCommunications),
                    recordType = MyAccountRecordType.LABEL_EXTEND
                )
            )
        }

        state.termsAcceptance?.loyalty?.marketingCommunications?.let {
            myAccountDetailsList.add(
                CloudMyAccountRecordData(
                    tag = MyAccountDetailsRecordTag.MARKETING,
                    label = context.getString(R.string.labels_cloud_tac_marketingCommunications),
                    recordType = MyAccountRecordType.LABEL_EXTEND
                )
            )
        }


        // The EMPTY records act as spacers that separate the logout row from the rows above it and
        // from the delete row.
        myAccountDetailsList.add(
            CloudMyAccountRecordData(
                label = "",
                recordType = MyAccountRecordType.EMPTY
            )
        )
        myAccountDetailsList.add(
            CloudMyAccountRecordData(
                tag = MyAccountDetailsRecordTag.LOGOUT,
                label = context.getString(R.string.labels_cma_settings_actions_logOut),
                recordType = MyAccountRecordType.LOGOUT
            )
        )
        myAccountDetailsList.add(
            CloudMyAccountRecordData(
                label = "",
                recordType = MyAccountRecordType.EMPTY
            )
        )
        myAccountDetailsList.add(
            CloudMyAccountRecordData(
                tag = MyAccountDetailsRecordTag.DELETE_ACCOUNT,
                label = context.getString(R.string.labels_cma_settings_actions_delete_account_title),
                recordType = MyAccountRecordType.DELETE_ACCOUNT
            )
        )
        // The reassignment hands over the same instance, and notifyDataSetChanged redraws every
        // row, because the list was rebuilt entirely.
        adapter.list = myAccountDetailsList
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns the value of the first dictionary entry whose code occurs anywhere in the stored
     * prefix, so entry order matters. For example, with entries coded "4" and then "48", a stored
     * "+48" matches "4" first. A null prefix or no match gives "".
     */
    private fun getProperPrefix(
        phoneCountryPrefix: String?,
        prefixList: List<Dictionary>
    ): String {
        prefixList.forEach {
            if (phoneCountryPrefix?.contains(it.code) == true) {
                return it.value
            }
        }
        return ""
    }

    /**
     * Adds the address heading as a LABEL_EXTEND row whose labelAdd carries the add-address prompt
     * text.
     */
    private fun generateAddress(
        addressAttributesList: List<CloudMemberAttributes>,
        state: CloudMyAccountViewState
    ) {
        myAccountDetailsList.add(
            CloudMyAccountRecordData(
                tag = MyAccountDetailsRecordTag.ADD_ADDRESS,
                label = context.getString(MemberR.string.labels_cma_core_common_data_address),
                labelAdd = context.getString(MemberR.string.labels_cma_member_address_add),
                recordType = MyAccountRecordType.LABEL_EXTEND,
            )
        )
        addressAttributesList.forEach {
            val formFieldName = it.formField.split(CloudMemberAttributes.DIVIDER)
                .let { parts -> if (parts.size > 1) parts[1] else it.formField }
            when (formFieldName) {
                "country" -> state.customerDetails?.address?.country
                "mobile" -> state.customerDetails?.address?.mobile
                "region" -> state.customerDetails?.address?.region
                "mobilePhone" -> state.customerDetails?.address?.phone
                "phoneCountryPrefix" -> state.customerDetails?.address?.phoneCountryPrefix
                "apartmentNumber" -> state.customerDetails?.address?.apartmentNumber
                "city" -> state.customerDetails?.address?.city
                "street" -> state.customerDetails?.address?.street
                "postalCode" -> state.customerDetails?.address?.postalCode
                "postAddress" -> state.customerDetails?.address?.postAddress
                "fax" -> state.customerDetails?.address?.fax
                "houseNumber" -> state.customerDetails?.address?.house
                else -> null
            }
        }
    }

    /**
     * Each custom attribute definition is matched to the member's attribute by code, and the first
     * match wins. A match gives a row with the member's value. With no match, an editable
     * definition gets an empty row whose labelAdd repeats its label as a prompt, and a
     * non-editable one is left out. The elvis branch runs only when no match was found, because
     * add always returns true.
     */
    private fun generateAttributes(state: CloudMyAccountViewState) {
        state.memberCustomAttributes.forEach {
            val attribute = state.customerDetails?.attributes?.firstOrNull { attribute ->
                attribute.code == it.code
            }
            val tag =
                if (it.editable) MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE else MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE_NONE_EDITABLE
            attribute?.let { predefined ->
                myAccountDetailsList.add(
                    CloudMyAccountRecordData(
                        tag = tag,
                        label = it.label,
                        code = it.code,
                        value = predefined.value,
                        isEditable = it.editable,
                        isOptional = it.acceptanceLevel == "O",
                        recordType = MyAccountRecordType.DETAIL_FILLED,
                        labelAdd = ""
                    )
                )
            } ?: if (tag == MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE) {
                myAccountDetailsList.add(
                    CloudMyAccountRecordData(
                        tag = tag,
                        label = it.label,
                        isOptional = it.acceptanceLevel == "O",
                        value = null,
                        code = it.code,
                        recordType = MyAccountRecordType.DETAIL_FILLED,
                        labelAdd = it.label
                    )
                )
            } else null

        }
    }

    private fun generatePhone(
        state: CloudMyAccountViewState,
        customerDetails: CustomerDetails
    ) {
        myAccountDetailsList.add(
            CloudMyAccountRecordData(
                tag = MyAccountDetailsRecordTag.MOBILE_PHONE_NUMBER,
                label = context.getString(R.string.labels_cma_core_common_data_address_phoneNumber),
                value = customerDetails.address!!.phone,
                labelAdd = context.getString(R.string.labels_cma_member_account_add_phoneNumber),
                recordType = MyAccountRecordType.DETAIL_FILLED
            )
        )
    }

    /**
     * Missing names are formatted as empty strings, so a member with no names still gets the
     * format applied.
     */
    private fun renderFullName(state: CloudMyAccountViewState) {
        findViewById<CLMLabel>(R.id.accountDetailsFirstLastName).text =
            resources.getString(
                MemberR.string.labels_cma_core_utils_format_name,
                state.customerDetails?.firstName ?: "",
                state.customerDetails?.lastName ?: ""
            )
    }

    /**
     * The order of steps matters: the name is formatted first because the toolbar title copies its
     * text, and the list is rebuilt only when customer details exist. Click listeners are set
     * again on every render, replacing the earlier ones.
     */
    override fun render(state: CloudMyAccountViewState) {
        state.customerDetails?.let {
            renderAvatar(profileImageView!!, it)
        }
        renderFullName(state)
        findViewById<CLMLabel>(R.id.titleSmall).text =
            findViewById<CLMLabel>(R.id.accountDetailsFirstLastName).text
        // parseBoolean returns true only for "true" in any letter case. A null value or any other
        // text gives false.
        authLogin = java.lang.Boolean.parseBoolean(state.authLogin?.value)
        state.customerDetails?.let {
            generateDetails(state)
        }
        findViewById<CLMTintableImageView>(R.id.backArrowNavigation).setOnClickListener {
            presenter.backToMenu()
        }
        findViewById<CLMTintableImageView>(R.id.settingsButton).setOnClickListener {
            presenter.goToSettings()
        }
        // A saved image position is restored only when startX and startY are set. endX and endY
        // are then asserted with !!, so all four must be saved together.
        if (state.startX != null && state.startY != null) {
            val behavior =
                (profileImageView?.layoutParams as CoordinatorLayout.LayoutParams).behavior as HeaderMyAccountImageBehavior
            findViewById<CLMAppBarLayout>(R.id.appBarMyAccount).setExpanded(state.expanded)
            behavior.expanded = state.expanded
            behavior.startX = state.startX!!
            behavior.startY = state.startY!!
            behavior.endX = state.endX!!
            behavior.endY = state.endY!!
        }
    }


    /**
     * Goes through loyalty terms, then GDPR profiling, then GDPR processing, each time keeping the
     * nearer pending deadline. For example, loyalty pending 10 days out and profiling pending 5
     * days out gives the 5-day date. If nothing is pending, the result is null.
     */
    private fun getClosestDate(termsAcceptance: TermsAcceptance): Date? {
        var minimalDate: Date? = null

        var currentMinDate =
            termsAcceptance.loyalty?.let {
                compareVersionAndDates(
                    termsAcceptance.loyalty?.termsAndConditions,
                    null
                )
            }
        if (termsAcceptance.gdpr != null) {
            if (termsAcceptance.gdpr?.personalDataProfiling != null) {
                currentMinDate =
                    compareVersionAndDates(termsAcceptance.gdpr?.personalDataProfiling, currentMinDate)
            }
            if (termsAcceptance.gdpr?.personalDataProcessing != null) {
                currentMinDate = compareVersionAndDates(
                    termsAcceptance.gdpr?.personalDataProcessing,
                    currentMinDate
                )
            }
        }
        if (currentMinDate != null) {
            minimalDate = currentMinDate
        }
        return minimalDate
    }

    /**
     * Returns the incoming date unchanged as soon as any of the three fields is missing. Otherwise
     * the deadline wins when the versions differ and either no date was given or the deadline is
     * fewer days away. Example: versions 2 and 1, deadline 5 days away, date 10 days away, returns
     * the deadline.
     */
    private fun compareVersionAndDates(
        personalDataProcessingAndProfiling: PersonalDataProcessingAndProfiling?,
        date: Date?
    ): Date? {
        val currentVersion = personalDataProcessingAndProfiling?.currentVersion
        val acceptedVersion = personalDataProcessingAndProfiling?.acceptedVersion
        val acceptanceDeadline = personalDataProcessingAndProfiling?.acceptanceDeadline
        if (acceptanceDeadline == null || acceptedVersion == null || currentVersion == null) {
            return date
        }
        // If both dates are the same number of days away, the incoming date is kept.
        return if (currentVersion != acceptedVersion && (date == null || (acceptanceDeadline.daysFromNow() < date.daysFromNow()))) {
            acceptanceDeadline
        } else {
            date
        }
    }

    /**
     * Each photo click first hides the panel view and the bottom sheet, then passes the click on
     * unchanged. The hiding runs inside map, so it happens once for each subscriber on each click.
     */
    override fun customerPicturePressed(): Observable<Any> =
        RxView.clicks(
            findViewById<View>(R.id.viewFileBottomPanel)
                .findViewById<View>(R.id.makePhotoLayout)
        )
            .map {
                findViewById<View>(R.id.viewFileBottomPanel).visibility = GONE
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                it
            }


    /**
     * Works like customerPicturePressed, but for the gallery option in the same bottom panel.
     */
    override fun customerChooseFolderPressed(): Observable<Any> =
        RxView.clicks(
            findViewById<View>(R.id.viewFileBottomPanel)
                .findViewById<View>(R.id.chooseImageGalleryLayout)
        )
            .map {
                findViewById<View>(R.id.viewFileBottomPanel).visibility = GONE
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                it
            }

    /**
     * Uses a vertical linear layout with grey dividers. The adapter's listener turns each row
     * interaction into a presenter call, and authLogin is attached to item clicks.
     */
    override fun initList() {
        findViewById<RecyclerView>(R.id.myAccountList).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.myAccountList).itemAnimator = DefaultItemAnimator()
        // Copying the configuration's layout direction makes the rows mirror in right-to-left
        // locales.
        findViewById<RecyclerView>(R.id.myAccountList).layoutDirection =
            resources.configuration.layoutDirection
        val dividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // The !! throws if the divider drawable cannot be resolved.
                setDrawable(ContextCompat.getDrawable(context, MemberR.drawable.divider_grey)!!)
            }
        findViewById<RecyclerView>(R.id.myAccountList).addItemDecoration(dividerItemDecoration)
        findViewById<RecyclerView>(R.id.myAccountList).adapter = adapter
        adapter.listener = (object : CloudMyAccountListAdapter.Listener {
            override fun onItemClicked(
                formField: String?,
                position: Int,
                tag: MyAccountDetailsRecordTag?,
                dynamicAttributeCode: String?
            ) {
                presenter.actionClick(formField, tag, dynamicAttributeCode, authLogin)
            }

            override fun onSwitchChanged(isChecked: Boolean, name: String?) {
                // name.toString() turns a null name into the text "null" instead of passing null
                // on.
                presenter.termsAndConditionsChecked(isChecked, name.toString())
            }

            override fun onSwitchBiometricChanged(isChecked: Boolean) {
                presenter.biometricChecked(isChecked)
            }

            override fun onItemTermsClicked(code: String) {
                presenter.onItemTermsClicked(code)
            }

        })
    }

    /**
     * The offset is negative while the bar collapses, so its absolute value over totalScrollRange
     * gives a fraction from 0 (fully open) to 1 (fully collapsed). For example, a range of 400 and
     * an offset of -120 give 0.3, which hides the top labels, and -360 gives 0.9, which shows the
     * toolbar title. With no app bar the divisor is 1.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val maxScroll = appBarLayout?.totalScrollRange ?: 1
        val percentage = abs(verticalOffset).toFloat() / maxScroll.toFloat()
        if (percentage == 1f) {
            expanded = false
        } else if (percentage == 0f) {
            expanded = true
        }
        handleProgressOnTopLayout(percentage)
        handleProgressOnToolbar(percentage)
    }

    /**
     * Removes this view as a callback. onDetachedFromWindow removes it as well.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        callbacksHandler.removeCallback(this)
    }

    /**
     * Adds this view as a callback. inject also adds it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        callbacksHandler.addCallback(this)
    }

    /**
     * At 30% collapse or more, the picture labels fade out once. Below that they fade back in
     * once.
     */
    private fun handleProgressOnTopLayout(percentage: Float) {
        if (percentage >= PERCENTAGE_TO_HIDE_TOP_CONTAINER) {
            if (isTopContainerVisible) {
                startAlphaAnimation(
                    findViewById(R.id.my_account_picture_labels_box),
                    ALPHA_ANIMATIONS_DURATION,
                    View.INVISIBLE
                )
                isTopContainerVisible = false
            }
        } else {
            if (!isTopContainerVisible) {
                startAlphaAnimation(
                    findViewById(R.id.my_account_picture_labels_box),
                    ALPHA_ANIMATIONS_DURATION,
                    View.VISIBLE
                )
                isTopContainerVisible = true
            }
        }
    }

    /**
     * The toolbar title fades in at 90% collapse or more and fades out below that. This keeps it
     * from overlapping the top labels, which have already faded by that point.
     */
    private fun handleProgressOnToolbar(percentage: Float) {
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if (!isToolbarTitleVisible) {
                startAlphaAnimation(
                    findViewById(R.id.titleSmall),
                    ALPHA_ANIMATIONS_DURATION,
                    View.VISIBLE
                )
                isToolbarTitleVisible = true
            }
        } else {
            if (isToolbarTitleVisible) {
                startAlphaAnimation(
                    findViewById(R.id.titleSmall),
                    ALPHA_ANIMATIONS_DURATION,
                    View.INVISIBLE
                )
                isToolbarTitleVisible = false
            }
        }
    }

    /**
     * The visibility argument only picks the fade direction, and the view's own visibility field
     * is never set. fillAfter keeps the final alpha after the animation ends.
     */
    private fun startAlphaAnimation(v: View, duration: Long, visibility: Int) {
        val alphaAnimation =
            if (visibility == View.VISIBLE) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f)
        alphaAnimation.duration = duration
        alphaAnimation.fillAfter = true
        v.startAnimation(alphaAnimation)
    }

    /**
     * Order matters here: the presenter, fragment, renderer and callback handler are set before
     * any listener can fire. The duration-0 fade hides the title at once so it matches
     * isToolbarTitleVisible being false. addCollapsingItem creates profileImageView, and hiding
     * chooseFilesLayout leaves only the photo and gallery options in the panel.
     */
    override fun inject(fragment: BaseFragment) {
        presenter = context.injector().with(Pair<CloudMemberContract.CloudMyAccountView, Fragment>(this, fragment)).instance()
        baseFragment = fragment
        imageRenderer = context.injector().with(fragment).instance()
        callbacksHandler = context.injector().kodein.instance()
        callbacksHandler.addCallback(this)
        findViewById<CLMAppBarLayout>(R.id.appBarMyAccount).addOnOffsetChangedListener(this)
        startAlphaAnimation(findViewById(R.id.titleSmall), 0, View.INVISIBLE)
        addCollapsingItem()
        findViewById<CLMTintableImageView>(R.id.settingsButton).backgroundTintList =
            ColorStateList.valueOf(
                resourcesResolver.resolveColor(MemberR.string.styles_color_background)
            )
        findViewById<View>(R.id.viewFileBottomPanel).findViewById<View>(R.id.chooseFilesLayout).visibility =
            View.GONE
    }

    /**
     * Opens the panel. The two click observables close it again.
     */
    override fun showChooseBottom() {
        findViewById<View>(R.id.viewFileBottomPanel).visibility = View.VISIBLE
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Resolved on first use. The cast throws if the panel view is not a LinearLayout.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<ViewGroup> by lazy {
        BottomSheetBehavior.from(findViewById<View>(R.id.viewFileBottomPanel) as LinearLayout)
    }

    /**
     * Builds the floating profile image in code rather than XML, so its CoordinatorLayout behavior
     * can move it between the big and small placeholders as the bar collapses. Its size comes from
     * a dimension resource, its gravity is END in right-to-left layouts, and its 8dp elevation is
     * converted to pixels. Each call adds one more view to the coordinator.
     */
    private fun addCollapsingItem() {
        val imageView = CLMProfileImageView(context)
        val behavior = HeaderMyAccountImageBehavior()
        behavior.startPlaceholder = findViewById(R.id.placeHolderBig)
        behavior.endPlaceholder = findViewById(R.id.placeHolderSmall)
        val size = resources.getDimension(MemberR.dimen.header_account_profile_image_size).toInt()
        val layoutParams = CoordinatorLayout.LayoutParams(
            size,
            size
        )
        layoutParams.behavior = behavior
        if (context.isRtl()) {
            layoutParams.gravity = Gravity.END
        }
        imageView.layoutParams = layoutParams
        imageView.imageView.setImageResource(MemberR.drawable.img_account_picture_light)
        imageView.elevation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8.0f, resources.displayMetrics
        )
        profileImageView = imageView
        findViewById<CoordinatorLayout>(R.id.myAccountLayout).addView(imageView)
    }

    private fun getProperFlagForAcceptanceLevel(acceptanceLevel: String?): Boolean {
        return when (acceptanceLevel) {
            "O" -> false
            "M" -> true
            else -> false
        }
    }

    fun addRequestIdentifier() {

    }

    /**
     * Saves the expanded state and the image behavior before super runs. The cast of
     * profileImageView's layout params requires the view built in addCollapsingItem.
     */
    override fun onDetachedFromWindow() {
        val behavior =
            (profileImageView?.layoutParams as CoordinatorLayout.LayoutParams).behavior as HeaderMyAccountImageBehavior
        presenter.savePositionImage(expanded, behavior)
        callbacksHandler.removeCallback(this)
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Navigation entry that points at the my-account layout.
         */
        val ENTRY: Architecture.Navigator.NavigationPoint =
            Architecture.Navigator.NavigationPoint(MemberR.layout.screen_my_account)

        /**
         * Fractions of the app bar's total scroll range, compared against the collapse fraction in
         * onOffsetChanged.
         */
        private const val PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.9f
        private const val PERCENTAGE_TO_HIDE_TOP_CONTAINER = 0.3f
        /**
         * Fade duration in milliseconds for both the top labels and the toolbar title.
         */
        private const val ALPHA_ANIMATIONS_DURATION = 100L
    }
}
