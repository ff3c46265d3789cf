/*
 * Decides every screen change of the app from the results screens report and from back presses, on
 * top of BaseRouter. nextScreen first handles result types that mean the same wherever they come
 * from: route actions, URI routes, terms update routes and expired password data. Otherwise it
 * dispatches on the navigator's current screen to a navigateFrom helper, which picks the target by
 * the result's type. previousScreen applies back rules for refresh login, terms, password and
 * single-entry stacks before BaseRouter's default. getBottomMenu builds both menus from lazily
 * read show/hide parameters and login state, and toggleMenu makes the menu's visibility follow the
 * current CloudScreen after most moves.
 */
package com.talronor.clm.mobile.cloud

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.ExperimentalComposeUiApi

import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobile.auction.presentation.AuctionsDashboardComponentController
import com.talronor.clm.mobile.cloud.core.UpdateDialog
import com.talronor.clm.mobile.cloud.dashboard.CloudHeaderDashboardComponentController
import com.talronor.clm.mobile.cloud.dashboard.NotificationDashboardComponentController
import com.talronor.clm.mobile.cloud.dashboard.POINT_DETAILS_ROUTE
import com.talronor.clm.mobile.cloud.dashboard.promotions.PromotionsDashboardComponentController
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudPromotion
import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobile.cloud.member.CloudMemberContract
import com.talronor.clm.mobile.cloud.member.data.CloudTierProgressTracker
import com.talronor.clm.mobile.cloud.member.presentation.CloudCloseSuccessAccountDialog
import com.talronor.clm.mobile.cloud.member.presentation.headermenumore.BenefitsRoute
import com.talronor.clm.mobile.cloud.member.presentation.headermenumore.UpdateStatusTierRoute
import com.talronor.clm.mobile.cloud.presentation.CloudProfilingDialog
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.terms.CloudTermsAcceptanceContract
import com.talronor.clm.mobile.enterprise.dashboard.AdDashboardComponentController
import com.talronor.clm.mobile.enterprise.dashboard.SettingsDashboardComponentController
import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract
import com.talronor.clm.mobile.member_get_member.data.model.MemberPromotion
import com.talronor.clm.mobile.member_get_member.presentation.JoinInviteDialog
import com.talronor.clm.mobile.rankings.presentation.RankingsDashboardComponentController
import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.accrual.data.model.InvoiceFile
import com.talronor.clm.mobileapp.accrual.presentation.ErrorInformationView
import com.talronor.clm.mobileapp.accrual.presentation.PointsTypesView
import com.talronor.clm.mobileapp.accrual.presentation.dashboard.AccrualWizardDashboardComponentController
import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DashboardContract
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.MenuContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.URI_FORGOT_PASSWORD_ROUTE
import com.talronor.clm.mobileapp.core.UriRoutes
import com.talronor.clm.mobileapp.core.data.model.ActionModel
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.model.realm.UserLoginDetailsImpl
import com.talronor.clm.mobileapp.core.domain.BaseRouter
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.CLMProfilingDialog
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.presentation.dialog.StatusDialogContract
import com.talronor.clm.mobileapp.core.presentation.placeholderguest.PlaceHolderGuestContract
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.talronor.clm.mobileapp.enrollment.LOGIN_ROUTE
import com.talronor.clm.mobileapp.enrollment.SCANNER_ROUTE
import com.talronor.clm.mobileapp.enrollment.SECURE_ROUTE
import com.talronor.clm.mobileapp.fulfillment.FulfillmentContract
import com.talronor.clm.mobileapp.gamification.presentation.GamificationContract
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.login.LoginContract
import com.talronor.clm.mobileapp.media.MediaContract
import com.talronor.clm.mobileapp.media.scanner.ScannerController
import com.talronor.clm.mobileapp.member.AddressContract
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.talronor.clm.mobileapp.member.presentation.headermoremenu.CUSTOMER_DETAILS_ROUTE
import com.talronor.clm.mobileapp.member.presentation.headermoremenu.VIRTUAL_ROUTE
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.dashboard.OffersDashboardComponentController
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.dashboard.LotteryDashboardComponentController
import com.talronor.clm.mobileapp.redemption.dashboard.RewardsDashboardComponentController
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardListPresenter
import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.dashboard.TransactionDashboardComponentController
import com.talronor.clm.mobileapp.walkthrough.view.WalkthroughRoute
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.subscribeBy

import java.io.Serializable
import java.util.Date
import java.util.EmptyStackException

/**
 * Start and sign-in screens. When one of these is the only stack entry, previousScreen skips its
 * dashboard redirect and lets BaseRouter handle back; any other lone screen is sent to the
 * dashboard instead.
 */
val INIT_SCREENS = arrayOf(EMPTY_SCREEN, WALKTHROUGH_SCREEN, LOGIN_SCREEN, ENROLL_SCREEN, RESET_PASSWORD_SCREEN)

/**
 * Every collaborator is pulled from the injector handed to BaseRouter. navigator, userUseCase and
 * localRepository are resolved once at construction, so their bindings must exist before this
 * router is built.
 */
@ExperimentalComposeUiApi
class CloudRouter(override val injector: Kodein) : BaseRouter(injector) {


     // Typed to CloudScreen; the routing methods read currentScreen() and backstackEntries() from
     // it, so which screen is current when a method runs decides what it does.
     val navigator: Architecture.Navigator<CloudScreen> = injector.instance()
    private val userUseCase: UserContract.UserUseCase = injector.instance()
    // A getter, not a stored field: each access asks the injector again, so strings, intents and
    // pickers use whatever activity the injector binds at that moment rather than one held since
    // construction.
    private val context: AppCompatActivity get() = injector.instance()
    private val localRepository: Architecture.LocalRepository = injector.instance()
    // Every isHide flag is computed on first use and then cached for this router's life. Only the
    // exact stored text "false" hides the feature: a missing parameter, a null value or any other
    // text, "FALSE" included, keeps it shown.
    private val isHideReward by lazy { localRepository.getByCode(Parameter::class.java, Reward.IS_SHOW_REWARD)?.value == "false" }
    private val isHideBasketMenu by lazy { localRepository.getByCode(Parameter::class.java, Reward.IS_SHOW_BASKET)?.value == "false" }
    private val isHideGuest by lazy { localRepository.getByCode(Parameter::class.java, TierDataContract.Tier.IS_SHOW_GUEST)?.value == "false" }
    private val isHideCoupon by lazy { localRepository.getByCode(Parameter::class.java, TierDataContract.Tier.IS_SHOW_COUPON)?.value == "false" }
    private val isHideLocation by lazy { localRepository.getByCode(Parameter::class.java, LocationContract.IS_SHOW_LOCATION)?.value == "false" }
    private val isHideWishlist by lazy { localRepository.getByCode(Parameter::class.java, TierDataContract.Tier.IS_SHOW_WISHLIST)?.value == "false" }
    // Also hidden when no MemberPromotion is stored at all, whatever the parameter says; with a
    // stored promotion it follows the same "false" rule as the other flags.
    private val isHideMemberGetMember by lazy { localRepository.get(MemberPromotion::class.java) == null || localRepository.getByCode(Parameter::class.java, MemberGetMemberContract.IS_SHOW_MEMBER_GET_MEMBER)?.value == "false" }
    private val isHideContactUs by lazy { localRepository.getByCode(Parameter::class.java, TierDataContract.Tier.IS_SHOW_CONTACT_US)?.value == "false" }

    // Back press handling. The special screens are tested in order and the first match wins; the
    // stack-size rule and BaseRouter's default apply only when the current screen is none of them.
    override fun previousScreen() {
        if (navigator.currentScreen() is REFRESH_LOGIN_SCREEN) {
            navigator.navigate(WALKTHROUGH_SCREEN)
            navigator.restart()
        } else if (navigator.currentScreen() is TERMS_AND_CONDITIONS_SCREEN) {
            // Back from the terms screen does not pop it: navigateToHome picks the dashboard or
            // login from the stored login details.
            navigateToHome()
        } else if(navigator.currentScreen() is EXPIRED_PASSWORD_SCREEN){
            // Back from the expired password dialog always goes to the dashboard rather than to
            // whatever screen lies beneath it.
            navigator.navigate(DASHBOARD_SCREEN)
        }else if(navigator.currentScreen() is CHANGE_PASSWORD_FOR_URL_SCREEN){
            navigator.navigate(LOGIN_SCREEN, false)
        } else if (navigator.backstackEntries() == 1 && !INIT_SCREENS.contains(navigator.currentScreen())) {
            if (navigator.currentScreen() is DASHBOARD_SCREEN) {
                navigator.moveTaskToBack()
            } else {
                navigateDashboard()
            }
        } else {
            // Default pop; toggleMenu then reads the screen now on top, so the menu matches it and
            // not the screen just left.
            super.previousScreen()
            toggleMenu()
        }
    }

