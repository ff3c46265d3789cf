/*
 * Kodein bindings for the communication features. Each REST interface is created from the shared
 * Retrofit, wrapped by a repository and then by a use case, and each contract binding resolves to
 * its class binding. Several types have both a plain provider and a factory on a Context, and the
 * factory resolves one dependency with that context as the factory argument. Screens get view
 * models through factories on a Fragment and presenters through factories on a (view, fragment)
 * pair. Push notification code reaches the member module only through the EDIT_CUSTOMER function
 * and the customer-token Single.
 */
package com.talronor.clm.mobileapp.communication

import android.content.Context
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.communication.CloudMessageModelHandler
import com.talronor.clm.mobileapp.communication.data.CommunicationRepository
import com.talronor.clm.mobileapp.communication.data.model.Message
import com.talronor.clm.mobileapp.communication.data.model.NotificationTokenBody
import com.talronor.clm.mobileapp.communication.data.repositories.ContactRepositoryImpl
import com.talronor.clm.mobileapp.communication.data.repositories.ContactRestRepository
import com.talronor.clm.mobileapp.communication.data.repositories.MessagesRestRepository
import com.talronor.clm.mobileapp.communication.data.repositories.MessagesRetrofitRepository
import com.talronor.clm.mobileapp.communication.data.repositories.NotificationRemoteRepository
import com.talronor.clm.mobileapp.communication.data.repositories.NotificationRepositoryImpl
import com.talronor.clm.mobileapp.communication.domain.CommunicationUseCase
import com.talronor.clm.mobileapp.communication.domain.ContactUseCase
import com.talronor.clm.mobileapp.communication.domain.FirebaseNotificationHandler
import com.talronor.clm.mobileapp.communication.presentation.MessageBoardPresenter
import com.talronor.clm.mobileapp.communication.presentation.MessageBoardRenderable
import com.talronor.clm.mobileapp.communication.presentation.MessageBoardViewModel
import com.talronor.clm.mobileapp.communication.presentation.contact.ContactContract
import com.talronor.clm.mobileapp.communication.presentation.contact.ContactPresenter
import com.talronor.clm.mobileapp.communication.presentation.contact.ContactViewModel
import com.talronor.clm.mobileapp.communication.presentation.details.MessageDetailsPresenter
import com.talronor.clm.mobileapp.communication.presentation.details.MessageDetailsViewModel
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.data.model.FirebaseToken
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.inSet
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import com.github.salomonbrys.kodein.with
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Retrofit

/**
 * Messages (board, details), contact and push notifications. The repositories and use cases are
 * bound under their classes, which a tenant module replaces, and reached under their contracts
 * through them.
 */
