/*
 * Shows the member's account page as a custom FrameLayout that implements
 * MemberContract.MyAccountView and sends user actions to an injected presenter. inject must run
 * first, because it resolves the presenter, image renderer and callback handler, attaches the
 * app-bar offset listener and builds the floating avatar view. render, generateDetails and
 * onDetachedFromWindow later use that avatar view with !! or unchecked casts. Each render fills
 * the header and then rebuilds the whole row list from the view state, and the adapter's click and
 * switch events go back to the presenter. App-bar scrolling fades the header block and the toolbar
 * title, and on detach the avatar behavior and expanded flag are handed to the presenter.
 */
package com.talronor.clm.mobileapp.member.presentation.myaccount

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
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
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.image.glide.AvatarLink
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMProfileImageView
import com.talronor.clm.mobileapp.core.util.components.CLMRelativeLayout
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.getLocalString
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.isRtl
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.R
import com.talronor.clm.mobileapp.member.data.MyAccountDetailsRecordData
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
import kotlin.math.abs

open class MyAccountScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr),
    MemberContract.MyAccountView ,
    Architecture.CLMCallback,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Injected from the Kodein container at construction; turns the stored birth date and
     * date-type attribute values into display text.
     */
    protected val dateFormatter: ClmDateFormatter =
        injector(context).instance()

    /**
     * Created in code by addCollapsingItem during inject, so it stays null until then; render,
     * generateDetails and onDetachedFromWindow all assume it has been set.
     */
    protected var profileImageView: CLMProfileImageView? = null

    /**
     * Last end state the app bar reached: onOffsetChanged sets it false when fully collapsed and
     * true when fully expanded, and leaves it unchanged in between, so it stays true until the bar
     * is first collapsed. It is passed to presenter.savePositionImage on detach.
     */
    private var expanded = true
    private var builder: AlertDialog.Builder? = null
    private var dialog: AlertDialog? = null

    /**
     * Backing list of rows that generateDetails clears and refills on each rebuild, so entries
     * never pile up across renders; the adapter is constructed with this same instance.
     */
    protected var myAccountDetailsList: ArrayList<MyAccountDetailsRecordData> = ArrayList()
    /**
     * Open so a subclass can supply its own adapter; initList attaches whichever instance is
     * present when it runs.
     */
    open var adapter: MyAccountListAdapter =
        MyAccountListAdapter(
            context,
            myAccountDetailsList
        )

    /**
     * Starts true and is overwritten by every render from state.authLogin; generateDetails reads
     * it to decide whether a username row is added, and item clicks pass it on to
     * presenter.actionClick.
     */
    var authLogin = true

    /**
     * Used only in inject to resolve the background colour for the settings button tint.
     */
    private val resourcesResolver: CLMResourcesResolver = injector(context).instance()

    /**
     * These flags record what the last fade animation left on screen, so the handlers below start
     * an animation only when a threshold is crossed and not on every offset callback. The toolbar
     * title starts hidden because inject fades it out with zero duration.
     */
    private var isTopContainerVisible = true
    private var isToolbarTitleVisible = false

    /**
     * Resolved in inject with this view and the fragment as arguments; every listener and click
     * handler in this class calls into it.
     */
    override lateinit var presenter: MemberContract.MyAccountPresenter

    /**
     * Assigned in inject; onCreate, onDestroy and onDetachedFromWindow use it, so calling them
     * before inject throws UninitializedPropertyAccessException.
     */
    lateinit var callbacksHandler: Architecture.CLMCallbacksHandler

    /**
     * Assigned at the end of inject; activityResult uses it for every result, whatever the request
     * code.
     */
    lateinit var baseFragment: BaseFragment

    /**
     * Built by generateDetails from the first letters of the first and last name, and also read by
     * the failure callback in renderAvatar.
     */
    protected var initials: String = ""

    protected lateinit var imageRenderer: ImageRenderer

    /**
     * Lazy, so the panel is looked up on first use after the layout has been inflated, and the
     * same behavior instance then serves every show and hide.
     */
    private val bottomSheetBehavior by lazy {
        BottomSheetBehavior.from<LinearLayout>(findViewById(R.id.viewFileBottomPanel))
    }

    override fun init() {
        super.init()
    }

    /**
     * Sets up a vertical list with default item animations, the current configuration's layout
     * direction so rows mirror in right-to-left locales, and a grey divider between rows; the !!
     * throws if the divider drawable cannot be loaded.
     */
    override fun initList() {
        val myAccountList = findViewById<RecyclerView>(R.id.myAccountList)
        val linearLayoutManager = LinearLayoutManager(context)
        myAccountList.layoutManager = linearLayoutManager
        myAccountList.itemAnimator = DefaultItemAnimator()
        myAccountList.layoutDirection = resources.configuration.layoutDirection
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider_grey)
        dividerItemDecoration.setDrawable(dividerDrawable!!)

        myAccountList.addItemDecoration(dividerItemDecoration)
        myAccountList.adapter = adapter
        // The listener only forwards events; the presenter decides what a row tap or a switch
        // toggle does.
        adapter.setListener(object : MyAccountListAdapter.Listener {

            override fun onItemClicked(position: Int, tag: MyAccountDetailsRecordTag, dynamicAttributeCode: String?) {
                presenter.actionClick(tag,dynamicAttributeCode, authLogin)
            }

            // name.toString() turns a null name into the text "null" before it reaches the
            // presenter.
            override fun onSwitchChanged(isChecked : Boolean, name : String?) {
                presenter.termsAndConditionsChecked(isChecked, name.toString())

            }

            override fun onSwitchBiometricChanged(isChecked : Boolean) {
                presenter.biometricChecked(isChecked)

            }
        })
    }

    /**
     * Emits one item per tap on the large placeholder view, not on the floating avatar;
     * subscribing is left to the caller.
     */
    override fun customerPicturePressed(): Observable<Any> {
        return RxView.clicks(findViewById<View>(R.id.placeHolderBig))

    }

    /**
     * Each tap on the camera option first hides the panel, by setting it GONE and by hiding the
     * bottom-sheet behavior, and then passes the click event on unchanged; showChooseBottom undoes
     * both steps.
     */
    override fun customerChooseCameraPressed(): Observable<Any> {
        val viewFileBottomPanel = findViewById<View>(R.id.viewFileBottomPanel)
        return RxView.clicks(viewFileBottomPanel.findViewById(R.id.makePhotoLayout))
            .map {
                viewFileBottomPanel.visibility = View.GONE
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                it
            }
    }


    /**
     * Works like the camera option but for the gallery option, so either choice closes the panel
     * before the presenter reacts.
     */
    override fun customerChooseFolderPressed(): Observable<Any> {
        val viewFileBottomPanel = findViewById<View>(R.id.viewFileBottomPanel)
        return RxView.clicks(viewFileBottomPanel.findViewById(R.id.chooseImageGalleryLayout))
            .map {
                viewFileBottomPanel.visibility = View.GONE
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                it
            }
    }


    /**
     * Visibility must be restored before expanding, because both option handlers set the panel
     * GONE when a choice is made.
     */
    override fun showChooseBottom() {
        findViewById<View>(R.id.viewFileBottomPanel).visibility = VISIBLE
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Requires inject to have run, since profileImageView is dereferenced with !! whenever
     * customer details are present.
     */
    override fun render(state: MemberContract.MyAccountViewState) {

        state.customerDetails?.let {
            renderAvatar(profileImageView!!, it)
        }
        // Must come before the next line, which copies the freshly set full name into the small
        // toolbar title.
        renderFullName(state)
        findViewById<CLMLabel>(R.id.titleSmall).text = findViewById<CLMLabel>(R.id.accountDetailsFirstLastName).text

        // Set before generateDetails reads it. A missing authLogin entry gives false; otherwise
        // the text goes through toBoolean, so only "true" in any letter case turns it on.
        authLogin = state.authLogin?.value?.toBoolean() ?: false
        // Rows are rebuilt only when both the details and the attribute definitions are present;
        // otherwise the adapter keeps the rows from the previous render.
        if (state.customerDetails != null && state.attributes != null) {
            generateDetails(state)
        }
        // setOnClickListener replaces any earlier listener, so repeating this on every render does
        // not stack handlers.
        findViewById<CLMTintableImageView>(R.id.backArrowNavigation).setOnClickListener {
            presenter.backToMenu()
        }

        findViewById<CLMTintableImageView>(R.id.settingsButton).setOnClickListener {
            presenter.goToSettings()
        }


        // Restores the floating avatar: the app bar is expanded or collapsed to match
        // state.expanded, and the behavior receives the coordinates carried in the state. Only
        // startX and startY are checked, so a null endX or endY here throws.
        if (state.startX != null && state.startY != null) {
            val layoutParams = profileImageView?.layoutParams as CoordinatorLayout.LayoutParams
            val imageViewBehavior = layoutParams.behavior as HeaderMyAccountImageBehavior
            findViewById<AppBarLayout>(R.id.appBarMyAccount).setExpanded((state.expanded))
            imageViewBehavior.expanded = state.expanded
            imageViewBehavior.startX = state.startX!!
            imageViewBehavior.startY = state.startY!!
            imageViewBehavior.endX = state.endX!!
            imageViewBehavior.endY = state.endY!!
        }
    }

    /**
     * Fills the large name label from a format string with first and last name, using an empty
     * string for each missing part; open so a subclass can format it differently.
     */
    open fun renderFullName(state: MemberContract.MyAccountViewState) {
        findViewById<CLMLabel>(R.id.accountDetailsFirstLastName).text = resources.getString(
            R.string.labels_cma_core_utils_format_name,
            state.customerDetails?.firstName ?: "",
            state.customerDetails?.lastName ?: ""
        )
    }

    /**
     * Rows are added in screen order. The profile section holds picture, salutation, full name, an
     * optional username, gender, birth date and the dynamic attributes. Then come the loyalty card
     * section when mainIdentifier is not empty, the request-identifier row, security with change
     * password, and contact information with email, optional phone and address. A spacer and
     * logout close the list. customerDetails and customerDetails.address must be non-null, since
     * both are dereferenced with !!.
     */
    open fun generateDetails(state: MemberContract.MyAccountViewState) {
        myAccountDetailsList.clear()


        myAccountDetailsList.add(
            MyAccountDetailsRecordData(
                title = context.getString(R.string.labels_cma_member_account_profileInformation),
                recordType = MyAccountRecordType.HEADER
            )
        )

        // Initials are shown in place of the avatar when no picture is available
        initials = ""
        // For example "anna" and "smith" give "AS", while a missing or empty first name with
        // "smith" gives "S"; resetting to "" first keeps the previous customer's letters from
        // carrying over.
        state.customerDetails!!.firstName?.let {
            if (it.isNotEmpty()) {
                initials = it[0].uppercaseChar().toString()
            }
        }
        state.customerDetails!!.lastName?.let {
            if (it.isNotEmpty()) {
                initials += it[0].uppercaseChar()
            }
        }
        // Initials are applied here only while the avatar image is hidden; when the image is
        // showing they are left for the failure callback in renderAvatar.
        if (profileImageView!!.findViewById<View>(R.id.profileImageImageView).visibility == View.GONE) {
            profileImageView?.setInitials(initials)

        }

        myAccountDetailsList.add(
            MyAccountDetailsRecordData(
                tag = MyAccountDetailsRecordTag.CHOOSE_PICTURE,
                title = context.getString(R.string.labels_cma_member_account_edit_title),
                recordType = MyAccountRecordType.LABEL

            )
        )
        myAccountDetailsList.add(
            MyAccountDetailsRecordData(
                tag = MyAccountDetailsRecordTag.SALUTATION,
                title = context.getString(R.string.labels_cma_core_common_data_customer_salutation),
                value = context.getString(R.string.labels_cma_member_account_add_salutation),
                recordType = MyAccountRecordType.DETAIL_FILLED,
                bindValue = state.customerDetails!!.title
            )
        )
        // The separating space is always inserted, so a first name "anna" with no last name binds
        // "anna " with a trailing space.
        myAccountDetailsList.add(
            MyAccountDetailsRecordData(
                tag = MyAccountDetailsRecordTag.FULL_NAME,
                title = context.getString(R.string.labels_cma_core_common_data_customer_fullname),
                recordType = MyAccountRecordType.DETAIL_FILLED,
                bindValue = (state.customerDetails!!.firstName ?: "") + " " + (state.customerDetails!!.lastName ?: "")
            )
        )

        // The username row appears only when authLogin is true, which is why render sets authLogin
        // before calling this method.
        if (authLogin) {
            myAccountDetailsList.add(
                MyAccountDetailsRecordData(
                    tag = MyAccountDetailsRecordTag.USERNAME,
                    title = context.getString(R.string.labels_cma_core_common_data_customer_username),
                    value = context.getString(R.string.labels_cma_member_account_add_username),
                    recordType = MyAccountRecordType.DETAIL_FILLED,
                    bindValue = state.customerDetails!!.login
                )
            )
        }

        // Maps the customer's gender code to its label from genderList, taking the first match; an
        // unknown or missing code leaves the row with an empty value.
        val nameGender = state.genderList.firstOrNull { gender -> gender.code == state.customerDetails!!.gender } ?.value ?: ""
        myAccountDetailsList.add(
            MyAccountDetailsRecordData(
                tag = MyAccountDetailsRecordTag.GENDER,
                title = context.getString(R.string.labels_cma_core_common_data_customer_gender),
                value = context.getString(R.string.labels_cma_member_account_add_gender),
                recordType = MyAccountRecordType.DETAIL_FILLED,
                bindValue = nameGender
            )
        )

        val parseAndFormatDate = dateFormatter.parseAndFormatDate(state.customerDetails!!.birthDate)

        myAccountDetailsList.add(
            MyAccountDetailsRecordData(
                tag = MyAccountDetailsRecordTag.BIRTH_DATE,
                title = context.getString(R.string.labels_cma_core_common_data_customer_birthDate),
                value = context.getString(R.string.labels_cma_member_account_add_birthDate),
                recordType = MyAccountRecordType.DETAIL_FILLED,
                bindValue = parseAndFormatDate
            )
        )

        // Dynamic attribute rows land right after birth date, inside the profile section.
        generateAttributes(state.customerDetails!!, state)

        // The card section is skipped only when mainIdentifier is exactly the empty string.
        if (state.customerDetails!!.mainIdentifier != "") {
            myAccountDetailsList.add(
                MyAccountDetailsRecordData(
                    title = context.getString(R.string.labels_cma_member_account_yourLoyaltyCard),
                    recordType = MyAccountRecordType.HEADER

                )
            )
            // The card row carries the card header drawable id together with the identifier text.
            myAccountDetailsList.add(
                MyAccountDetailsRecordData(
                    bindMainIdentifiertype = R.drawable.virtual_card_header,
                    bindValue = state.customerDetails!!.mainIdentifier,
                    recordType = MyAccountRecordType.CARD

                )
            )
        }
        // Open hook; in this class it always adds one request-identifier row after the card
        // section, whether or not a card is shown.
        addRequestIdentifier()

        myAccountDetailsList.add(
            MyAccountDetailsRecordData(
                title = context.getString(R.string.labels_cma_member_account_security),
                recordType = MyAccountRecordType.HEADER

            )
        )

        myAccountDetailsList.add(
            MyAccountDetailsRecordData(
                tag = MyAccountDetailsRecordTag.CHANGE_PASSWORD,
                title = context.getString(R.string.labels_cma_member_account_edit_password),
                recordType = MyAccountRecordType.LABEL

            )
        )

        myAccountDetailsList.add(
            MyAccountDetailsRecordData(
                title = context.getString(R.string.labels_cma_member_account_contactInformations),
                recordType = MyAccountRecordType.HEADER

            )
        )
        // address!! throws if the customer has no address object.
        myAccountDetailsList.add(
            MyAccountDetailsRecordData(
                tag = MyAccountDetailsRecordTag.EMAIL,
                title = context.getString(R.string.labels_cma_member_account_edit_email),
                recordType = MyAccountRecordType.DETAIL_FILLED,
                bindValue = state.customerDetails!!.address!!.email
            )
        )

        // Called between email and address, so the phone row, when added, sits in the contact
        // section.
        generatePhone(state, state.customerDetails!!)
        myAccountDetailsList.add(
            MyAccountDetailsRecordData(
                tag = MyAccountDetailsRecordTag.ADD_ADDRESS,
                title = context.getString(R.string.labels_cma_core_common_data_address),
                value = context.getString(R.string.labels_cma_member_address_add),
                recordType = MyAccountRecordType.LABEL_EXTEND
            )
        )

        // A row with only a record type, placed just before logout.
        myAccountDetailsList.add(
            MyAccountDetailsRecordData(
                recordType = MyAccountRecordType.EMPTY
            )
        )

        myAccountDetailsList.add(
            MyAccountDetailsRecordData(
                tag = MyAccountDetailsRecordTag.LOGOUT,
                title = context.getString(R.string.labels_cma_settings_actions_logOut),
                recordType = MyAccountRecordType.LOGOUT
            )
        )
        // setList followed by notifyDataSetChanged redraws every row, since the list is rebuilt
        // from scratch and not diffed.
        adapter.setList(myAccountDetailsList)
        adapter.notifyDataSetChanged()
    }

    /**
     * Adds the mobile phone row only when state.isAuthPhoneNumber is true, and in that case
     * customerDetails.address must be non-null.
     */
    open fun generatePhone(
        state: MemberContract.MyAccountViewState,
        customerDetails: CustomerDetails
    ) {
        if (state.isAuthPhoneNumber) {
            myAccountDetailsList.add(
                MyAccountDetailsRecordData(
                    tag = MyAccountDetailsRecordTag.MOBILE_PHONE_NUMBER,
                    title = context.getString(R.string.labels_cma_core_common_data_address_phoneNumber),
                    value = context.getString(R.string.labels_cma_member_account_add_phoneNumber),
                    recordType = MyAccountRecordType.DETAIL_FILLED,
                    bindValue = customerDetails.address!!.phone
                )
            )
        }
    }

    /**
     * Adds a LABEL_ADD row that has a value text but no title; open so a subclass can change or
     * drop it.
     */
    open fun addRequestIdentifier() {
        myAccountDetailsList.add(
            MyAccountDetailsRecordData(
                tag = MyAccountDetailsRecordTag.REQUEST_IDENTIFIER,
                value = context.getString(R.string.labels_cma_member_account_requestIdentifier),
                recordType = MyAccountRecordType.LABEL_ADD,
            )
        )
    }

    /**
     * Walks state.attributes in order and skips invisible ones, matching each visible attribute to
     * the customer's stored value by code, first match winning. Each editable attribute adds
     * exactly one DYNAMIC_ATTRIBUTE row, which becomes a LABEL_ADD prompt built from the attribute
     * name when no usable value is stored. Each non-editable attribute adds at most one
     * DYNAMIC_ATTRIBUTE_NONE_EDITABLE row flagged isNoneEdditable. state.attributes must be
     * non-null, which render checks before generateDetails runs.
     */
    open fun generateAttributes(customerDetails: CustomerDetails, state: MemberContract.MyAccountViewState) {
        for (attribute in state.attributes!!) {
            if (attribute.visible) {
                if (attribute.editable) {
                    // For type "B" a stored "1" or "0" shows the localized true or false label in
                    // state.langCode; any other stored value, or none, gives the prompt row.
                    if ((attribute.valueType == "B")) {
                        val booleanValue = customerDetails.attributes?.find { it.code == attribute.code } ?.value
                        if (booleanValue != null) {
                            when (booleanValue) {
                                "1" -> {
                                    myAccountDetailsList.add(
                                        MyAccountDetailsRecordData(
                                            tag = MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE,
                                            title = attribute.name,
                                            recordType = MyAccountRecordType.DETAIL_FILLED,
                                            bindValue = getLocalString(
                                                context,
                                                R.string.labels_cma_core_utils_boolean_true,
                                                state.langCode
                                            ),
                                            dynamicAttribute = attribute.code
                                        )
                                    )
                                }

                                "0" -> {
                                    myAccountDetailsList.add(
                                        MyAccountDetailsRecordData(
                                            tag = MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE,
                                            title = attribute.name,
                                            recordType = MyAccountRecordType.DETAIL_FILLED,
                                            bindValue = getLocalString(
                                                context,
                                                R.string.labels_cma_core_utils_boolean_false,
                                                state.langCode
                                            ),
                                            dynamicAttribute = attribute.code
                                        )
                                    )                            }

                                else -> {
                                    myAccountDetailsList.add(
                                        MyAccountDetailsRecordData(
                                            tag = MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE,
                                            title = attribute.name,
                                            value = context.getString(
                                                R.string.labels_cma_member_account_add_dynamicAttribute,
                                                attribute.name
                                            ),
                                            recordType = MyAccountRecordType.LABEL_ADD,
                                            dynamicAttribute = attribute.code
                                        )
                                    )
                                }
                            }
                        } else {
                            val dynamicValue = customerDetails.attributes?.find { it.code == attribute.code }?.value
                            if(dynamicValue != null){
                                myAccountDetailsList.add(
                                    MyAccountDetailsRecordData(
                                        tag = MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE,
                                        title = attribute.name,
                                        recordType = MyAccountRecordType.DETAIL_FILLED,
                                        bindValue = dynamicValue,
                                        dynamicAttribute = attribute.code
                                    )
                                )
                            }else{
                                // Prompt row whose value text is a format string filled with the
                                // attribute name.
                                myAccountDetailsList.add(
                                    MyAccountDetailsRecordData(
                                        tag = MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE,
                                        title = attribute.name,
                                        value = context.getString(
                                            R.string.labels_cma_member_account_add_dynamicAttribute,
                                            attribute.name
                                        ),
                                        recordType = MyAccountRecordType.LABEL_ADD,
                                        dynamicAttribute = attribute.code
                                    )
                                )
                            }
                        }
                    }else if ((attribute.valueType == "D")) {
                        // Type "D" values go through the same date formatter as the birth date; a
                        // missing value gives the prompt row.
                        val valueDate = customerDetails.attributes?.find { it.code == attribute.code }
                        if(valueDate != null){
                            myAccountDetailsList.add(
                                MyAccountDetailsRecordData(
                                    tag = MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE,
                                    title = attribute.name,
                                    recordType = MyAccountRecordType.DETAIL_FILLED,
                                    bindValue = dateFormatter.parseAndFormatDate(valueDate.value),
                                    dynamicAttribute = attribute.code
                                )
                            )
                        }else{
                            myAccountDetailsList.add(
                                MyAccountDetailsRecordData(
                                    tag = MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE,
                                    title = attribute.name,
                                    value = context.getString(
                                        R.string.labels_cma_member_account_add_dynamicAttribute,
                                        attribute.name
                                    ),
                                    recordType = MyAccountRecordType.LABEL_ADD,
                                    dynamicAttribute = attribute.code
                                )
                            )
                        }
                    }

                    else {
                        // Any other value type shows the stored text unchanged, or the prompt row
                        // when nothing is stored.
                        val value = customerDetails.attributes?.find { it.code == attribute.code }
                        if(value != null){
                            myAccountDetailsList.add(
                                MyAccountDetailsRecordData(
                                    tag = MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE,
                                    title = attribute.name,
                                    recordType = MyAccountRecordType.DETAIL_FILLED,
                                    bindValue = value.value,
                                    dynamicAttribute = attribute.code
                                )
                            )
                        }else{
                            myAccountDetailsList.add(
                                MyAccountDetailsRecordData(
                                    tag = MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE,
                                    title = attribute.name,
                                    value = context.getString(
                                        R.string.labels_cma_member_account_add_dynamicAttribute,
                                        attribute.name
                                    ),
                                    recordType = MyAccountRecordType.LABEL_ADD,
                                    dynamicAttribute = attribute.code
                                )
                            )
                        }
                    }
                } else {
                    // Non-editable "B" rows appear only for a stored "1" or "0"; another stored
                    // value or no value adds nothing.
                    if ((attribute.valueType == "B")) {
                        val booleanValue = customerDetails.attributes?.find { it.code == attribute.code }?.value
                        if(booleanValue != null){
                            when (booleanValue) {
                                "1" -> {
                                    myAccountDetailsList.add(
                                        MyAccountDetailsRecordData(
                                            tag = MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE_NONE_EDITABLE,
                                            title = attribute.name,
                                            bindValue = getLocalString(
                                                context,
                                                R.string.labels_cma_core_utils_boolean_true,
                                                state.langCode
                                            ),
                                            recordType = MyAccountRecordType.DETAIL_FILLED,
                                            isNoneEdditable = true,
                                            dynamicAttribute = attribute.code
                                        )
                                    )
                                }
                                "0" -> {
                                    myAccountDetailsList.add(
                                        MyAccountDetailsRecordData(
                                            tag = MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE_NONE_EDITABLE,
                                            title = attribute.name,
                                            bindValue = getLocalString(
                                                context,
                                                R.string.labels_cma_core_utils_boolean_false,
                                                state.langCode
                                            ),
                                            recordType = MyAccountRecordType.DETAIL_FILLED,
                                            isNoneEdditable = true,
                                            dynamicAttribute = attribute.code
                                        )
                                    )

                                }
                            }
                        }else{
                            val dynamicValue = customerDetails.attributes?.find { it.code == attribute.code }?.value
                            if(dynamicValue != null){
                                myAccountDetailsList.add(
                                    MyAccountDetailsRecordData(
                                        tag = MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE_NONE_EDITABLE,
                                        title = attribute.name,
                                        recordType = MyAccountRecordType.DETAIL_FILLED,
                                        bindValue = dynamicValue,
                                        isNoneEdditable = true,
                                        dynamicAttribute = attribute.code
                                    )
                                )
                            }
                        }
                    }
                        else if ((attribute.valueType == "D")) {
                            // Non-editable date values are formatted like editable ones, and a
                            // missing value adds no row.
                            val valueDate = customerDetails.attributes?.find { it.code == attribute.code }
                            if(valueDate != null){
                                myAccountDetailsList.add(
                                    MyAccountDetailsRecordData(
                                        tag = MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE_NONE_EDITABLE,
                                        title = attribute.name,
                                        recordType = MyAccountRecordType.DETAIL_FILLED,
                                        bindValue = dateFormatter.parseAndFormatDate(valueDate.value),
                                        isNoneEdditable = true,
                                        dynamicAttribute = attribute.code
                                    )
                                )
                            }
                    }
                        else {
                            // Any other non-editable type shows the stored text unchanged, and
                            // only when a value exists.
                            val value = customerDetails.attributes?.find { it.code == attribute.code }
                            if(value != null){
                                myAccountDetailsList.add(
                                    MyAccountDetailsRecordData(
                                        tag = MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE_NONE_EDITABLE,
                                        title = attribute.name,
                                        recordType = MyAccountRecordType.DETAIL_FILLED,
                                        bindValue = value.value,
                                        isNoneEdditable = true,
                                        dynamicAttribute = attribute.code
                                    )
                                )
                            }
                }
                }
            }
        }
    }

    /**
     * Joins house, street, city and postal code in that order with ", ", skipping null and empty
     * parts. For example house "12", street "", city "Lyon" and postalCode null give "12, Lyon"; a
     * null address or all-empty parts give "".
     */
    open fun extractAddress(address: Address?): String {
        val addressList = ArrayList<String?>()
        if (address?.house != null && address.house != "") {
            addressList.add(address.house)
        }
        if (address?.street != null && address.street != "") {
            addressList.add(address.street)
        }
        if (address?.city != null && address.city != "") {
            addressList.add(address.city)
        }
        if (address?.postalCode != null && address.postalCode != "") {
            addressList.add(address.postalCode)
        }
        return TextUtils.join(", ", addressList)
    }

    /**
     * Unregisters this view from callbacksHandler; the annotation only has an effect if the view
     * is added as an observer to a lifecycle, and onDetachedFromWindow also unregisters it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        callbacksHandler.removeCallback(this)
    }

    /**
     * Registers this view with callbacksHandler on the create event; inject also registers it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        callbacksHandler.addCallback(this)
    }

    /**
     * Hands the presenter the expanded flag and the avatar behavior before unregistering and
     * detaching; the casts throw if inject never created profileImageView.
     */
    override fun onDetachedFromWindow() {
        val layoutParams = profileImageView?.layoutParams as CoordinatorLayout.LayoutParams
        val imageViewBehavior = layoutParams.behavior as HeaderMyAccountImageBehavior
        presenter.savePositionImage(expanded, imageViewBehavior)
        callbacksHandler.removeCallback(this)
        super.onDetachedFromWindow()
    }

    /**
     * Order matters here. The presenter, image renderer and callback handler are resolved first,
     * with the presenter built from this view and the fragment. Next the offset listener is
     * attached, the toolbar title is faded out with zero duration to match isToolbarTitleVisible,
     * and addCollapsingItem creates profileImageView. baseFragment is assigned last, so
     * activityResult relies on inject having finished.
     */
    override fun inject(fragment: BaseFragment) {
        this.presenter =
            injector(context).with(
                Pair(
                    this,
                    fragment
                )
            ).instance()
        imageRenderer = injector(context).with(fragment).instance()

        callbacksHandler = injector(context).instance()
        callbacksHandler.addCallback(this)

        findViewById<AppBarLayout>(R.id.appBarMyAccount).addOnOffsetChangedListener(this)
        startAlphaAnimation(findViewById<CLMLabel>(R.id.titleSmall), 0, View.INVISIBLE)

        addCollapsingItem()

        findViewById<CLMTintableImageView>(R.id.settingsButton).backgroundTintList =  ColorStateList.valueOf(resourcesResolver.resolveColor(R.string.styles_color_background))


        baseFragment = fragment
    }

    /**
     * offset is 0 when the app bar is fully expanded and reaches minus totalScrollRange when
     * collapsed, so abs(offset) over the range is the collapsed fraction. For example a range of
     * 400 and an offset of -120 give 0.3, which hides the top block, and -360 gives 0.9, which
     * shows the toolbar title. A null app bar uses 1 as the range.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        val maxScroll = appBarLayout?.totalScrollRange ?: 1
        val percentage = abs(offset).toFloat() / maxScroll.toFloat()

        // Remember whether the app bar ended fully collapsed or fully expanded
        when (percentage) {
            // Only the exact end values update expanded; fractions in between keep the last end
            // state.
            1.0F -> {
                expanded = false
            }
            0.0F -> {
                expanded = true
            }
        }
        handleProgressOnTopLayout(percentage)
        handleProgressOnToolbar(percentage)
    }

    /**
     * ENTRY is the navigation point backed by the screen_my_account layout. The two thresholds are
     * collapsed fractions compared with the percentage from onOffsetChanged, and the duration is
     * in milliseconds.
     */
    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_my_account)
        private const val PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.9f
        private const val PERCENTAGE_TO_HIDE_TOP_CONTAINER = 0.3f
        private const val ALPHA_ANIMATIONS_DURATION = 100L
    }

    /**
     * Fades the picture and label block out once the bar is at least 30 percent collapsed and back
     * in below that; the flag makes each fade start once per crossing.
     */
    private fun handleProgressOnTopLayout(percentage: Float) {
        if (percentage >= PERCENTAGE_TO_HIDE_TOP_CONTAINER) {
            if (isTopContainerVisible) {
                startAlphaAnimation(
                    findViewById<CLMRelativeLayout>(R.id.my_account_picture_labels_box),
                    ALPHA_ANIMATIONS_DURATION,
                    View.INVISIBLE
                )
                isTopContainerVisible = false
            }
        } else {
            if (!isTopContainerVisible) {
                startAlphaAnimation(
                    findViewById<CLMRelativeLayout>(R.id.my_account_picture_labels_box),
                    ALPHA_ANIMATIONS_DURATION,
                    View.VISIBLE
                )
                isTopContainerVisible = true
            }
        }
    }

    /**
     * Fades the small toolbar title in at 90 percent collapsed or more and out below that, so the
     * name shown in the header reappears in the toolbar as the bar closes.
     */
    private fun handleProgressOnToolbar(percentage: Float) {
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if (!isToolbarTitleVisible) {
                startAlphaAnimation(
                    findViewById<CLMLabel>(R.id.titleSmall),
                    ALPHA_ANIMATIONS_DURATION,
                    View.VISIBLE
                )
                isToolbarTitleVisible = true
            }
        } else {
            if (isToolbarTitleVisible) {
                startAlphaAnimation(
                    findViewById<CLMLabel>(R.id.titleSmall),
                    ALPHA_ANIMATIONS_DURATION,
                    View.INVISIBLE
                )
                isToolbarTitleVisible = false
            }
        }
    }

    /**
     * Every result reaches super first. Only the photo-choice request code forwards its data to
     * presenter.openCrop, while changeLocalLanguage runs for every result whatever its code.
     */
    override fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.activityResult(requestCode, resultCode, data)
        if (requestCode == MemberContract.CHOOSE_PHOTO_REQUEST_CODE) {
            presenter.openCrop(data)
        }
        baseFragment.changeLocalLanguage()
    }

    /**
     * The visibility argument only picks the fade direction: VISIBLE fades from 0 to 1 and any
     * other value from 1 to 0. fillAfter keeps the final alpha once the animation ends, and the
     * view's own visibility property is never changed.
     */
    private fun startAlphaAnimation(
        v: View,
        duration: Long,
        visibility: Int
    ) {
        val alphaAnimation = if (visibility == View.VISIBLE) {
            AlphaAnimation(0f, 1f)
        } else {
            AlphaAnimation(1f, 0f)
        }
        alphaAnimation.duration = duration
        alphaAnimation.fillAfter = true
        v.startAnimation(alphaAnimation)
    }

    /**
     * Builds the avatar in code and adds it to the coordinator layout with a
     * HeaderMyAccountImageBehavior whose start and end placeholders are placeHolderBig and
     * placeHolderSmall. The view is square, sized from header_account_profile_image_size, aligned
     * to the end in right-to-left layouts, starts with a default picture and gets an 8 dp
     * elevation converted to pixels. It is the only place in this class that assigns
     * profileImageView.
     */
    private fun addCollapsingItem() {
        val collapsingItem = CLMProfileImageView(context)
        val behavior = HeaderMyAccountImageBehavior()
        behavior.startPlaceholder = findViewById(R.id.placeHolderBig)
        behavior.endPlaceholder = findViewById(R.id.placeHolderSmall)
        val accountPictureSize =
            resources.getDimension(R.dimen.header_account_profile_image_size).toInt()
        val layoutParams =
            CoordinatorLayout.LayoutParams(accountPictureSize, accountPictureSize)
        layoutParams.behavior = behavior
        if (context.isRtl()) {
            layoutParams.gravity = Gravity.END
        }
        collapsingItem.layoutParams = layoutParams
        collapsingItem.imageView.setImageResource(R.drawable.img_account_picture_light)
        collapsingItem.elevation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f,
            context.resources.displayMetrics
        )
        profileImageView = collapsingItem
        findViewById<CoordinatorLayout>(R.id.myAccountLayout).addView(collapsingItem)
    }

    /**
     * Asks the image renderer to load the avatar from the given link into the inner image view. On
     * success that view is made visible; on failure initials are shown instead, read from the
     * field when the callback runs. sendAvatarAmount and accountId are passed through unchanged.
     */
    open fun renderAvatar(profileImageView: CLMProfileImageView, customerDetails: CustomerDetails) {
        imageRenderer.renderAvatar(
            profileImageView.imageView,
            AvatarLink("/b2c/me/avatar"),
            { profileImageView.imageView.visibility = View.VISIBLE },
            { profileImageView.setInitials(initials) },
            customerDetails.sendAvatarAmount,
            customerDetails.accountId
        )
    }
}