    // Builds both menus on every call. Bottom bar entries navigate and then mark their own index
    // active; more menu entries navigate and then call toggleMenu instead. A hidden feature takes
    // neither a bottom index nor a more menu row.
    override fun getBottomMenu(): MenuContract.ClmMenu {
        // index of each entry in the bottom menu, used to mark it active
        var position = 0
        val menu= ArrayList<MenuContract.MenuPosition>().apply {
            // Each entry copies position into its own val before the counter moves on. A lambda
            // capturing the var itself would read its final value on every click and mark the
            // wrong entry. Example: rewards and coupons hidden, location shown gives home 0,
            // location 1, profile 2.
            val homePosition = position
            add(MenuContract.MenuPosition(R.string.labels_cma_core_menu_home, {
                navigateDashboard()
                injector.instance<MenuContract.View>().setActive(homePosition)
            }, R.drawable.ic_menu_home))
            position++

            if (!isHideReward) {
                val rewardsPosition = position
                add(MenuContract.MenuPosition(R.string.labels_cma_redemption_rewards_title, {
                    navigator.navigate(REWARD_SCREEN)
                    injector.instance<MenuContract.View>().setActive(rewardsPosition) }, R.drawable.ic_menu_rewards)
                )
                position++
            }

            if (!isHideCoupon) {
                val couponPosition = position
                add(MenuContract.MenuPosition(R.string.labels_cma_offer_coupons_title, {
                    navigator.navigate(CLOUD_COUPON_SCREEN)
                    injector.instance<MenuContract.View>().setActive(couponPosition)
                },R.drawable.coupon)
                )
                position++
            }

            if (!isHideLocation) {
                val locationPosition = position
                add(MenuContract.MenuPosition(R.string.labels_cma_location_menu_title, {
                    navigator.navigate(LOCATION_SCREEN)
                    injector.instance<MenuContract.View>().setActive(locationPosition)
                }, R.drawable.ic_menu_locations),
                )
                position++
            }

            // Profile is always last; its index is 1 with all three optional entries hidden and 4
            // with all of them shown.
            val profilePosition = position
            add(MenuContract.MenuPosition(R.string.labels_cloud_menu_my_profile, {
                navigator.navigate(MORE_MENU_SCREEN)
                injector.instance<MenuContract.View>().setActive(profilePosition)
            }, R.drawable.ic_my_profile))
        }
        // Login state is read once for the whole build, so a menu built while a guest keeps its
        // placeholder actions until getBottomMenu is called again.
        val loggedIn = userUseCase.isLoggedIn()
        val moreMenu= ArrayList<MenuContract.MenuPosition>().apply {

            // Member, message board and transactions each have a guest variant that opens
            // PLACEHOLDER_GUEST_SCREEN instead, with that section's title, no second text, a
            // register prompt and an empty state image.
            if (loggedIn)
                add(MenuContract.MenuPosition(R.string.labels_cma_member_title, {
                    navigator.navigate(CUSTOMER_DETAILS_SCREEN)
                    toggleMenu()
                }))
            else
                add(MenuContract.MenuPosition(R.string.labels_cma_member_title, {
                    navigator.navigate(screen=PLACEHOLDER_GUEST_SCREEN, args= PlaceHolderGuestContract.PlaceHolderGuestViewState(
                        R.string.labels_cma_member_title,
                        null,
                        R.string.labels_cma_member_register_guest,
                        R.drawable.my_profile))
                    toggleMenu()
                }))

            if (loggedIn)
                add(MenuContract.MenuPosition(R.string.labels_cma_communication_menu_messageBoard, {
                    navigator.navigate(MESSAGE_BOARD_SCREEN)
                    toggleMenu()
                },tag = MessageBoardContract.MESSAGE_BOARD_TAG))
            else
                add(MenuContract.MenuPosition(R.string.labels_cma_communication_menu_messageBoard, {
                    navigator.navigate(screen=PLACEHOLDER_GUEST_SCREEN, args= PlaceHolderGuestContract.PlaceHolderGuestViewState(
                        R.string.labels_cma_communication_menu_messageBoard,
                        null,
                        R.string.labels_cma_offer_register_guest,
                        R.drawable.empty_state_messages))
                    toggleMenu()
                }))



            // The basket row needs both rewards and the basket menu shown; hiding rewards alone
            // removes it.
            if (!isHideReward && !isHideBasketMenu)
                add(MenuContract.MenuPosition(R.string.labels_cma_redemption_basket_title, {
                    navigator.navigate(BASKET_CHECKOUT_SCREEN)
                    toggleMenu()
                },tag = BasketContract.BASKET_TAG))

            if (!isHideWishlist)
                add(MenuContract.MenuPosition(R.string.labels_cma_redemption_rewards_tab_wishlist, {
                    navigator.navigate(WISHLIST_SCREEN, true)
                    toggleMenu()
                },tag = WishlistContract.WISHLIST_TAG))

            if (loggedIn)
                add(MenuContract.MenuPosition(R.string.labels_cma_transaction_title, {
                    navigator.navigate(TRANSACTION_SCREEN,0)
                    toggleMenu()
                },))
            else
                add(MenuContract.MenuPosition(R.string.labels_cma_transaction_title, {
                    navigator.navigate(screen=PLACEHOLDER_GUEST_SCREEN, args= PlaceHolderGuestContract.PlaceHolderGuestViewState(
                        R.string.labels_cma_transaction_title,
                        null,
                        R.string.labels_cma_offer_register_guest,
                        R.drawable.empty_state_transactions))
                    toggleMenu()
                },))

            ClmLogger.log("isHideMemberGetMember $isHideMemberGetMember")
            // Invitations are offered to logged-in members only, and unlike member or transactions
            // there is no guest placeholder for them.
            if (loggedIn && !isHideMemberGetMember)
                    add(MenuContract.MenuPosition(R.string.labels_cma_member_get_member_title, {
                    navigator.navigate(INVITE_FRIENDS_SCREEN)
                    toggleMenu()
                },))

            // Contact is the only entry given an explicit viewType; every other entry takes
            // MenuPosition's default.
            if (!isHideContactUs)
                add(MenuContract.MenuPosition(R.string.labels_cma_communication_contact_title, {
                    navigator.navigate(CONTACT_SCREEN)
                    toggleMenu()
                }, viewType = MenuContract.VIEW_TYPE_NORMAL))
        }

        // Array order is display order; the indices captured above refer to positions in the first
        // array.
        return MenuContract.ClmMenu(menu.toTypedArray(), moreMenu.toTypedArray())
    }