val communicationDependency = Kodein.Module {

    // This is a provider binding, so every resolution creates a new handler, including the one
    // that fills the ModelAdapter set below.
    bind<ModelHandler<Message>>() with provider { CloudMessageModelHandler() }
    // The JSON adapter of Message (a message's details come as the interface) is the bound handler.
    bind<ModelAdapter>().inSet() with provider { instance<ModelHandler<Message>>() }
    // Retrofit.create builds a new proxy of the message endpoints on each resolution.
    bind<MessagesRetrofitRepository>() with provider { instance<Retrofit>().create(MessagesRetrofitRepository::class.java) }
    // Wraps the Retrofit interface; any other contract implementation has to be bound under this
    // contract.
    bind<MessageBoardContract.MessageRestRepository>() with provider { MessagesRestRepository(instance()) }
    // The arguments follow the constructor order: token repository, local repository, REST
    // repository and message model handler.
    bind<CommunicationRepository>() with provider { CommunicationRepository(instance(), instance(), instance(), instance()) }
    // Same repository, but the token repository (first argument) is resolved with the given
    // context as factory argument.
    bind<CommunicationRepository>() with factory { context: Context ->
        CommunicationRepository(with(context).instance(), instance(), instance(), instance())
    }
    // Resolves through the class binding, so a replaced CommunicationRepository is also what
    // contract users get.
    bind<MessageBoardContract.CommunicationRepository>() with provider { instance<CommunicationRepository>() }
    // Context variant of the line above; it goes through the class's Context factory.
    bind<MessageBoardContract.CommunicationRepository>() with factory { context: Context -> with(context).instance<CommunicationRepository>() }
    // Plain variant; its four arguments come from unqualified bindings.
    bind<CommunicationUseCase>() with provider { CommunicationUseCase(instance(), instance(), instance(), instance()) }
    // Only the first argument is resolved with the context; the other three come from the plain
    // bindings.
    bind<CommunicationUseCase>() with factory { context: Context ->
        CommunicationUseCase(with(context).instance(), instance(), instance(), instance())
    }
    // The contract has only a plain provider here; context-dependent callers have to ask for
    // CommunicationUseCase's factory.
    bind<MessageBoardContract.UseCase>() with provider { instance<CommunicationUseCase>() }

    // One formatter per container, shared by every renderable made below.
    bind<ClmDateFormatter>("MESSAGE_DATE_FORMATTER") with singleton { ClmDateFormatter() }
    // The Context argument is ignored; each call gives a new renderable that uses the shared
    // formatter.
    bind<MessageBoardRenderable>("messageBoard") with factory { _: Context -> MessageBoardRenderable(instance("MESSAGE_DATE_FORMATTER")) }
    // Built through viewModelOf for the given fragment.
    bind<MessageBoardContract.MessageBoardViewModel>() with factory { fragment: Fragment -> viewModelOf(fragment, MessageBoardViewModel::class.java) }
    // params.first is the view and params.second the fragment. The view model comes from the
    // Fragment factory above, and the last argument from a binding keyed on the view as
    // Architecture.CustomView.
    bind<MessageBoardContract.MessageBoardPresenter>() with factory { params: Pair<MessageBoardContract.MessageBoardView, Fragment> ->
        MessageBoardPresenter(params.first, instance(), with(params.second).instance(), with<Architecture.CustomView>(params.first).instance())
    }
    // The message id comes from the fragment's arguments under OBJECT_ID. No arguments, no value
    // under that key, or a value that isn't a Long each give 0L.
    bind<MessageBoardContract.MessageDetailsViewModel>() with factory { fragment: Fragment ->
        viewModelOf(fragment, MessageDetailsViewModel::class.java, fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID) as? Long ?: 0L)
    }
    // Same wiring as the board presenter, with the details view and the details view model
    // factory.
    bind<MessageBoardContract.MessageDetailsPresenter>() with factory { params: Pair<MessageBoardContract.MessageDetailsView, Fragment> ->
        MessageDetailsPresenter(params.first, instance(), with(params.second).instance(), with<Architecture.CustomView>(params.first).instance())
    }

    // Retrofit builds a new proxy of the contact endpoints on each resolution.
    bind<ContactRestRepository>() with provider { instance<Retrofit>().create(ContactRestRepository::class.java) }
    // The arguments follow ContactRepositoryImpl's order: REST interface, local repository and
    // token repository.
    bind<ContactContract.ContactRepository>() with provider { ContactRepositoryImpl(instance(), instance(), instance()) }
    bind<ContactContract.ContactUseCase>() with provider { ContactUseCase(instance(), instance(), instance(), instance(), instance()) }
    // The core's permission to call, for the activity shown.
    bind<ContactContract.CallPhoneProvider>() with provider {
        // An anonymous object forwards the core interface's members to the bound core provider, so
        // contact code depends only on its own contract type.
        object : ContactContract.CallPhoneProvider, Architecture.CallPhoneProvider by instance<Architecture.CallPhoneProvider>() {}
    }
    // Built through viewModelOf for the given fragment.
    bind<ContactContract.ContactViewModel>() with factory { fragment: Fragment -> viewModelOf(fragment, ContactViewModel::class.java) }
    // Two arguments are resolved from bindings keyed on the view as Architecture.CustomView; the
    // view model comes from the Fragment factory.
    bind<ContactContract.ContactPresenter>() with factory { params: Pair<ContactContract.ContactView, Fragment> ->
        ContactPresenter(params.first, with(params.second).instance(), instance(), instance(), with<Architecture.CustomView>(params.first).instance(),
            with<Architecture.CustomView>(params.first).instance(), instance(), instance())
    }

    // The push token goes to the server with the member's profile.
    bind<(NotificationTokenBody) -> Completable>(MessageBoardContract.EDIT_CUSTOMER) with provider {
        { body: NotificationTokenBody -> instance<MemberContract.MemberUseCase>().editCustomer(FirebaseToken(mobileId = body.mobileId)) }
    }
    // Each resolution calls getCustomerSingle and maps the customer to a CustomerFirebaseToken
    // holding only its mobileId.
    bind<Single<NotificationContract.CustomerFirebaseToken>>() with provider {
        instance<MemberContract.MemberUseCase>().getCustomerSingle().map { NotificationContract.CustomerFirebaseToken(it.mobileId) }
    }
    // Retrofit builds a new proxy of the notification endpoints on each resolution.
    bind<NotificationRemoteRepository>() with provider { instance<Retrofit>().create(NotificationRemoteRepository::class.java) }
    // The fourth argument is the EDIT_CUSTOMER function above, so this repository sends the token
    // through the member's profile.
    bind<NotificationContract.NotificationRepository>() with provider {
        NotificationRepositoryImpl(instance(), instance(), instance(), instance(MessageBoardContract.EDIT_CUSTOMER), instance())
    }
    // Same arguments as the plain variant, except that the second one is resolved with the
    // context.
    bind<NotificationContract.NotificationRepository>() with factory { context: Context ->
        NotificationRepositoryImpl(instance(), with(context).instance(), instance(), instance(MessageBoardContract.EDIT_CUSTOMER), instance())
    }
    // Builds a repository from the given context, calls deleteFirebaseToken on it and returns that
    // Completable.
    bind<Completable>("DELETE_FIREBASE_TOKEN_TAG") with factory { context: Context ->
        with(context).instance<NotificationContract.NotificationRepository>().deleteFirebaseToken()
    }
    // One handler per container, so everything that resolves it gets the same instance.
    bind<FirebaseNotificationHandler>() with singleton { FirebaseNotificationHandler() }
}
