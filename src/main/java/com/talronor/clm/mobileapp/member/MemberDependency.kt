package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bindings.inSet
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton

val memberDependency = Kodein.Module {

    // Factory bindings are keyed by the full generic argument type, so the caller must pass
    // exactly CLMViewImpl<RegistrationResult>.
    bind<RegistrationPresenter>() with factory { clmListener: CLMViewImpl<RegistrationResult> -> RegistrationPresenterImpl(clmListener) }
    bind<LoginPresenter>() with factory { clmListener: CLMViewImpl<LoginResult> -> LoginPresenterImpl(clmListener) }
    bind<ActivationPresenter>() with factory { clmListener: CLMViewImpl<ActivationResult> -> ActivationPresenterImpl(clmListener) }
    bind<ForgetPasswordPresenter>() with factory { clmListener: CLMViewImpl<LoginResponse> -> ForgetPasswordPresenterImpl(clmListener) }
    bind<FilterViewPresenter>() with factory { clmListener: CLMViewImpl<FilterAction> -> FilterViewPresenterImpl(clmListener) }
    bind<MessageRatingPresenter>() with factory { clmListener: CLMViewImpl<RateMessageResponse> -> MessageRatingPresenterImpl(clmListener) }
    bind<PinHelper>() with factory { activity: BaseActivity -> PinHelperImpl(activity) }
    bind<LoginActivityPresenter>() with factory { view: LoginActivity -> LoginActivityPresenterImpl(view) }
    // instance() is resolved on each provision, so every TncHelperImpl receives whatever that
    // binding yields then.
    bind<TncHelper>() with provider { TncHelperImpl(instance()) }
    bind<TncViewPresenter>() with factory { clmListener: CLMViewImpl<CheckTncResponse> -> TncViewPresenterImpl(clmListener) }
    bind<TncPresenter>() with provider { TncPresenterImpl(instance()) }
    bind<DeleteMemberPresenter>() with factory { clmListener: CLMViewImpl<LogoutActionType> -> DeleteMemberPresenterImpl(clmListener) }
    bind<TncViewFactory>() with provider { TncViewFactoryImpl() }
    bind<TncDetailsPresenter>() with factory { view: TncDetailsActivity -> TncDetailsPresenterImpl(instance(), view) }
    bind<TncListPresenter>() with factory { clmListener: CLMViewImpl<CheckTncResponse> -> TncListPresenterImpl(clmListener) }
    bind<IncorrectLoginAttemptsNumber>() with provider { IncorrectLoginAttemptsNumberImpl(instance()) }
    bind<MixedIdentifiersVisibilityCheck>() with provider { MixedIdentifiersVisibilityCheckImpl(instance()) }
    bind<PinByUserIdentifier>() with provider { PinByUserIdentifierImpl(instance()) }
    bind<ChangeLanguagePresenter>() with factory { clmViewImpl: MemberServicePresenter -> ChangeLanguagePresenterImpl(clmViewImpl) }
    bind<ChangePasswordPresenter>() with factory { clmViewImpl: MemberServicePresenter -> ChangePasswordPresenterImpl(clmViewImpl) }
    bind<EditProfilePresenter>() with factory { clmViewImpl: CLMViewImpl<GetProfileResult> -> EditProfilePresenterImpl(clmViewImpl) }
    bind<PinSetupPresenter>() with factory { activity: BaseActivity -> PinSetupPresenterImpl(activity) }
    bind<PinLoginPresenter>() with factory { activity: BaseActivity -> PinLoginPresenterImpl(activity) }
    bind<ResetPinPresenter>() with factory { activity: BaseActivity -> ResetPinPresenterImpl(activity) }
    // Sharing the UPDATE_IDENTIFIERS_FORCED tag with the next line is fine because the bound types
    // differ; Kodein keys a binding by type and tag together.
    bind<UpdateIdentifiersHelper>(MemberContract.UPDATE_IDENTIFIERS_FORCED) with provider { UpdateIdentifiersHelperImpl(instance(), instance()) }
    bind<ConfirmTncHelper>(MemberContract.UPDATE_IDENTIFIERS_FORCED) with factory { presenter: CLMViewImpl<TncApprovalResult> -> ConfirmTncHelperImpl(instance(), instance(), presenter) }
    // LOGIN and NEW_LOGIN separate two LoginManager implementations under the same type; there is
    // no untagged LoginManager here, so a lookup must name one of the tags, and dropping either
    // tag would clash with the other binding.
    bind<LoginManager>(MemberContract.LOGIN) with factory { presenter: CLMViewImpl<LoginResult> -> LoginManagerImpl(instance(), instance(), presenter) }
    bind<LoginManager>(MemberContract.NEW_LOGIN) with factory { presenter: CLMViewImpl<LoginResult> -> NewLoginManagerImpl(instance(), instance(), presenter) }
    bind<LoginActivityAnimator>() with provider { LoginActivityAnimatorImpl() }
    bind<OpenTncDetailsHelper>() with provider { OpenTncDetailsHelperImpl() }
    // A provider builds a new presenter on every request, so the presenters created from a
    // MemberServicePresenter share state only if the caller passes them the same instance.
    bind<MemberServicePresenter>() with provider { MemberServicePresenterImpl() }
    bind<MemberPresenter>() with factory { clmViewImpl : MemberServicePresenter  ->  MemberPresenterImpl(clmViewImpl) }
    bind<PasswordPresenter>() with factory { clmViewImpl : MemberServicePresenter  ->  PasswordPresenterImpl(clmViewImpl) }
    bind<MemberProfilePresenter>() with factory { clmViewImpl : CLMViewImpl<GetProfileResult>  ->  MemberProfilePresenterImpl(clmViewImpl) }
    bind<SetRecommendationCodePresenter>() with factory { clmViewImpl : CLMViewImpl<RecommendationCodeResult> -> SetRecommendationCodePresenterImpl(clmViewImpl) }
    bind<InsertPasswordByLogin>() with provider { InsertPasswordByLoginImpl(instance()) }
    bind<PinIdentifiersCheck>() with provider { PinIdentifiersCheckImpl(instance()) }
    // The repository is bound only under UPDATE_BALANCE_FORCED, so an untagged lookup finds
    // nothing in this module.
    bind<MemberProfileRepository>(MemberContract.UPDATE_BALANCE_FORCED) with provider { MemberProfileRepositoryImpl() }
    bind<LoginService>() with provider { LoginService() }
    // each login strategy is a singleton that is also contributed to its set binding
    bind<LoginWithActivePin>() with singleton{ LoginWithActivePinImpl() }
    // The set element delegates to the singleton above, so the set and a direct lookup share one
    // LoginWithActivePinImpl; constructing the impl here would put a second instance in the set.
    bind<LoginWithActivePin>().inSet() with provider{ instance<LoginWithActivePin>() }
    bind<LoginWithBiometric>() with singleton { LoginWithBiometricImpl() }
    bind<LoginWithBiometric>().inSet() with provider{ instance<LoginWithBiometric>() }
    bind<LoginWithCard>() with singleton { LoginWithCardImpl() }
    bind<LoginWithCard>().inSet() with provider{ instance<LoginWithCard>() }
    bind<LoginWithSocialMedia>() with singleton { LoginWithSocialMediaImpl() }
    bind<LoginWithSocialMedia>().inSet() with provider{ instance<LoginWithSocialMedia>() }
    bind<LoginWithoutSocialMedia>() with singleton { LoginWithoutSocialMediaImpl() }
    bind<LoginWithoutSocialMedia>().inSet() with provider{ instance<LoginWithoutSocialMedia>() }

    bind<IdentifiersProvider>(MemberContract.identifier_Type) with provider { LoginIdentifierProviderImpl(instance()) }
}