    // Entry point for a screen reporting it is done, with args as its result. Special result types
    // are checked before the current screen matters; everything else goes through the per-screen
    // when, which ends with toggleMenu.
    override fun nextScreen(args: Serializable?) {
        // When screenRecreated() reports true, only the menu visibility is restored and args are
        // not routed at all.
        if (screenRecreated()) {
            toggleMenu()
            return
        }
        // With no backstack entries but a real current screen, other than the splash placeholder
        // and AR, that screen is shown again and args are ignored; toggleMenu is not called on
        // this path.
        if (navigator.backstackEntries() == 0 && navigator.currentScreen() != EMPTY_SCREEN && navigator.currentScreen() != AR_SCREEN) {
            navigator.navigateToCurrentScreen()
        } else if (args is BaseRouter.RouteAction) {
            // Route actions need a session: a guest is sent to login with false as its args, and
            // the action itself is dropped, not kept for after login.
            if(userUseCase.isLoggedIn()) {
                handleRouteAction(args)
            }else{
                navigator.navigate(screen = LOGIN_SCREEN, args=false)
            }
        } else if (args is UriRoutes) {
            navigateAfterUri(args)
        } else if (args is CloudTermsAcceptanceContract.Companion.TermsUpdateRoute){
            navigateToTermsUpdate(args)
        }else if(args is MemberContract.PasswordExpiredData
            && navigator.currentScreen() != LOGIN_SCREEN
            && navigator.currentScreen() != REFRESH_LOGIN_SCREEN
            && navigator.currentScreen() != TERMS_AND_CONDITIONS_SCREEN){
            navigateToPasswordExpired(args)
        }
        else {
            when (navigator.currentScreen()) {
                WALKTHROUGH_SCREEN -> navigateFromWalkthrough(args)
                // Splash routing is posted to the main looper instead of run inside this call. An
                // uptime of -1 is already past, so it runs as soon as the queue reaches it, and
                // navigateAfterSplash checks again that the splash is still current.
                EMPTY_SCREEN -> Handler(Looper.getMainLooper()).postAtTime({ navigateAfterSplash() }, -1)
                RESET_PASSWORD_SCREEN -> navigateAfterPasswordReset()
                LOGIN_SCREEN -> navigateAfterLogin(args)
                REFRESH_LOGIN_SCREEN -> navigateAfterRefreshLogin(args)
                OFFER_SCREEN -> navigateFromOffers(args)
                // Lottery flow passes the result along unchanged at each step: list, details,
                // enter code, registered, then dashboard.
                LOTTERY_SCREEN -> navigator.navigate(LOTTERY_DETAILS_SCREEN, args)
                LOTTERY_DETAILS_SCREEN -> navigator.navigate(LOTTERY_ENTER_CODE_SCREEN, args)
                LOTTERY_ENTER_CODE_SCREEN -> navigator.navigate(LOTTERY_REGISTERED_SCREEN, args)
                LOTTERY_REGISTERED_SCREEN -> navigator.navigate(DASHBOARD_SCREEN, args)
                TRANSACTION_SCREEN -> navigateFromTransaction(args)
                // List and details share one helper, so a details screen can open another details
                // screen.
                TRANSACTION_DETAILS_SCREEN -> navigateFromTransaction(args)
                ENROLL_SCREEN -> navigateFromEnroll(args)
                BASKET_CHECKOUT_SCREEN -> navigateFromBasket(args)
                BASKET_DELIVERY_SCREEN -> navigateFromBasket(args)
                BASKET_SUMMARY_SCREEN -> navigateFromBasket(args)
                BASKET_CONFIRMATION_SCREEN -> navigateFromBasket(args)
                CUSTOMER_DETAILS_SCREEN -> navigateFromCustomerDetails(args)
                REWARD_SCREEN -> navigateFromRewards(args)
                CLOUD_COUPON_SCREEN-> navigateFromRewards(args)
                WISHLIST_SCREEN -> navigateFromRewards(args)
                REWARD_LIST_SCREEN -> navigator.navigate(REWARD_DETAILS, args)
                REWARD_DETAILS -> navigateFromRewardDetails(args)
                AUCTION_LIST_SCREEN -> navigator.navigate(AUCTION_DETAILS_SCREEN, args)
                // All four auction screens share navigateFromAuction; which of them reported does
                // not change the target.
                AUCTION_DETAILS_SCREEN, AUCTION_SCREEN, AUCTION_BID_SCREEN, AUCTION_CONFIRMATION_SCREEN -> navigateFromAuction(args)
                MORE_MENU_SCREEN -> navigateFromMoreMenu(args)
                PARTNER_SCREEN -> navigator.navigate(OFFER_SCREEN)
                CONFIRMATION_RESET_PASSWORD_SCREEN -> navigator.navigate(WALKTHROUGH_SCREEN)
                ADDRESS_SELECT_SCREEN -> navigateFromAddressSelect(args)
                LOCATION_DETAILS_SCREEN -> navigateFromLocationDetails(args)
                LOCATION_SCREEN -> navigateFromLocations(args)
                LOCATION_DELIVERY_SCREEN -> navigateFromDeliveryLocations(args)
                DASHBOARD_SCREEN -> navigateFromDashboard(args)
                SEARCH_SCREEN -> navigateFromSearch(args)
                SEARCH_RESULT_SCREEN -> navigateFromSearch(args)
                VIRTUAL_CARD_SCREEN -> navigateFromVirtualCards(args)
                MESSAGE_BOARD_SCREEN -> navigateFromMessageBoard(args)
                // AR results reuse the locations helper and return early, so toggleMenu is skipped
                // and the menu keeps its current state.
                AR_SCREEN -> {
                    navigateFromLocations(args)
                    return
                }
                PLACEHOLDER_GUEST_SCREEN -> navigateFromMoreMenu(args)
                GAMIFICATION_MENU_SCREEN -> navigateFromGamificationMenu(args)
                PRODUCT_LIST_SCREEN -> navigateFromProductList(args)
                SUMMARY_PRODUCT_LIST_SCREEN -> navigateFromProductSummary(args)
                BASKET_DELIVERY_METHOD_SCREEN -> navigateFromBasket(args)
                TERMS_AND_CONDITIONS_SCREEN-> navigateAfterTermsUpdate(args)
                // Any result from settings, null included, returns to the dashboard with the menu
                // shown.
                SETTINGS_SCREEN->{ navigateDashboard()}
                ADD_INVOICE_SCREEN-> navigateFromAddInvoice(args)
                TIERS_SCREEN -> navigator.navigate(TIER_DETAILS_SCREEN, args)
                // Tier details leads to another tier details screen with the new args, so these
                // can stack on each other.
                TIER_DETAILS_SCREEN -> navigator.navigate(TIER_DETAILS_SCREEN, args)
                INVITE_FRIENDS_SCREEN -> {
                    // Only the terms route does anything here: it opens the profiling dialog with
                    // the route's content link and format under a fixed tag. Other results from
                    // the invite screen are ignored.
                    if (args is MemberGetMemberContract.TermsConditionsRoute){
                        navigator.showCLMDialog(CloudProfilingDialog.newInstance(CLMProfilingDialog.MEMBER_GET_MEMBER_PROMOTIONS, null, args.contentLink, args.contentFormat, true), "CLNMN", true)
                    }
                }
                RANKING_LIST_SCREEN -> navigator.navigate(RANKING_DETAILS_SCREEN, args)
                else -> {}
            }
            toggleMenu()
        }
    }

    // After the accrual summary: a sale success opens the status dialog, any other SuccessResult
    // does nothing, and every non-success result, null included, goes to the dashboard.
    private fun navigateFromProductSummary(args: Serializable?) {
        if (args is SuccessResult){
            if (args is AccrualContract.MakeSaleSuccessResult){
                // The body lists earned points when pointsList has entries and shows
                // ErrorInformationView otherwise; the !! is reached only in the non-empty branch.
                // Both buttons delete every stored InvoiceFile before going to the dashboard, so
                // the next accrual starts with no invoice files left over.
                navigator.navigate(screen = STATUS_DIALOG_SCREEN,
                    args = StatusDialogContract.StatusDialogViewState(
                        dialogTitle =context.getString(R.string.labels_cma_accrual_wizardSuccess_title),
                        dialogText = context.getString(R.string.labels_cma_accrual_wizardSuccess_info),
                        dialogImage = R.drawable.ok,
                        dialogStatus = StatusDialogContract.DialogStatus.INFO,
                        positiveButtonText = R.string.labels_cma_core_action_done,


                        customView =  if (args.pointsList.isNullOrEmpty()) ErrorInformationView(context) else PointsTypesView(context).apply {
                            render(
                                PointsTypesView.PointsTypeObject(
                                    pointsList = args.pointsList!!,
                                    labelText = context.getString(R.string.labels_cma_accrual_wizardSuccess_points)
                                )
                            )
                        },
                        positiveClickListener = {
                            injector.instance<Architecture.LocalRepository>().deleteAll(InvoiceFile::class.java)
                            navigateDashboard()
                        },
                        negativeClickListener = {
                            injector.instance<Architecture.LocalRepository>().deleteAll(InvoiceFile::class.java)
                            navigateDashboard()
                        },
                        dialogTag = AccrualContract.ACCRUAL_SUMMARY_UPDATE)
                )
            }
        }else
            navigateDashboard()
    }


    // Any result other than the summary route opens the system content picker for any type; the
    // chosen file is delivered to the activity's result callback, not back to this router.
    private fun navigateFromAddInvoice(args: Serializable?) {
        if (args is AccrualContract.SUMMARY_PRODUCT_LIST_ROUTE){
            navigator.navigate(screen = SUMMARY_PRODUCT_LIST_SCREEN)
        }else{
            val intent = Intent()
            intent.action = Intent.ACTION_GET_CONTENT
            intent.type = "*/*"
            // request code 6: invoice file picker
            context.startActivityForResult(intent, 6)
        }

    }

    // A forgot-password link opens the password change screen carrying the link's token. A
    // logged-in member is first logged out with token revocation, and the screen opens on
    // completion and on error alike. Other URI routes only refresh the menu.
    private fun navigateAfterUri(args: Serializable?) {
        if (args is URI_FORGOT_PASSWORD_ROUTE){
            if (userUseCase.isLoggedIn()){
                injector.instance<UserContract.UserUseCase>().logoutWithRevokeToken().subscribeBy(
                    onError = {
                        navigator.navigate(CHANGE_PASSWORD_FOR_URL_SCREEN, MemberContract.PasswordExpiredData(
                            token = args.token
                        ))
                    },
                    onComplete = {
                        navigator.navigate(CHANGE_PASSWORD_FOR_URL_SCREEN, MemberContract.PasswordExpiredData(
                            token = args.token
                        ))
                    }
                )
            }else
                navigator.navigate(CHANGE_PASSWORD_FOR_URL_SCREEN, MemberContract.PasswordExpiredData(
                    token = args.token
                ))
        }
        // Runs as soon as subscribeBy returns, which need not be after the callbacks above have
        // navigated.
        toggleMenu()
    }

    // Terms screen outcomes. Declining ends any session and opens the walkthrough with the decline
    // as its args. Accepted and postponed call previousScreen, which on the terms screen means
    // navigateToHome, the same target as acceptance after login. Expired password data with a
    // password opens the expired password dialog; anything else is ignored.
    private fun navigateAfterTermsUpdate(args: Serializable?) {
        if (args is CloudTermsAcceptanceContract.Companion.TermsAfterUpdateRoute.TermsDeclined){
            if (userUseCase.isLoggedIn())
                logout()
            navigator.navigate(screen = WALKTHROUGH_SCREEN, args=args)
        }else if (args is CloudTermsAcceptanceContract.Companion.TermsAfterUpdateRoute.TermsAccepted){
            previousScreen()
        }else if (args is CloudTermsAcceptanceContract.Companion.TermsAfterUpdateRoute.TermsPostponed){
            previousScreen()
        }else if (args is CloudTermsAcceptanceContract.Companion.TermsAfterUpdateRoute.TermsAcceptedAfterLogin){
            navigateToHome()
        }else if (args is MemberContract.PasswordExpiredData && args.password!= null){
            navigateToPasswordExpired(args)
        }
    }

    // After login the terms screen gets the user's login details as args; any other update route
    // opens it without args.
    private fun navigateToTermsUpdate(args: Serializable?) {
        if (args is CloudTermsAcceptanceContract.Companion.TermsUpdateRoute.TermsUpdateAfterLogin)
            navigator.navigate(screen = TERMS_AND_CONDITIONS_SCREEN, args=args.userLoginDetails)
        else
            navigator.navigate(screen = TERMS_AND_CONDITIONS_SCREEN)
    }

    // PasswordExpiredData, with or without a password, is handed to the dialog as its args; any
    // other value, null included, opens it with none.
    private fun navigateToPasswordExpired(args: Serializable?) {
        if (args is MemberContract.PasswordExpiredData){
            if (args.password!= null)
                navigator.navigate(screen = EXPIRED_PASSWORD_SCREEN, args= args)
            else
                navigator.navigate(screen = EXPIRED_PASSWORD_SCREEN, args= args)
        }
        else
            navigator.navigate(screen = EXPIRED_PASSWORD_SCREEN)
    }

    // Makes the menu match the current screen. An empty stack makes currentScreen() throw
    // EmptyStackException; that is recovered by showing the menu, opening the dashboard and
    // marking bottom entry 0, home, active. Otherwise a CloudScreen's menuVisible decides, and a
    // screen that is not a CloudScreen leaves the menu unchanged.
    private fun toggleMenu(){
        try {
            navigator.currentScreen()
        } catch (e: EmptyStackException) {
            injector.instance<MenuContract.View>().show()
            navigator.navigate(screen = DASHBOARD_SCREEN)
            injector.instance<MenuContract.View>().setActive(0)
            return
        }

        val screen = navigator.currentScreen()
        if (screen is CloudScreen) {
            if (screen.menuVisible)
                injector.instance<MenuContract.View>().show()
            else
                injector.instance<MenuContract.View>().hide()
        }
    }

    // Posted to the main looper with a past uptime, so it runs on the main thread rather than in
    // the caller: a logged-in member gets the dashboard with the menu shown, a guest the
    // walkthrough.
    override fun routeToHomeScreen() {
        Handler(Looper.getMainLooper()).postAtTime({
                                                       if(userUseCase.isLoggedIn()) {
                                                           navigateDashboard()
                                                       }else
                                                           navigator.navigate(WALKTHROUGH_SCREEN)
                                                   }, -1)

    }


    // Asks a logged-in member to sign in again on the refresh login screen; for a guest nothing
    // happens.
    override fun routeToLoginScreen() {
        if (userUseCase.isLoggedIn()){
            navigator.navigate(screen = REFRESH_LOGIN_SCREEN, args=true)
            toggleMenu()
        }
    }

    // Logs out and restarts first, so refresh login is pushed onto the restarted navigator. A
    // guest is left where they are.
    override fun routeAfterTacScreen() {
        if (userUseCase.isLoggedIn()) {
            logoutAndRestart()
            navigator.navigate(screen = REFRESH_LOGIN_SCREEN, args=true)
        }
    }

    // Shows UpdateDialog with the given dismissibility, title and text under a fixed tag. goToShop
    // opens this package's store listing through the market: scheme; if no activity handles that,
    // it opens the store's web page and clears the IS_DEPRECATED preference, printing any error.
    // updateDate stores the current date, serialized by ClmDateFormatter, under
    // UPDATE_DATE_APPLICATION.
    override fun routeToUpdateScreen(isDismiss: Boolean,
                                     title: String,
                                     description: String) {
        val sharedPreferencesRepository = injector.instance<Architecture.SharedPreferencesRepository>()
        navigator.showCLMDialog(UpdateDialog.getInstance(object : UpdateDialog.UpdateDialogListener{
            override fun goToShop() {
                val appPackageName = context.packageName // getPackageName() from Context or Activity object
                try {
                    context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
                    )
                } catch (anfe: ActivityNotFoundException) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" +
                            appPackageName)))
                    sharedPreferencesRepository.clear("IS_DEPRECATED")
                            .subscribeBy(
                                    onError = {
                                        it.printStackTrace()
                                    },
                                    onComplete = {
                                    }
                            )
                }
            }

            override fun updateDate() {
                injector.instance<ParametersContract.ParametersUseCase>().setLocalPreference(
                    key = "UPDATE_DATE_APPLICATION",
                    value = injector.instance<ClmDateFormatter>().serializeDate(Date())
                )
            }
        }, isDismiss, title, description), "UPDATE DIALOG")
    }
    // Acts on a route action by its code; unknown codes do nothing, and hidden rewards make the
    // rewards action a no-op.
    private fun handleRouteAction(routeAction: BaseRouter.RouteAction) {
        when (routeAction.action) {
            ActionModel.ACTION_OFFERS -> navigator.navigate(screen = OFFER_SCREEN)
            ActionModel.ACTION_REWARDS -> {
                if (!isHideReward)
                    navigator.navigate(screen = REWARD_SCREEN)
            }
            ActionModel.ACTION_OFFER_DETAILS -> navigator.navigate(screen = OFFER_DETAILS_SCREEN, args=routeAction.args)
            ActionModel.ACTION_NAVIGATE -> navigator.navigate(screen = LOCATION_NAVIGATE, args=routeAction.args)
            ActionModel.MESSAGE_DETAILS_ACTION -> {
                // The message id arrives as a String: null gives 0, and a non-numeric string makes
                // toLong throw NumberFormatException. The menu is hidden for the details screen.
                navigator.navigate(
                    screen = MESSAGE_DETAILS_SCREEN,
                    args=(routeAction.args as String?)?.toLong() ?: 0L)
                injector.instance<MenuContract.View>().hide()
            }
            "SHORTCUT_COUPONS" -> {
                // Screen objects are singletons, so the backstack option is switched to WITHOUT
                // for this one navigation and set to WITH right after; left switched, it would
                // change every later navigation to that screen. Transactions and virtual card
                // follow the same pattern.
                COUPON_SCREEN.backstackOption = Architecture.Navigator.BackstackOption.WITHOUT
                navigator.navigate(screen = COUPON_SCREEN)
                COUPON_SCREEN.backstackOption = Architecture.Navigator.BackstackOption.WITH
            }
            "SHORTCUT_TRANSACTIONS" -> {
                TRANSACTION_SCREEN.backstackOption = Architecture.Navigator.BackstackOption.WITHOUT
                navigator.navigate(screen = TRANSACTION_SCREEN, args=0)
                injector.instance<MenuContract.View>().hide()
                TRANSACTION_SCREEN.backstackOption = Architecture.Navigator.BackstackOption.WITH
            }
            "SHORTCUT_VIRTUAL_CARD" -> {
                VIRTUAL_CARD_SCREEN.backstackOption = Architecture.Navigator.BackstackOption.WITHOUT
                navigator.navigate(screen = VIRTUAL_CARD_SCREEN)
                injector.instance<MenuContract.View>().hide()
                VIRTUAL_CARD_SCREEN.backstackOption = Architecture.Navigator.BackstackOption.WITH
            }
        }
    }

    // Routes away from the splash only if it is still current when the posted task runs; if
    // something navigated meanwhile, nothing happens.
    private fun navigateAfterSplash() {
        if (navigator.currentScreen() == EMPTY_SCREEN) {
            if (userUseCase.isLoggedIn())
                navigateDashboard()
            else {
                    navigator.navigate(WALKTHROUGH_SCREEN)
            }
        }
    }

    // Register passes the form JSON to enrolment. Guest and home both open the dashboard directly;
    // the menu is then shown by nextScreen's toggleMenu, since the dashboard is a root screen.
    // Non-walkthrough results are ignored.
    private fun navigateFromWalkthrough(args: Serializable?) {
        if (args is WalkthroughRoute) {
            when (args) {
                WalkthroughRoute.LOGIN_ROUTE -> navigator.navigate(LOGIN_SCREEN)
                is WalkthroughRoute.REGISTER_ROUTE -> navigator.navigate(ENROLL_SCREEN, args.registrationFormJson)
                WalkthroughRoute.GUEST_ROUTE -> navigator.navigate(DASHBOARD_SCREEN)
                WalkthroughRoute.HOME_ROUTE -> navigator.navigate(DASHBOARD_SCREEN)
            }
        }
    }

    // Add and edit both open address details, add with addressId -1 and edit with the route's id;
    // isDelivery is copied from isFromBasket. Delete opens the delete screen with the id. Other
    // results are ignored.
    private fun navigateFromAddressSelect(args: Serializable?) {
        if (args is AddressContract.AddressRoute) {
            when (args) {
                is AddressContract.AddressRoute.AddRoute -> navigator.navigate(screen = ADDRESS_DETAILS_SCREEN, args = args.let {
                    AddressContract.AddressInfo(
                            isDelivery = it.isFromBasket,
                            isFromBasket = it.isFromBasket,
                            addressId = -1
                    )
                })
                is AddressContract.AddressRoute.EditRoute -> navigator.navigate(screen = ADDRESS_DETAILS_SCREEN, args = args.let {
                    AddressContract.AddressInfo(
                            isDelivery = it.isFromBasket,
                            isFromBasket = it.isFromBasket,
                            addressId = it.id
                    )
                })
                is AddressContract.AddressRoute.DeleteRoute -> navigator.navigate(screen = ADDRESS_DELETE_SCREEN, args=args.id)
            }
        }
    }

    // Also serves AR results. Each route carries only what its target needs: search args, location
    // id or filter options; anything else is ignored.
    private fun navigateFromLocations(args: Serializable?) {
        when (args) {
            is SearchContract.SearchRoute -> navigator.navigate(screen = SEARCH_SCREEN, args=args.searchArgs)
            is LocationContract.LocationRoute.NavigateRoute -> navigator.navigate(screen = LOCATION_NAVIGATE, args=args.id)
            is LocationContract.LocationRoute.LocationDetailsRoute -> navigator.navigate(screen = LOCATION_DETAILS_SCREEN, args=args.id)
            is FilterContract.FilterRoute -> navigator.navigate(screen = FILTER_SCREEN, args=args.filterOptions)
        }
    }

    private fun navigateFromLocationDetails(args: Serializable?) {
        when (args) {
            is LocationContract.LocationRoute.OfferRoute -> navigator.navigate(screen = OFFER_DETAILS_SCREEN, args=args.offer)
            is LocationContract.LocationRoute.NavigateRoute -> navigator.navigate(screen = LOCATION_NAVIGATE, args=args.id)
        }
    }

    // Delivery location picking only offers search and filter; other results are ignored.
    private fun navigateFromDeliveryLocations(args: Serializable?) {
        when (args) {
            is SearchContract.SearchRoute -> navigator.navigate(screen = SEARCH_SCREEN, args=args.searchArgs)
            is FilterContract.FilterRoute -> navigator.navigate(screen = FILTER_SCREEN, args=args.filterOptions)
        }
    }

    // Shared by rewards, coupons and wishlist. A null result opens the wishlist. Coupon details
    // get a Triple with only the coupon number or only the type code set and the other slots null.
    // Unmatched results fall back to the more menu routes.
    private fun navigateFromRewards(args: Serializable?) {
        when (args) {
            is SearchContract.SearchRoute -> navigator.navigate(screen = SEARCH_SCREEN, args=args.searchArgs)
            is FilterContract.FilterRoute -> navigator.navigate(screen = FILTER_SCREEN, args=args.filterOptions)
            is RewardListPresenter.OtherRouteFromRewards -> navigator.navigate(screen = AUCTION_SCREEN, args=args.id)
            null -> navigator.navigate(screen = WISHLIST_SCREEN, args=args)
            is CloudRedemptionContract.CloudRewardDetailsRoute ->  navigator.navigate(screen = REWARD_DETAILS, args=args.rewardDetailsArgs)
            is CloudRedemptionContract.CloudCouponDetailsRoute ->  navigator.navigate(screen = OFFER_DETAILS_SCREEN, args=Triple(first = null, second = args.couponNumber, third = null))
            is CloudRedemptionContract.CloudCouponTypeDetailsRoute->  navigator.navigate(screen = OFFER_DETAILS_SCREEN, args=Triple(first = null, second = null, third = args.code))
            // HEADER DASHBOARD
            is CloudHeaderDashboardComponentController.Companion.VIRTUAL_CARD_DASHBOARD_ROUTE -> navigator.navigate(screen = VIRTUAL_CARD_SCREEN)
    // BASKET (SHOPPING CART)
            is NotificationDashboardComponentController.Companion.BASKET_DASHBOARD_ROUTE -> {
                navigator.navigate(BASKET_CHECKOUT_SCREEN)
            }
            else -> navigateFromMoreMenu(args)
        }
    }

    // Other reward detail results are ignored.
    private fun navigateFromRewardDetails(args: Serializable?) {
        when (args) {
            is RewardContract.RewardDetailsRoute.RewardToBasketCheckoutRoute -> navigator.navigate(screen = BASKET_CHECKOUT_SCREEN)
            is RewardContract.RewardDetailsRoute.RewardMoreDetailsRoute -> navigator.navigate(screen = REWARD_DETAILS, args=args.rewardDetailsArgs)
        }
    }

    // Only BasketRoute results are routed here, so the cloud basket routes in this when are
    // reached only when they are also BasketRoute subtypes. Change address always sets
    // isFromBasket true and keeps the current address id. A coupon opens offer details with a Pair
    // of null and the coupon id. Non-basket results go to the more menu routes.
    private fun navigateFromBasket(args: Serializable?) {
        if (args is BasketContract.BasketRoute) {
            when (args) {
                is CloudBasketContract.BasketDeliveryMethodRoute -> navigator.navigate(screen = BASKET_DELIVERY_METHOD_SCREEN, args= args.basketDeliveryArgs)
                is CloudBasketContract.BasketLocationRoute -> navigator.navigate(screen = LOCATION_DELIVERY_SCREEN, args=args.partner)
                is CloudBasketContract.BasketDeliveryRoute -> navigator.navigate(screen = BASKET_DELIVERY_SCREEN)
                is BasketContract.BasketRoute.BasketPromoCodeRoute -> navigator.navigate(screen = BASKET_PROMO_CODE_SCREEN, args=args.oldCode)
                is BasketContract.BasketRoute.BasketCommentRoute -> navigator.navigate(screen = BASKET_COMMENT_SCREEN, args=args.oldComment)
                is BasketContract.BasketRoute.BasketSummaryRoute -> navigator.navigate(screen = BASKET_SUMMARY_SCREEN)
                is BasketContract.BasketRoute.BasketChangeAddressRoute -> navigator.navigate(screen = ADDRESS_SELECT_SCREEN, args = args.basketChangeAddress.let {
                    AddressContract.AddressInfo(
                            isDelivery = it.isDelivery(),
                            isFromBasket = true,
                            addressId = it.addressId
                    )
                })
                is BasketContract.BasketRoute.BasketHomeRoute -> navigator.navigate(screen = DASHBOARD_SCREEN)
                is BasketContract.BasketRoute.BasketRewardsRoute -> {
                    if (!isHideReward)
                        navigator.navigate(screen = REWARD_SCREEN)
                }
                is CloudBasketContract.CloudBasketConfirmationRoute -> {
                    navigator.navigate(screen=BASKET_CONFIRMATION_SCREEN, args=args.list)
                }
                is BasketContract.BasketRoute.BasketCouponRoute -> navigator.navigate(screen=OFFER_DETAILS_SCREEN, args=null to args.couponId)
            }
        } else {
            navigateFromMoreMenu(args)
        }
    }

    // My account actions. Most profile fields open EDIT_CUSTOMER_SCREEN with the route itself as
    // args. Picture choice is delegated to MediaPresenter with a CustomerDetailsCropperListener,
    // and logout and close account end the session. A result that is not a CloudMyAccountRoute,
    // null included, is passed to EDIT_CUSTOMER_SCREEN as it is.
    private fun navigateFromCustomerDetails(args: Serializable?) {
        if (args is CloudMemberContract.CloudMyAccountRoute) {
            when (args) {
                CloudMemberContract.CloudMyAccountRoute.ADD_ADDRESS_ROUTE -> navigator.navigate(screen = ADDRESS_DETAILS_SCREEN)
                CloudMemberContract.CloudMyAccountRoute.CHANGE_PASSWORD_ROUTE -> navigator.navigate(screen = CHANGE_PASSWORD, args=null)
                MemberContract.MyAccountRoute.GENDER_ROUTE -> navigator.navigate(screen = EDIT_CUSTOMER_SCREEN, args= MemberContract.MyAccountRoute.GENDER_ROUTE)
                MemberContract.MyAccountRoute.BIRTHDAY_ROUTE -> navigator.navigate(screen = EDIT_CUSTOMER_SCREEN, args=MemberContract.MyAccountRoute.BIRTHDAY_ROUTE)
                MemberContract.MyAccountRoute.USERNAME_ROUTE -> navigator.navigate(screen = EDIT_CUSTOMER_SCREEN, args=MemberContract.MyAccountRoute.USERNAME_ROUTE)
                MemberContract.MyAccountRoute.FULLNAME_ROUTE -> navigator.navigate(screen = EDIT_CUSTOMER_SCREEN, args=MemberContract.MyAccountRoute.FULLNAME_ROUTE)
                MemberContract.MyAccountRoute.CHANGE_EMAIL_ROUTE -> navigator.navigate(screen = EDIT_CUSTOMER_SCREEN, args=MemberContract.MyAccountRoute.CHANGE_EMAIL_ROUTE)
                MemberContract.MyAccountRoute.PHONE_NUMBER_ROUTE -> navigator.navigate(screen = EDIT_CUSTOMER_SCREEN, args=MemberContract.MyAccountRoute.PHONE_NUMBER_ROUTE)
                MemberContract.MyAccountRoute.SALUTION_TYPE_ROUTE -> navigator.navigate(screen = EDIT_CUSTOMER_SCREEN, args=MemberContract.MyAccountRoute.SALUTION_TYPE_ROUTE)
                MemberContract.MyAccountRoute.REQUEST_IDENTIFIER_ROUTE -> navigator.navigate(screen = REQUEST_IDENTIFIER_SCREEN, args=MemberContract.MyAccountRoute.REQUEST_IDENTIFIER_ROUTE)
                CloudMemberContract.CloudMyAccountRoute.CHOOSE_PICTURE_ROUTE -> injector.instance<MediaContract.MediaPresenter>().chooseOrTakePhoto(CustomerDetailsCropperListener())
                CloudMemberContract.CloudMyAccountRoute.SETTINGS_ROUTE -> {
                    navigator.navigate(screen=SETTINGS_SCREEN)
                }
                CloudMemberContract.CloudMyAccountRoute.TERMS_ROUTE -> navigator.navigate(screen = EDIT_CUSTOMER_SCREEN, args= MemberContract.MyAccountRoute.TERMS_ROUTE)
                CloudMemberContract.CloudMyAccountRoute.LOYALTY_ROUTE ->  navigator.navigate(screen = EDIT_CUSTOMER_SCREEN, args= CloudMemberContract.CloudMyAccountRoute.LOYALTY_ROUTE)
                CloudMemberContract.CloudMyAccountRoute.THIRDPARTY_ROUTE ->  navigator.navigate(screen = EDIT_CUSTOMER_SCREEN, args= CloudMemberContract.CloudMyAccountRoute.THIRDPARTY_ROUTE)
                CloudMemberContract.CloudMyAccountRoute.MARKETING_ROUTE ->  navigator.navigate(screen = EDIT_CUSTOMER_SCREEN, args= CloudMemberContract.CloudMyAccountRoute.MARKETING_ROUTE)
                CloudMemberContract.CloudMyAccountRoute.LOGOUT_ROUTE -> logoutAndRestart()
                CloudMemberContract.CloudMyAccountRoute.CLOSE_ACCOUNT_ROUTE -> closeAccountAndRestart()
                CloudMemberContract.CloudMyAccountRoute.TIERS_ROUTE -> navigator.navigate(screen = TIERS_SCREEN)
                CloudMemberContract.CloudMyAccountRoute.TERMS_UPDATE -> navigator.navigate(screen = TERMS_AND_CONDITIONS_SCREEN)
            }
        } else {
            navigator.navigate(screen = EDIT_CUSTOMER_SCREEN, args=args)
        }
    }

    // Reset password success always shows its confirmation, whose own result in turn leads to the
    // walkthrough.
    private fun navigateAfterPasswordReset() {
        navigator.navigate(CONFIRMATION_RESET_PASSWORD_SCREEN)
    }

    // Only the request identifier route is handled here; other results go to the more menu routes.
    private fun navigateFromVirtualCards(args: Serializable?) {
        if (args is FulfillmentContract.VirtualCardRoute) {
            when (args) {
                is FulfillmentContract.VirtualCardRoute.RequestIdentifierRoute -> navigator.navigate(screen = REQUEST_IDENTIFIER_SCREEN)
            }
        } else
            navigateFromMoreMenu(args)
    }

    // Fallback routes shared by several screens; unmatched results are ignored. The tier update
    // result opens a congratulation dialog, and whichever of its three buttons is pressed, a copy
    // of the singleton CloudTierProgressTracker gets isDialogShown set to true and is saved, so
    // the dialog is recorded as shown.
    private fun navigateFromMoreMenu(args: Serializable?) {
        when (args) {
            VIRTUAL_ROUTE -> navigator.navigate(screen = VIRTUAL_CARD_SCREEN)
            CUSTOMER_DETAILS_ROUTE -> navigator.navigate(screen = CUSTOMER_DETAILS_SCREEN)
            POINT_DETAILS_ROUTE -> navigator.navigate(screen = POINT_DETAILS_SCREEN)
            DashboardContract.Companion.LOGIN_ROUTE -> navigator.navigate(screen = LOGIN_SCREEN)
            is DashboardContract.Companion.REGISTER_ROUTE -> navigator.navigate(screen = ENROLL_SCREEN)
            is BenefitsRoute -> navigator.navigate(screen=TIER_DETAILS_SCREEN, args=args.tierCode)
            is UpdateStatusTierRoute -> {
                navigator.navigate(screen=STATUS_DIALOG_SCREEN,
                    args= StatusDialogContract.StatusDialogViewState(
                        dialogTitle =  context.getString(R.string.labels_cma_accrual_wizardSuccess_title),
                        dialogText = args.description,
                        dialogImage = R.drawable.congratulation_stars,
                        dialogStatus = StatusDialogContract.DialogStatus.INFO,
                        neutralButtonText = R.string.labels_cloud_member_tier_see_my_benefits,
                        neutralButtonStyle = R.string.styles_button_variant_outlined_secondary,
                        positiveButtonText = R.string.labels_cma_core_action_close,
                        positiveClickListener = {
                            injector.instance<Architecture.LocalRepository>().run {
                                val tracker = getCopyById(CloudTierProgressTracker::class.java, SINGLETON_ID)
                                tracker?.isDialogShown = true
                                save(obj = tracker, success = {
                                    print("")
                                })
                            }
                        },
                        negativeClickListener = {
                            injector.instance<Architecture.LocalRepository>().run {
                                val tracker = getCopyById(CloudTierProgressTracker::class.java, SINGLETON_ID)
                                tracker?.isDialogShown = true
                                save(obj = tracker, success = {
                                    print("")
                                })
                            }
                        },
                        neutralClickListener = {
                            injector.instance<Architecture.LocalRepository>().run {
                                val tracker = getCopyById(CloudTierProgressTracker::class.java, SINGLETON_ID)
                                tracker?.isDialogShown = true
                                save(obj = tracker, success = {
                                    print("")
                                })
                            }
                        },

                    )
                                                          )
            }
        }
    }

    // Details and order open their screens by id, search and filter pass their arguments on, and
    // other results are ignored.
    private fun navigateFromTransaction(args: Serializable?) {
        if (args is TransactionContract.TransactionDetailsRoute) {
            navigator.navigate(screen = TRANSACTION_DETAILS_SCREEN, args=args.id)
        } else if (args is TransactionContract.TransactionOrderRoute) {
            navigator.navigate(screen =TRANSACTION_DETAILS_ORDER_SCREEN, args=args.id)
        } else if (args is SearchContract.SearchRoute) {
            navigator.navigate(screen=SEARCH_SCREEN, args=args.searchArgs)
        } else if (args is FilterContract.FilterRoute) {
            navigator.navigate(screen=FILTER_SCREEN, args=args.filterOptions)
        }
    }

    // Enrolment results: login goes home by the stored login state, scanner starts a scan, secure
    // opens refresh login, and an invitation shows the join dialog with the route's listener, name
    // and description.
    private fun navigateFromEnroll(args: Serializable?) {
        when (args) {
            LOGIN_ROUTE -> navigateToHome()
            SCANNER_ROUTE -> navigateToScanner()
            SECURE_ROUTE -> navigator.navigate(screen = REFRESH_LOGIN_SCREEN, args = true)
            is MemberGetMemberContract.JoinInvitationRoute -> navigator.showCLMDialog(JoinInviteDialog.newInstance(args.listener, args.name, args.description))
        }
    }

    // Uses the stored UserLoginDetailsImpl rather than userUseCase. No stored details, or details
    // with loggedIn false, lead to login.
    private fun navigateToHome() {
        val userLoginDetails: UserLoginDetailsImpl? = injector.instance<Architecture.LocalRepository>()
            .get(UserLoginDetailsImpl::class.java)
        userLoginDetails?.run {
            if (this.loggedIn) {
                navigateDashboard()
            } else {
                navigator.navigate(LOGIN_SCREEN)
            }
        } ?: navigator.navigate(LOGIN_SCREEN)
    }

    // The scanner is registered with the callbacks handler before the scan starts. The listener
    // gets the activity's fragment manager, this router and the scanner.
    private fun navigateToScanner() {
        val scanner = injector.instance<ScannerController>()
        injector.instance<Architecture.CLMCallbacksHandler>().addCallback(scanner)
        val listener = ScannerResultListener(injector.instance<AppCompatActivity>().supportFragmentManager, this, scanner)
        scanner.initiateScan(listener)
    }

    // Password expired data without a password does nothing; any other result, null included,
    // opens the dashboard with the menu shown.
    private fun navigateAfterLogin(args: Serializable?) {
        when (args) {
            is LoginContract.LoginRoutes.RESET_PASSWORD_ROUTE -> navigator.navigate(RESET_PASSWORD_SCREEN)
            is MemberContract.PasswordExpiredData -> if (args.password != null) {navigateToPasswordExpired(args)}
            else -> navigateDashboard()
        }
    }

    // Shows the menu before opening the dashboard, so the menu is visible even on paths that never
    // reach toggleMenu.
    private fun navigateDashboard() {
        injector.instance<MenuContract.View>().show()
        navigator.navigate(screen=DASHBOARD_SCREEN)
    }

    // After signing in again, reset and expired password results are handled as after a normal
    // login. Otherwise a single entry is replaced by the dashboard and a deeper stack is popped
    // through BaseRouter; toggleMenu runs here and again at the end of nextScreen.
    private fun navigateAfterRefreshLogin(args: Serializable?) {
        if (args != null && args is LoginContract.LoginRoutes.RESET_PASSWORD_ROUTE) {
            navigator.navigate(RESET_PASSWORD_SCREEN)
        } else if(args != null && args is MemberContract.PasswordExpiredData){
            if (args.password != null) {navigateToPasswordExpired(args)}
        } else {

            if (navigator.backstackEntries() == 1)
                navigator.navigate(screen=DASHBOARD_SCREEN)
            else
                super.previousScreen()
            toggleMenu()
        }
    }

    // Routes dashboard components' results by route type; unmatched routes are ignored. Hidden
    // rewards make the rewards route a no-op, and an ad opens offer details with a Pair of the ad
    // id and null. POINT_DETAILS_ROUTE is matched outside the DashboardRoute check.
    private fun navigateFromDashboard(args: Serializable?) {
        if (args != null && args is DashboardComponentContract.DashboardRoute) {
            when (args) {
                RankingsDashboardComponentController.Companion.RANKINGS_DASHBOARD_ROUTE -> {
                    navigator.navigate(screen=RANKING_LIST_SCREEN)
                }
                is RankingsDashboardComponentController.Companion.RANKING_DETAILS_DASHBOARD_ROUTE -> {
                    navigator.navigate(screen=RANKING_DETAILS_SCREEN, args=args.code)
                }
                is PromotionsDashboardComponentController.Companion.PROMOTION_DASHBOARD_ROUTE -> {
                    navigator.navigate(screen=PROMOTION_DETAILS_SCREEN, args=args.id)
                }
                is PromotionsDashboardComponentController.Companion.PROMOTION_DIALOG_ROUTE -> {
                    // Both buttons look the promotion up by externalDescription equal to the
                    // dialog text, set isDialogShown on that copy and save it, so the dialog is
                    // recorded as shown.
                    navigator.navigate(screen=STATUS_DIALOG_SCREEN,
                        args= StatusDialogContract.StatusDialogViewState(
                            dialogTitle =  context.getString(R.string.labels_cma_accrual_wizardSuccess_title),
                            dialogText = args.description,
                            dialogImage = R.drawable.congratulation_stars,
                            dialogStatus = StatusDialogContract.DialogStatus.INFO,
                            positiveButtonText = R.string.labels_cma_core_action_close,
                            positiveClickListener = {
                                injector.instance<Architecture.LocalRepository>().run {
                                    val promotion = getByFieldCopy(CloudPromotion::class.java, args.description, "externalDescription")
                                    promotion?.isDialogShown = true
                                    save(obj = promotion, success = {
                                        print("")
                                    })
                                }
                            },
                            negativeClickListener = {
                                injector.instance<Architecture.LocalRepository>().run {
                                    val promotion = getByFieldCopy(CloudPromotion::class.java, args.description, "externalDescription")
                                    promotion?.isDialogShown = true
                                    save(obj = promotion, success = {
                                        print("")
                                    })
                                }
                            },
                            )
                    )
                }
                is AccrualWizardDashboardComponentController.Companion.ACCRUAL_DASHBOARD_ROUTE -> {
                    navigator.navigate(screen = PRODUCT_LIST_SCREEN)
                }
                is SettingsDashboardComponentController.Companion.SETTINGS_DASHBOARD_ROUTE -> navigator.navigate(screen = CUSTOMER_DETAILS_SCREEN)
                // HEADER DASHBOARD
                is CloudHeaderDashboardComponentController.Companion.VIRTUAL_CARD_DASHBOARD_ROUTE -> navigator.navigate(screen = VIRTUAL_CARD_SCREEN)
                is CloudHeaderDashboardComponentController.Companion.PROFILE_DASHBOARD_ROUTE -> navigator.navigate(screen = CUSTOMER_DETAILS_SCREEN)
                // OFFER
                is OffersDashboardComponentController.Companion.OFFER_DASHBOARD_ROUTE -> navigator.navigate(screen = OFFER_DETAILS_SCREEN, args=args.id)
                is OffersDashboardComponentController.Companion.OFFERS_DASHBOARD_ROUTE -> navigator.navigate(screen = OFFER_SCREEN)

                // TRANSACTION
                is TransactionDashboardComponentController.Companion.TRANSACTIONS_DASHBOARD_ROUTE -> navigator.navigate(screen = TRANSACTION_SCREEN)
                is TransactionDashboardComponentController.Companion.TRANSACTION_DETAILS_DASHBOARD_ROUTE -> navigator.navigate(screen = TRANSACTION_DETAILS_SCREEN, args=args.id)
// REWARDS
                is RewardsDashboardComponentController.Companion.REWARD_DASHBOARD_ROUTE -> navigator.navigate(screen = REWARD_DETAILS, args=args.rewardDetailsArgs)
                // REWARDS
                is NotificationDashboardComponentController.Companion.REWARDS_DASHBOARD_ROUTE ->
                    if (!isHideReward)
                        navigator.navigate(screen = REWARD_SCREEN)
                // LOTTERY
                is LotteryDashboardComponentController.Companion.LOTTERY_DASHBOARD_ROUTE -> navigator.navigate(screen = LOTTERY_DETAILS_SCREEN, args=args.id)

                // AUCTION
                is AuctionsDashboardComponentController.Companion.AUCTIONS_DASHBOARD_ROUTE -> navigator.navigate(screen = AUCTION_LIST_SCREEN)
                is AuctionsDashboardComponentController.Companion.AUCTION_DASHBOARD_ROUTE -> navigator.navigate(screen = AUCTION_DETAILS_SCREEN, args=args.id)

                // AD
                is AdDashboardComponentController.Companion.AD_DASHBOARD_ROUTE -> navigator.navigate(screen = OFFER_DETAILS_SCREEN, args=args.id to null)

                // BASKET (SHOPPING CART)
                is NotificationDashboardComponentController.Companion.BASKET_DASHBOARD_ROUTE -> {
                    navigator.navigate(BASKET_CHECKOUT_SCREEN)
                }

                //GUEST
                is DashboardContract.Companion.LOGIN_ROUTE -> navigator.navigate(screen= LOGIN_SCREEN)
                is DashboardContract.Companion.REGISTER_ROUTE -> navigator.navigate(screen = ENROLL_SCREEN)
                //GAMIFICATION
                is GamificationContract.GAMIFICATION_DASHBOARD_ROUTE-> {
                    navigator.navigate(screen=BADGES_NAVIGATION_SCREEN)
                }
                //CONSENT
                is NotificationDashboardComponentController.Companion.CONSENT_DASHBOARD_ROUTE-> {
                    navigator.navigate(screen=TERMS_AND_CONDITIONS_SCREEN)
                }

            }
        } else if (args is POINT_DETAILS_ROUTE) {
            navigator.navigate(screen = POINT_DETAILS_SCREEN)
        }
    }

    // Offer results: details by offer coupon id, then search and filter; other results are
    // ignored.
    private fun navigateFromOffers(args: Serializable?) {
        when (args) {
            is OfferContract.OfferDetailsRoute -> navigator.navigate(screen = OFFER_DETAILS_SCREEN, args=args.offerCouponId)
            is SearchContract.SearchRoute -> navigator.navigate(screen = SEARCH_SCREEN, args=args.searchArgs)
            is FilterContract.FilterRoute -> navigator.navigate(screen = FILTER_SCREEN, args=args.filterOptions)
        }
    }

    // Search results open the matching details screen by id or args. A delivery location route
    // calls backToManyScreen with 2; other results are ignored.
    private fun navigateFromSearch(args: Serializable?) {
        when (args) {
            is SearchContract.SearchRoute -> navigator.navigate(screen = SEARCH_SCREEN, args=args.searchArgs)
            is SearchContract.SearchResultRoute -> navigator.navigate(screen = SEARCH_RESULT_SCREEN, args=args.searchQuery)
            is RewardContract.RewardDetailsRoute.RewardMoreDetailsRoute -> navigator.navigate(screen = REWARD_DETAILS, args=args.rewardDetailsArgs)
            is TransactionContract.TransactionDetailsRoute -> navigator.navigate(screen = TRANSACTION_DETAILS_SCREEN, args=args.id)
            is MessageBoardContract.MessageBoardRoute.MessageDetailsRoute -> navigator.navigate(screen = MESSAGE_DETAILS_SCREEN, args=args.id)
            is LocationContract.LocationRoute.LocationDetailsRoute -> navigator.navigate(screen = LOCATION_DETAILS_SCREEN, args=args.id)
            is CloudRedemptionContract.CloudRewardDetailsRoute ->  navigator.navigate(screen = REWARD_DETAILS, args=args.rewardDetailsArgs)
            is CloudRedemptionContract.CloudCouponDetailsRoute ->  navigator.navigate(screen = OFFER_DETAILS_SCREEN, args=Triple(first = null, second = args.couponNumber, third = null))
            is CloudRedemptionContract.CloudCouponTypeDetailsRoute->  navigator.navigate(screen = OFFER_DETAILS_SCREEN, args=Triple(first = null, second = null, third = args.code))
            is CloudLocationContract.LocationDeliveryRoute -> backToManyScreen(2)
        }
    }

    // Search and message details are handled here; anything else goes to the more menu routes.
    private fun navigateFromMessageBoard(args: Serializable?) {

        when (args) {
            is SearchContract.SearchRoute -> navigator.navigate(screen = SEARCH_SCREEN, args=args.searchArgs)
            is MessageBoardContract.MessageBoardRoute.MessageDetailsRoute -> navigator.navigate(screen = MESSAGE_DETAILS_SCREEN, args=args.id)
            else -> navigateFromMoreMenu(args)
        }
    }

    // Badges and leaderboard open without args; other results are ignored.
    private fun navigateFromGamificationMenu(args: Serializable?) {
        when (args) {
            is GamificationContract.GAMIFICATION_DASHBOARD_ROUTE -> navigator.navigate(BADGES_NAVIGATION_SCREEN)
            is GamificationContract.LEADERBOARD_ROUTE -> navigator.navigate(LEADERBOARD_SCREEN)
        }
    }

    /**
     * From an auction: its bid (then the bid's confirmation) and its comment screens, both by the
     * auction's code; a placed bid goes back past the bid screens to the auction.
     */
    private fun navigateFromAuction(args: Serializable?) {
        // The bid and comment screens get only the auction code, while confirmation data is passed
        // on whole. Other results are ignored.
        when (args) {
            is AuctionContract.AuctionDetailsRoute.BidAuctionDetailsRoute -> navigator.navigate(screen = AUCTION_BID_SCREEN, args = args.code)
            is AuctionContract.AuctionDetailsRoute.CommentAuctionDetailsRoute -> navigator.navigate(screen = AUCTION_COMMENT_SCREEN, args = args.code)
            is AuctionContract.AuctionConfirmationView.Data -> navigator.navigate(screen = AUCTION_CONFIRMATION_SCREEN, args = args)
            is AuctionContract.AuctionBidConfirmation -> backToManyScreen(2)
        }
    }

    // Each accrual step route opens its screen with no args; other results are ignored.
    private fun navigateFromProductList(args: Serializable?) {
        when (args) {
            is AccrualContract.ADD_PRODUCT_CODE_ROUTE -> navigator.navigate(screen = ADD_PRODUCT_SCREEN)
            is AccrualContract.ADD_SCANNER_PRODUCT_CODE_ROUTE -> navigator.navigate(screen = SCAN_PRODUCT_SCREEN)
            is AccrualContract.ADD_INVOICE_ROUTE -> navigator.navigate(screen = ADD_INVOICE_SCREEN)
            is AccrualContract.SUMMARY_PRODUCT_LIST_ROUTE -> navigator.navigate(screen = SUMMARY_PRODUCT_LIST_SCREEN)
        }
    }

    private fun navigateFromClickAndCollect(args: Serializable?) {
        when (args) {
            is LocationContract.LocationRoute.LocationDetailsRoute -> navigator.navigate(screen = LOCATION_DETAILS_SCREEN, args=args.id)
        }
    }

    // Stored rewards and parameters are deleted in one transaction before logout; then the
    // navigator is restarted and uiDestroyed(false) is called. isHide flags this router has
    // already read keep their cached values.
    private fun logoutAndRestart() {
        val repository = injector.instance<Architecture.LocalRepository>()
        repository.executeTransaction {
            repository.deleteAll(Reward::class.java)
            repository.deleteAll(Parameter::class.java)
        }
        injector.instance<UserContract.UserUseCase>().logout()
        navigator.restart()
        uiDestroyed(false)
    }

    // Like logoutAndRestart but through logoutAndRevokeUser, and it also sets the useBiometrics
    // preference to "F". isHideGuest decides the landing screen: hidden guest mode goes to the
    // walkthrough, otherwise the dashboard. Only the success path shows the close success dialog.
    private fun closeAccountAndRestart() {
        val repository = injector.instance<Architecture.LocalRepository>()
        repository.executeTransaction {
            repository.deleteAll(Reward::class.java)
            repository.deleteAll(Parameter::class.java)
        }
        injector.instance<ParametersContract.ParametersUseCase>().setLocalPreference(key = "useBiometrics", value = "F")

        // Navigation and the success dialog run only inside the subscription callbacks, after
        // logoutAndRevokeUser reports back. The dialog is shown after navigating so it sits over
        // the new screen.
        injector.instance<UserContract.UserUseCase>().logoutAndRevokeUser().subscribe({
            ClmLogger.log("isHideGuest $isHideGuest")
            if (isHideGuest)
                navigator.navigate(WALKTHROUGH_SCREEN)
            else
                navigateDashboard()
            navigator.showCLMDialog(CloudCloseSuccessAccountDialog.newInstance())
        }, {
            ClmLogger.log("logoutAndRevokeUser error ${it.message}")
            // The account is closed already, so the member is logged out here all the same.
            injector.instance<UserContract.UserUseCase>().logout()
            if (isHideGuest)
                navigator.navigate(WALKTHROUGH_SCREEN)
            else
                navigateDashboard()
        })
    }
}
