/*
 * Registers, in one pass over a Kodein builder, the bindings that the rest of the app later looks
 * up by type and optional tag. Each Bind call pairs a type token with a tag and an override flag.
 * It then attaches a binding that decides how instances come out: built once and cached, built
 * anew on every lookup, built from a caller's argument, or handed over as a ready object. Apart
 * from the objects given to instance and constant bindings, nothing is built while this runs,
 * because the creator lambdas run only when a key is retrieved. Some entries join set bindings
 * instead of standing alone under their own key.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.domain.CloudCouponSearchComponentModel
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobile.member_get_member.data.model.MemberPromotion
import com.talronor.clm.mobile.rankings.RankingsContract
import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.talronor.clm.mobileapp.core.DashboardContract
import com.talronor.clm.mobileapp.core.MenuContract
import com.talronor.clm.mobileapp.core.data.model.ColorPalette
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.LocalPreferences
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.talronor.clm.mobileapp.core.presentation.settings.SettingsContract
import com.talronor.clm.mobileapp.enrollment.EnrollContract
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.data.model.Location
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.offer.domain.OfferSearchComponentModel
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.reward.domain.RewardSearchComponentModel
import com.talronor.clm.mobileapp.splash.SplashContract
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bindings.FactoryBinding
import com.github.salomonbrys.kodein.bindings.InSet
import com.github.salomonbrys.kodein.bindings.InstanceBinding
import com.github.salomonbrys.kodein.bindings.ProviderBinding
import com.github.salomonbrys.kodein.bindings.SingletonBinding

/** Registers the cloud dependency bindings in a Kodein builder. */
internal object CloudDependencyLambda : (Kodein.Builder) -> Unit {
	/**
	 * Receives the builder being filled. Because the object is itself a function of
	 * Kodein.Builder, it can be passed wherever Kodein expects a builder block, such as a module
	 * body. Each call registers the full list again, so running it twice on one builder registers
	 * every key a second time. Whether that second registration replaces or fails then depends on
	 * the container's override mode.
	 */
	override fun invoke(builder: Kodein.Builder) {
		// apply makes the builder the receiver, so Bind and constant below resolve against it.
		// apply's return value is dropped, since invoke returns Unit.
		builder.apply {
			// A SingletonBinding runs its creator lambda at most once, on the first retrieval of
			// this key, and returns that cached object from every later lookup in the same
			// container. With a null override flag, what happens when an earlier module bound the
			// same untagged type is left to the container's override mode.
			Bind(bindDefaultType1, null, null) with SingletonBinding(singletonType1, cloudDependencyLambda1)
			Bind(bindDefaultType2, null, null) with SingletonBinding(singletonType2, cloudDependencyLambda2)
			// An override flag of true declares that this entry replaces a binding of the same
			// type and tag registered before it. When Kodein checks overrides, a true flag with
			// nothing to replace is rejected, so the module that first binds the type has to be
			// applied earlier. The same reading holds for every entry below whose third argument
			// is true.
			Bind(bindDefaultType3, null, true) with SingletonBinding(singletonType3, cloudDependencyLambda3)
			// Unlike the lazy bindings, this RestConfiguration is constructed right here, while
			// the builder runs. The same object is then returned from every lookup, so whatever
			// its constructor does happens at registration time, before anything asks for it.
			Bind(bindDefaultType4, null, true) with InstanceBinding(instanceType1, RestConfiguration("", "v1", "b2c"))
			Bind(bindDefaultType5, null, true) with SingletonBinding(singletonType4, cloudDependencyLambda4)
			Bind(bindDefaultType6, null, true) with SingletonBinding(singletonType5, cloudDependencyLambda5)
			// The address is keyed by the tag "couponUrl" and its type, and has no override flag,
			// so it is added as a new binding. Another module binding the same tag and type would
			// need override permission. Lookups must use this exact tag string. RestConfiguration
			// points its host at the server the "clm.server" setting names, as for the REST calls,
			// read when the address is looked up.
			Bind(constantType1, "couponUrl", null) with ProviderBinding(constantType1) { RestConfiguration("http://203.0.113.10:8830/coupons/coupons/").url }
			// FactoryBinding takes the argument type first and the produced type second, and runs
			// its creator with the caller's argument on every retrieval. The Kodein key includes
			// the argument type, so callers must fetch this as a factory and pass that type. A
			// plain instance lookup of the produced type does not reach it.
			Bind(bindDefaultType7, null, true) with FactoryBinding(factoryType1, factoryType2, cloudDependencyLambda6)
			// A ProviderBinding calls its creator on every retrieval, so two lookups give two
			// separate objects and nothing is cached. Anything a caller keeps on the result is not
			// seen by the next lookup.
			Bind(bindDefaultType8, null, true) with ProviderBinding(providerType1, cloudDependencyLambda7)
			Bind(bindDefaultType9, null, true) with ProviderBinding(providerType2, cloudDependencyLambda8)
			Bind(bindDefaultType10, null, null) with SingletonBinding(singletonType6, cloudDependencyLambda9)
			// Delivery and invoice addresses each get a provider and a singleton under one
			// contract tag. A Kodein key combines bound type and tag, so the two delivery entries
			// stay apart only because they are bound to different type tokens. A lookup needs both
			// the matching type and the tag to reach either one.
			Bind(bindType1, BasketContract.DELIVERY_ADRESS, true) with ProviderBinding(providerType3, cloudDependencyLambda10)
			Bind(bindType2, BasketContract.DELIVERY_ADRESS, true) with SingletonBinding(singletonType7, cloudDependencyLambda11)
			// The invoice entries use a different tag from the delivery ones, so a lookup made
			// with the delivery tag never reaches them, whatever the requested type.
			Bind(bindType3, BasketContract.INVOICE_ADDRESS, true) with ProviderBinding(providerType4, cloudDependencyLambda12)
			Bind(bindType4, BasketContract.INVOICE_ADDRESS, true) with SingletonBinding(singletonType8, cloudDependencyLambda13)
			Bind(bindDefaultType11, null, true) with ProviderBinding(providerType5, cloudDependencyLambda14)
			Bind(bindDefaultType12, null, null) with FactoryBinding(factoryType3, factoryType4, cloudDependencyLambda15)
			Bind(bindDefaultType13, null, true) with ProviderBinding(providerType6, cloudDependencyLambda16)
			Bind(bindDefaultType14, null, true) with SingletonBinding(singletonType9, cloudDependencyLambda17)
			Bind(bindDefaultType15, null, true) with SingletonBinding(singletonType10, cloudDependencyLambda18)
			Bind(bindDefaultType16, null, true) with ProviderBinding(providerType7, cloudDependencyLambda19)
			Bind(bindDefaultType17, null, true) with ProviderBinding(providerType8, cloudDependencyLambda20)
			// Each social login, connect, disconnect and enroll action is its own provider keyed
			// by a plain string tag. Kodein compares tags by equality, so the lookup string must
			// match exactly, case included. A misspelled tag fails only at retrieval, with a
			// not-found error, never here at registration.
			Bind(bindType5, "googleLogin", true) with ProviderBinding(providerType9, cloudDependencyLambda21)
			Bind(bindType6, "googleConnect", true) with ProviderBinding(providerType10, cloudDependencyLambda22)
			Bind(bindType7, "googleDisconnect", true) with ProviderBinding(providerType11, cloudDependencyLambda23)
			Bind(bindType8, "googleEnroll", true) with ProviderBinding(providerType12, cloudDependencyLambda24)
			Bind(bindType9, "appleLogin", true) with ProviderBinding(providerType13, cloudDependencyLambda25)
			Bind(bindType10, "appleConnect", true) with ProviderBinding(providerType14, cloudDependencyLambda26)
			Bind(bindType11, "appleDisconnect", true) with ProviderBinding(providerType15, cloudDependencyLambda27)
			Bind(bindType12, "appleEnroll", true) with ProviderBinding(providerType16, cloudDependencyLambda28)
			Bind(bindType13, "twitterEnroll", true) with ProviderBinding(providerType17, cloudDependencyLambda29)
			Bind(bindType14, "twitterLogin", true) with ProviderBinding(providerType18, cloudDependencyLambda30)
			Bind(bindType15, "twitterConnect", true) with ProviderBinding(providerType19, cloudDependencyLambda31)
			Bind(bindType16, "twitterDisconnect", true) with ProviderBinding(providerType20, cloudDependencyLambda32)
			// These two reuse the enroll tag strings from the providers above but bind other type
			// tokens, so each tag picks its binding by the requested type. They carry no override
			// flag, so each is registered as a fresh key.
			Bind(bindDefaultType18, "twitterEnroll", null) with ProviderBinding(providerType21, cloudDependencyLambda33)
			Bind(bindDefaultType19, "googleEnroll", null) with ProviderBinding(providerType22, cloudDependencyLambda34)
			Bind(bindDefaultType20, null, true) with SingletonBinding(singletonType11, cloudDependencyLambda35)
			Bind(bindDefaultType21, null, true) with ProviderBinding(providerType23, cloudDependencyLambda36)
			// The location contract tags separate two providers. A caller must supply the tag,
			// because an untagged lookup of the same type does not fall back to a tagged entry.
			Bind(bindType17, LocationContract.COMPLETABLE_LOCATION_PARTNER, true) with ProviderBinding(providerType24, cloudDependencyLambda37)
			Bind(bindType18, LocationContract.COMPLETABLE_LOCATION_OFFER, true) with ProviderBinding(providerType25, cloudDependencyLambda38)
			Bind(bindType19, MemberContract.UPDATE_IDENTIFIERS_FORCED, true) with ProviderBinding(providerType26, cloudDependencyLambda39)
			// The login and new-login factories share a shape but not a key. Each needs its own
			// contract tag plus an argument of its declared type when it is retrieved.
			Bind(bindType20, MemberContract.LOGIN, true) with FactoryBinding(factoryType5, factoryType6, cloudDependencyLambda40)
			Bind(bindType21, MemberContract.NEW_LOGIN, true) with FactoryBinding(factoryType7, factoryType8, cloudDependencyLambda41)
			Bind(bindDefaultType22, null, true) with FactoryBinding(factoryType9, factoryType10, cloudDependencyLambda42)
			Bind(bindDefaultType23, null, true) with ProviderBinding(providerType27, cloudDependencyLambda43)
			// The forced-update tags from the message board and basket contracts each select one
			// provider. Every retrieval therefore runs the creator again instead of returning an
			// object kept from an earlier update.
			Bind(bindType22, MessageBoardContract.EDIT_CUSTOMER, true) with ProviderBinding(providerType28, cloudDependencyLambda44)
			Bind(bindType23, BasketContract.UPDATE_COUPONS_FORCED, true) with ProviderBinding(providerType29, cloudDependencyLambda45)
			Bind(bindType24, BasketContract.UPDATE_CUSTOMER_FORCED, true) with ProviderBinding(providerType30, cloudDependencyLambda46)
			Bind(bindType25, BasketContract.UPDATE_BALANCES_FORCED, true) with ProviderBinding(providerType31, cloudDependencyLambda47)
			Bind(bindDefaultType24, null, true) with ProviderBinding(providerType32, cloudDependencyLambda48)
			// The social enroll factory is keyed by the enroll contract's tag, so untagged factory
			// lookups of the same types do not reach it.
			Bind(bindType26, EnrollContract.SOCIAL_ENROLL, true) with FactoryBinding(factoryType11, factoryType12, cloudDependencyLambda49)
			Bind(bindDefaultType25, null, true) with ProviderBinding(providerType33, cloudDependencyLambda50)
			Bind(bindDefaultType26, null, true) with ProviderBinding(providerType34, cloudDependencyLambda51)
			Bind(bindDefaultType27, null, true) with ProviderBinding(providerType35, cloudDependencyLambda52)
			Bind(bindDefaultType28, null, true) with ProviderBinding(providerType36, cloudDependencyLambda53)
			Bind(bindDefaultType29, null, true) with ProviderBinding(providerType37, cloudDependencyLambda54)
			Bind(bindType27, MenuContract.MORE_MENU_HEADER, true) with ProviderBinding(providerType38, cloudDependencyLambda55)
			// This provider has no override flag among neighbours that have one. The flag changes
			// only how registration treats an existing key, not how or when the object is built.
			Bind(bindDefaultType30, null, null) with ProviderBinding(providerType39, cloudDependencyLambda56)
			Bind(bindDefaultType31, null, true) with ProviderBinding(providerType40, cloudDependencyLambda57)
			// The send-permission factory and the transaction reward factory below are reachable
			// only with their contract tags and an argument of the declared type.
			Bind(bindType28, SettingsContract.SEND_PERMISSION, true) with FactoryBinding(factoryType13, factoryType14, cloudDependencyLambda58)
			Bind(bindType29, MemberContract.UPDATE_BALANCE_FORCED, true) with ProviderBinding(providerType41, cloudDependencyLambda59)
			Bind(bindDefaultType32, null, true) with ProviderBinding(providerType42, cloudDependencyLambda60)
			Bind(bindType30, TransactionContract.TRANSACTION_GET_REWARD, true) with FactoryBinding(factoryType15, factoryType16, cloudDependencyLambda61)
			Bind(bindDefaultType33, null, true) with FactoryBinding(factoryType17, factoryType18, cloudDependencyLambda62)
			Bind(bindDefaultType34, null, true) with SingletonBinding(singletonType12, cloudDependencyLambda63)
			Bind(bindDefaultType35, null, true) with SingletonBinding(singletonType13, cloudDependencyLambda64)
			// Singletons with and without the override flag sit side by side here. In both cases
			// the object is created lazily on first retrieval and then shared for the life of the
			// container.
			Bind(bindDefaultType36, null, null) with SingletonBinding(singletonType14, cloudDependencyLambda65)
			Bind(bindDefaultType37, null, true) with SingletonBinding(singletonType15, cloudDependencyLambda66)
			Bind(bindDefaultType38, null, true) with SingletonBinding(singletonType16, cloudDependencyLambda67)
			Bind(bindDefaultType39, null, null) with SingletonBinding(singletonType17, cloudDependencyLambda68)
			Bind(bindDefaultType40, null, true) with SingletonBinding(singletonType18, cloudDependencyLambda69)
			Bind(bindDefaultType41, null, true) with SingletonBinding(singletonType19, cloudDependencyLambda70)
			Bind(bindDefaultType42, null, true) with SingletonBinding(singletonType20, cloudDependencyLambda71)
			Bind(bindDefaultType43, null, null) with SingletonBinding(singletonType21, cloudDependencyLambda72)
			// InSet adds this singleton as one element of the set bound for setType1, rather than
			// as a standalone entry under its own type. The set binding itself has to be declared
			// before this element is added, in this or an earlier module. The element is still
			// built once and then reused each time the set is read.
			Bind(bindDefaultType44, null, null).InSet(setType1) with SingletonBinding(singletonType22, cloudDependencyLambda73)
			// The plain singletons in this stretch alternate with set elements. The plain ones are
			// looked up directly by type, while each InSet one is reached through the set it
			// joins.
			Bind(bindDefaultType45, null, null) with SingletonBinding(singletonType23, cloudDependencyLambda74)
			Bind(bindDefaultType46, null, null).InSet(setType2) with SingletonBinding(singletonType24, cloudDependencyLambda75)
			Bind(bindDefaultType47, null, null) with SingletonBinding(singletonType25, cloudDependencyLambda76)
			Bind(bindDefaultType48, null, null).InSet(setType3) with SingletonBinding(singletonType26, cloudDependencyLambda77)
			Bind(bindDefaultType49, null, null) with SingletonBinding(singletonType27, cloudDependencyLambda78)
			Bind(bindDefaultType50, null, null) with SingletonBinding(singletonType28, cloudDependencyLambda79)
			Bind(bindDefaultType51, null, null) with SingletonBinding(singletonType29, cloudDependencyLambda80)
			Bind(bindDefaultType52, null, null) with SingletonBinding(singletonType30, cloudDependencyLambda81)
			Bind(bindDefaultType53, null, true) with SingletonBinding(singletonType31, cloudDependencyLambda82)
			Bind(bindDefaultType54, null, true) with SingletonBinding(singletonType32, cloudDependencyLambda83)
			Bind(bindDefaultType55, null, null) with SingletonBinding(singletonType33, cloudDependencyLambda84)
			Bind(bindDefaultType56, null, null) with SingletonBinding(singletonType34, cloudDependencyLambda85)
			Bind(bindDefaultType57, null, null).InSet(setType4) with SingletonBinding(singletonType35, cloudDependencyLambda86)
			Bind(bindDefaultType58, null, null) with SingletonBinding(singletonType36, cloudDependencyLambda87)
			Bind(bindDefaultType59, null, null).InSet(setType5) with SingletonBinding(singletonType37, cloudDependencyLambda88)
			Bind(bindDefaultType60, null, null) with SingletonBinding(singletonType38, cloudDependencyLambda89)
			Bind(bindDefaultType61, null, null).InSet(setType6) with SingletonBinding(singletonType39, cloudDependencyLambda90)
			Bind(bindDefaultType62, null, null) with SingletonBinding(singletonType40, cloudDependencyLambda91)
			Bind(bindDefaultType63, null, null).InSet(setType7) with SingletonBinding(singletonType41, cloudDependencyLambda92)
			Bind(bindDefaultType64, null, null) with SingletonBinding(singletonType42, cloudDependencyLambda93)
			Bind(bindDefaultType65, null, null).InSet(setType8) with SingletonBinding(singletonType43, cloudDependencyLambda94)
			Bind(bindDefaultType66, null, null) with SingletonBinding(singletonType44, cloudDependencyLambda95)
			Bind(bindDefaultType67, null, null).InSet(setType9) with SingletonBinding(singletonType45, cloudDependencyLambda96)
			Bind(bindDefaultType68, null, null) with SingletonBinding(singletonType46, cloudDependencyLambda97)
			Bind(bindDefaultType69, null, null).InSet(setType10) with SingletonBinding(singletonType47, cloudDependencyLambda98)
			Bind(bindDefaultType70, null, null) with SingletonBinding(singletonType48, cloudDependencyLambda99)
			Bind(bindDefaultType71, null, null).InSet(setType11) with SingletonBinding(singletonType49, cloudDependencyLambda100)
			Bind(bindDefaultType72, null, null) with SingletonBinding(singletonType50, cloudDependencyLambda101)
			// Several plain singletons follow one another here without a tag. Each key is its type
			// token alone, so two of these sharing a token would collide as one key.
			Bind(bindDefaultType73, null, null) with SingletonBinding(singletonType51, cloudDependencyLambda102)
			Bind(bindDefaultType74, null, null) with SingletonBinding(singletonType52, cloudDependencyLambda103)
			Bind(bindDefaultType75, null, null) with SingletonBinding(singletonType53, cloudDependencyLambda104)
			Bind(bindDefaultType76, null, null).InSet(setType12) with SingletonBinding(singletonType54, cloudDependencyLambda105)
			Bind(bindDefaultType77, null, null).InSet(setType13) with SingletonBinding(singletonType55, cloudDependencyLambda106)
			Bind(bindDefaultType78, null, null) with SingletonBinding(singletonType56, cloudDependencyLambda107)
			Bind(bindDefaultType79, null, null).InSet(setType14) with SingletonBinding(singletonType57, cloudDependencyLambda108)
			Bind(bindDefaultType80, null, null) with SingletonBinding(singletonType58, cloudDependencyLambda109)
			Bind(bindDefaultType81, null, null).InSet(setType15) with SingletonBinding(singletonType59, cloudDependencyLambda110)
			Bind(bindDefaultType82, null, null) with SingletonBinding(singletonType60, cloudDependencyLambda111)
			Bind(bindDefaultType83, null, null).InSet(setType16) with SingletonBinding(singletonType61, cloudDependencyLambda112)
			Bind(bindDefaultType84, null, null) with SingletonBinding(singletonType62, cloudDependencyLambda113)
			Bind(bindDefaultType85, null, null).InSet(setType17) with SingletonBinding(singletonType63, cloudDependencyLambda114)
			Bind(bindDefaultType86, null, null) with SingletonBinding(singletonType64, cloudDependencyLambda115)
			Bind(bindDefaultType87, null, null).InSet(setType18) with SingletonBinding(singletonType65, cloudDependencyLambda116)
			// This overriding singleton interrupts the run of set-element pairs. It stands alone
			// under its type and is expected to replace a binding that an earlier module
			// registered.
			Bind(bindDefaultType88, null, true) with SingletonBinding(singletonType66, cloudDependencyLambda117)
			Bind(bindDefaultType89, null, null) with SingletonBinding(singletonType67, cloudDependencyLambda118)
			Bind(bindDefaultType90, null, null) with SingletonBinding(singletonType68, cloudDependencyLambda119)
			Bind(bindDefaultType91, null, null).InSet(setType19) with SingletonBinding(singletonType69, cloudDependencyLambda120)
			Bind(bindDefaultType92, null, null) with SingletonBinding(singletonType70, cloudDependencyLambda121)
			Bind(bindDefaultType93, null, null).InSet(setType20) with SingletonBinding(singletonType71, cloudDependencyLambda122)
			Bind(bindDefaultType94, null, null) with SingletonBinding(singletonType72, cloudDependencyLambda123)
			Bind(bindDefaultType95, null, null).InSet(setType21) with SingletonBinding(singletonType73, cloudDependencyLambda124)
			Bind(bindDefaultType96, null, null) with SingletonBinding(singletonType74, cloudDependencyLambda125)
			Bind(bindDefaultType97, null, null).InSet(setType22) with SingletonBinding(singletonType75, cloudDependencyLambda126)
			// Consecutive entries each feed a different set token, so each set gains one element
			// here. Set bindings collect elements rather than replace them, so a token shared by
			// two lines would give that set both elements.
			Bind(bindDefaultType98, null, null).InSet(setType23) with SingletonBinding(singletonType76, cloudDependencyLambda127)
			Bind(bindDefaultType99, null, null).InSet(setType24) with SingletonBinding(singletonType77, cloudDependencyLambda128)
			Bind(bindDefaultType100, null, null).InSet(setType25) with SingletonBinding(singletonType78, cloudDependencyLambda129)
			Bind(bindDefaultType101, null, null).InSet(setType26) with SingletonBinding(singletonType79, cloudDependencyLambda130)
			Bind(bindDefaultType102, null, null).InSet(setType27) with SingletonBinding(singletonType80, cloudDependencyLambda131)
			Bind(bindDefaultType103, null, null).InSet(setType28) with SingletonBinding(singletonType81, cloudDependencyLambda132)
			Bind(bindDefaultType104, null, null).InSet(setType29) with SingletonBinding(singletonType82, cloudDependencyLambda133)
			Bind(bindDefaultType105, null, true) with SingletonBinding(singletonType83, cloudDependencyLambda134)
			Bind(bindDefaultType106, null, true) with SingletonBinding(singletonType84, cloudDependencyLambda135)
			Bind(bindDefaultType107, null, true) with SingletonBinding(singletonType85, cloudDependencyLambda136)
			Bind(bindDefaultType108, null, true) with SingletonBinding(singletonType86, cloudDependencyLambda137)
			// This set element sits among overriding singletons but, like every InSet entry,
			// carries no override flag. Joining a set adds an element and does not replace an
			// existing key.
			Bind(bindDefaultType109, null, null).InSet(setType30) with SingletonBinding(singletonType87, cloudDependencyLambda138)
			Bind(bindDefaultType110, null, true) with SingletonBinding(singletonType88, cloudDependencyLambda139)
			Bind(bindDefaultType111, null, true) with ProviderBinding(providerType43, cloudDependencyLambda140)
			Bind(bindDefaultType112, null, true) with ProviderBinding(providerType44, cloudDependencyLambda141)
			Bind(bindDefaultType113, null, true) with ProviderBinding(providerType45, cloudDependencyLambda142)
			Bind(bindDefaultType114, null, true) with ProviderBinding(providerType46, cloudDependencyLambda143)
			// The identifier-type provider is keyed by a member contract tag. Retrieval must name
			// that tag, since the untagged providers nearby bind other keys.
			Bind(bindType31, MemberContract.Identifier_Type, true) with ProviderBinding(providerType47, cloudDependencyLambda144)
			Bind(bindDefaultType115, null, true) with FactoryBinding(factoryType19, factoryType20, cloudDependencyLambda145)
			// A factory with no override flag registers a new key. If an earlier module already
			// holds the same type, argument and tag, the container's override mode decides the
			// outcome instead of this line.
			Bind(bindDefaultType116, null, null) with FactoryBinding(factoryType21, factoryType22, cloudDependencyLambda146)
			Bind(bindDefaultType117, null, null) with ProviderBinding(providerType48, cloudDependencyLambda147)
			Bind(bindDefaultType118, null, true) with ProviderBinding(providerType49, cloudDependencyLambda148)
			Bind(bindDefaultType119, null, null) with FactoryBinding(factoryType23, factoryType24, cloudDependencyLambda149)
			Bind(bindDefaultType120, null, null) with FactoryBinding(factoryType25, factoryType26, cloudDependencyLambda150)
			Bind(bindDefaultType121, null, null) with ProviderBinding(providerType50, cloudDependencyLambda151)
			Bind(bindDefaultType122, null, null) with ProviderBinding(providerType51, cloudDependencyLambda152)
			Bind(bindDefaultType123, null, null) with ProviderBinding(providerType52, cloudDependencyLambda153)
			Bind(bindDefaultType124, null, null) with ProviderBinding(providerType53, cloudDependencyLambda154)
			Bind(bindDefaultType125, null, true) with ProviderBinding(providerType54, cloudDependencyLambda155)
			Bind(bindDefaultType126, null, null) with ProviderBinding(providerType55, cloudDependencyLambda156)
			Bind(bindDefaultType127, null, null) with ProviderBinding(providerType56, cloudDependencyLambda157)
			Bind(bindDefaultType128, null, null) with ProviderBinding(providerType57, cloudDependencyLambda158)
			Bind(bindDefaultType129, null, null) with ProviderBinding(providerType58, cloudDependencyLambda159)
			Bind(bindDefaultType130, null, true) with ProviderBinding(providerType59, cloudDependencyLambda160)
			Bind(bindDefaultType131, null, null) with ProviderBinding(providerType60, cloudDependencyLambda161)
			// This run of factories carries no override flags. Each one is fetched with an
			// argument of its first type token, and a fresh object comes back per call.
			Bind(bindDefaultType132, null, null) with FactoryBinding(factoryType27, factoryType28, cloudDependencyLambda162)
			Bind(bindDefaultType133, null, null) with FactoryBinding(factoryType29, factoryType30, cloudDependencyLambda163)
			Bind(bindDefaultType134, null, true) with FactoryBinding(factoryType31, factoryType32, cloudDependencyLambda164)
			Bind(bindDefaultType135, null, null) with FactoryBinding(factoryType33, factoryType34, cloudDependencyLambda165)
			Bind(bindDefaultType136, null, null) with FactoryBinding(factoryType35, factoryType36, cloudDependencyLambda166)
			Bind(bindDefaultType137, null, null) with FactoryBinding(factoryType37, factoryType38, cloudDependencyLambda167)
			Bind(bindDefaultType138, null, null) with FactoryBinding(factoryType39, factoryType40, cloudDependencyLambda168)
			Bind(bindDefaultType139, null, null) with FactoryBinding(factoryType41, factoryType42, cloudDependencyLambda169)
			Bind(bindDefaultType140, null, null) with FactoryBinding(factoryType43, factoryType44, cloudDependencyLambda170)
			Bind(bindDefaultType141, null, null) with FactoryBinding(factoryType45, factoryType46, cloudDependencyLambda171)
			Bind(bindDefaultType142, null, null) with ProviderBinding(providerType61, cloudDependencyLambda172)
			Bind(bindDefaultType143, null, null) with ProviderBinding(providerType62, cloudDependencyLambda173)
			Bind(bindDefaultType144, null, null) with ProviderBinding(providerType63, cloudDependencyLambda174)
			Bind(bindDefaultType145, null, null) with ProviderBinding(providerType64, cloudDependencyLambda175)
			Bind(bindDefaultType146, null, true) with ProviderBinding(providerType65, cloudDependencyLambda176)
			Bind(bindDefaultType147, null, true) with ProviderBinding(providerType66, cloudDependencyLambda177)
			// Three bindings share the reward search component tag and differ only by bound type.
			// The factory among them also differs by argument type, so only a lookup that passes
			// an argument reaches it.
			Bind(bindType32, RewardSearchComponentModel.COMPONENT_TAG, true) with ProviderBinding(providerType67, cloudDependencyLambda178)
			Bind(bindType33, RewardSearchComponentModel.COMPONENT_TAG, true) with ProviderBinding(providerType68, cloudDependencyLambda179)
			Bind(bindType34, RewardSearchComponentModel.COMPONENT_TAG, true) with FactoryBinding(factoryType47, factoryType48, cloudDependencyLambda180)
			Bind(bindDefaultType148, null, true) with FactoryBinding(factoryType49, factoryType50, cloudDependencyLambda181)
			Bind(bindDefaultType149, null, true) with FactoryBinding(factoryType51, factoryType52, cloudDependencyLambda182)
			Bind(bindDefaultType150, null, true) with ProviderBinding(providerType69, cloudDependencyLambda183)
			// The offer search component tag selects a single provider here, separate from the
			// reward search entries even if their bound types match.
			Bind(bindType35, OfferSearchComponentModel.COMPONENT_TAG, true) with ProviderBinding(providerType70, cloudDependencyLambda184)
			Bind(bindDefaultType151, null, true) with ProviderBinding(providerType71, cloudDependencyLambda185)
			Bind(bindDefaultType152, null, true) with ProviderBinding(providerType72, cloudDependencyLambda186)
			Bind(bindDefaultType153, null, null) with FactoryBinding(factoryType53, factoryType54, cloudDependencyLambda187)
			Bind(bindDefaultType154, null, null) with FactoryBinding(factoryType55, factoryType56, cloudDependencyLambda188)
			Bind(bindDefaultType155, null, true) with ProviderBinding(providerType73, cloudDependencyLambda189)
			Bind(bindDefaultType156, null, true) with ProviderBinding(providerType74, cloudDependencyLambda190)
			Bind(bindDefaultType157, null, null) with ProviderBinding(providerType75, cloudDependencyLambda191)
			Bind(bindDefaultType158, null, true) with ProviderBinding(providerType76, cloudDependencyLambda192)
			Bind(bindDefaultType159, null, null) with ProviderBinding(providerType77, cloudDependencyLambda193)
			Bind(bindDefaultType160, null, null) with ProviderBinding(providerType78, cloudDependencyLambda194)
			Bind(bindDefaultType161, null, true) with ProviderBinding(providerType79, cloudDependencyLambda195)
			Bind(bindDefaultType162, null, true) with ProviderBinding(providerType80, cloudDependencyLambda196)
			Bind(bindDefaultType163, null, true) with ProviderBinding(providerType81, cloudDependencyLambda197)
			Bind(bindDefaultType164, null, null) with ProviderBinding(providerType82, cloudDependencyLambda198)
			Bind(bindDefaultType165, null, null) with ProviderBinding(providerType83, cloudDependencyLambda199)
			Bind(bindDefaultType166, null, null) with ProviderBinding(providerType84, cloudDependencyLambda200)
			Bind(bindDefaultType167, null, true) with ProviderBinding(providerType85, cloudDependencyLambda201)
			// Factories with and without the override flag mix here. The flag plays no part in
			// retrieval: callers fetch them the same way, with an argument of the declared type.
			Bind(bindDefaultType168, null, null) with FactoryBinding(factoryType57, factoryType58, cloudDependencyLambda202)
			Bind(bindDefaultType169, null, null) with FactoryBinding(factoryType59, factoryType60, cloudDependencyLambda203)
			Bind(bindDefaultType170, null, true) with FactoryBinding(factoryType61, factoryType62, cloudDependencyLambda204)
			Bind(bindDefaultType171, null, true) with FactoryBinding(factoryType63, factoryType64, cloudDependencyLambda205)
			Bind(bindDefaultType172, null, true) with FactoryBinding(factoryType65, factoryType66, cloudDependencyLambda206)
			Bind(bindDefaultType173, null, null) with ProviderBinding(providerType86, cloudDependencyLambda207)
			Bind(bindDefaultType174, null, null) with ProviderBinding(providerType87, cloudDependencyLambda208)
			Bind(bindDefaultType175, null, true) with ProviderBinding(providerType88, cloudDependencyLambda209)
			Bind(bindDefaultType176, null, null) with ProviderBinding(providerType89, cloudDependencyLambda210)
			Bind(bindDefaultType177, null, null) with ProviderBinding(providerType90, cloudDependencyLambda211)
			Bind(bindDefaultType178, null, true) with ProviderBinding(providerType91, cloudDependencyLambda212)
			Bind(bindDefaultType179, null, null) with ProviderBinding(providerType92, cloudDependencyLambda213)
			Bind(bindDefaultType180, null, true) with ProviderBinding(providerType93, cloudDependencyLambda214)
			Bind(bindDefaultType181, null, true) with ProviderBinding(providerType94, cloudDependencyLambda215)
			Bind(bindDefaultType182, null, null) with FactoryBinding(factoryType67, factoryType68, cloudDependencyLambda216)
			Bind(bindDefaultType183, null, null) with FactoryBinding(factoryType69, factoryType70, cloudDependencyLambda217)
			// Providers and factories alternate through this stretch. Providers are fetched
			// without an argument and factories with one, so the binding kind fixes how the caller
			// must ask.
			Bind(bindDefaultType184, null, true) with ProviderBinding(providerType95, cloudDependencyLambda218)
			Bind(bindDefaultType185, null, null) with FactoryBinding(factoryType71, factoryType72, cloudDependencyLambda219)
			Bind(bindDefaultType186, null, null) with FactoryBinding(factoryType73, factoryType74, cloudDependencyLambda220)
			Bind(bindDefaultType187, null, null) with ProviderBinding(providerType96, cloudDependencyLambda221)
			Bind(bindDefaultType188, null, true) with FactoryBinding(factoryType75, factoryType76, cloudDependencyLambda222)
			Bind(bindDefaultType189, null, true) with ProviderBinding(providerType97, cloudDependencyLambda223)
			Bind(bindDefaultType190, null, true) with ProviderBinding(providerType98, cloudDependencyLambda224)
			Bind(bindDefaultType191, null, true) with FactoryBinding(factoryType77, factoryType78, cloudDependencyLambda225)
			Bind(bindDefaultType192, null, true) with FactoryBinding(factoryType79, factoryType80, cloudDependencyLambda226)
			Bind(bindDefaultType193, null, true) with FactoryBinding(factoryType81, factoryType82, cloudDependencyLambda227)
			Bind(bindDefaultType194, null, true) with ProviderBinding(providerType99, cloudDependencyLambda228)
			Bind(bindDefaultType195, null, true) with ProviderBinding(providerType100, cloudDependencyLambda229)
			Bind(bindDefaultType196, null, null) with ProviderBinding(providerType101, cloudDependencyLambda230)
			Bind(bindDefaultType197, null, true) with ProviderBinding(providerType102, cloudDependencyLambda231)
			// This is the only singleton in a long run of providers and factories. Its object is
			// built once on first use and reused, while its neighbours build a new one per lookup.
			Bind(bindDefaultType198, null, true) with SingletonBinding(singletonType89, cloudDependencyLambda232)
			Bind(bindDefaultType199, null, true) with FactoryBinding(factoryType83, factoryType84, cloudDependencyLambda233)
			Bind(bindDefaultType200, null, true) with FactoryBinding(factoryType85, factoryType86, cloudDependencyLambda234)
			Bind(bindDefaultType201, null, true) with FactoryBinding(factoryType87, factoryType88, cloudDependencyLambda235)
			// The allSocial tag is a camel-case string like the single-provider social tags. It is
			// a separate key from all of them, so nothing here combines those bindings; the
			// provider's own creator decides what it returns.
			Bind(bindType36, "allSocial", true) with ProviderBinding(providerType103, cloudDependencyLambda236)
			Bind(bindDefaultType202, null, true) with FactoryBinding(factoryType89, factoryType90, cloudDependencyLambda237)
			Bind(bindDefaultType203, null, true) with ProviderBinding(providerType104, cloudDependencyLambda238)
			Bind(bindDefaultType204, null, null) with FactoryBinding(factoryType91, factoryType92, cloudDependencyLambda239)
			Bind(bindDefaultType205, null, true) with FactoryBinding(factoryType93, factoryType94, cloudDependencyLambda240)
			Bind(bindDefaultType206, null, null) with FactoryBinding(factoryType95, factoryType96, cloudDependencyLambda241)
			Bind(bindDefaultType207, null, null) with FactoryBinding(factoryType97, factoryType98, cloudDependencyLambda242)
			Bind(bindDefaultType208, null, null) with FactoryBinding(factoryType99, factoryType100, cloudDependencyLambda243)
			Bind(bindDefaultType209, null, null) with FactoryBinding(factoryType101, factoryType102, cloudDependencyLambda244)
			Bind(bindDefaultType210, null, null) with FactoryBinding(factoryType103, factoryType104, cloudDependencyLambda245)
			Bind(bindDefaultType211, null, null) with FactoryBinding(factoryType105, factoryType106, cloudDependencyLambda246)
			Bind(bindDefaultType212, null, null) with ProviderBinding(providerType105, cloudDependencyLambda247)
			Bind(bindDefaultType213, null, true) with ProviderBinding(providerType106, cloudDependencyLambda248)
			Bind(bindDefaultType214, null, null) with ProviderBinding(providerType107, cloudDependencyLambda249)
			Bind(bindDefaultType215, null, true) with ProviderBinding(providerType108, cloudDependencyLambda250)
			Bind(bindDefaultType216, null, null) with ProviderBinding(providerType109, cloudDependencyLambda251)
			Bind(bindDefaultType217, null, true) with ProviderBinding(providerType110, cloudDependencyLambda252)
			Bind(bindDefaultType218, null, null) with FactoryBinding(factoryType107, factoryType108, cloudDependencyLambda253)
			Bind(bindDefaultType219, null, null) with FactoryBinding(factoryType109, factoryType110, cloudDependencyLambda254)
			Bind(bindDefaultType220, null, true) with ProviderBinding(providerType111, cloudDependencyLambda255)
			// Five consecutive entries each add one singleton element to a distinct set token.
			// Every one of those sets must already be declared before this builder reaches these
			// lines.
			Bind(bindDefaultType221, null, null).InSet(setType31) with SingletonBinding(singletonType90, cloudDependencyLambda256)
			Bind(bindDefaultType222, null, null).InSet(setType32) with SingletonBinding(singletonType91, cloudDependencyLambda257)
			Bind(bindDefaultType223, null, null).InSet(setType33) with SingletonBinding(singletonType92, cloudDependencyLambda258)
			Bind(bindDefaultType224, null, null).InSet(setType34) with SingletonBinding(singletonType93, cloudDependencyLambda259)
			Bind(bindDefaultType225, null, null).InSet(setType35) with SingletonBinding(singletonType94, cloudDependencyLambda260)
			Bind(bindDefaultType226, null, true) with FactoryBinding(factoryType111, factoryType112, cloudDependencyLambda261)
			Bind(bindDefaultType227, null, null) with ProviderBinding(providerType112, cloudDependencyLambda262)
			Bind(bindDefaultType228, null, true) with FactoryBinding(factoryType113, factoryType114, cloudDependencyLambda263)
			Bind(bindDefaultType229, null, true) with SingletonBinding(singletonType95, cloudDependencyLambda264)
			Bind(bindDefaultType230, null, true) with FactoryBinding(factoryType115, factoryType116, cloudDependencyLambda265)
			Bind(bindDefaultType231, null, true) with FactoryBinding(factoryType117, factoryType118, cloudDependencyLambda266)
			// The point-type tags are upper-case strings, unlike the camel-case social tags. Tags
			// are compared exactly, so lookups must use the same case. Only POINT_TYPES carries
			// the override flag.
			Bind(bindType37, "POINT_TYPES", true) with SingletonBinding(singletonType96, cloudDependencyLambda267)
			Bind(bindDefaultType232, "POINT_TYPE_NAMES", null) with SingletonBinding(singletonType97, cloudDependencyLambda268)
			// The coupon search component tag is shared by a factory and two providers. They are
			// told apart by bound type and, for the factory, by its argument type.
			Bind(bindDefaultType233, CloudCouponSearchComponentModel.COMPONENT_TAG, null) with FactoryBinding(factoryType119, factoryType120, cloudDependencyLambda269)
			// This factory sits untagged between the coupon-tagged entries, so a lookup for it
			// must leave the tag off. A tagged lookup would miss it.
			Bind(bindDefaultType234, null, null) with FactoryBinding(factoryType121, factoryType122, cloudDependencyLambda270)
			Bind(bindDefaultType235, CloudCouponSearchComponentModel.COMPONENT_TAG, null) with ProviderBinding(providerType113, cloudDependencyLambda271)
			Bind(bindDefaultType236, CloudCouponSearchComponentModel.COMPONENT_TAG, null) with ProviderBinding(providerType114, cloudDependencyLambda272)
			Bind(bindDefaultType237, null, null) with ProviderBinding(providerType115, cloudDependencyLambda273)
			Bind(bindDefaultType238, null, null) with ProviderBinding(providerType116, cloudDependencyLambda274)
			Bind(bindDefaultType239, null, true) with ProviderBinding(providerType117, cloudDependencyLambda275)
			// The messageBoard tag keys a factory, so callers pass an argument of its first type
			// token and receive a new object per call.
			Bind(bindType38, "messageBoard", true) with FactoryBinding(factoryType123, factoryType124, cloudDependencyLambda276)
			Bind(bindDefaultType240, null, true) with ProviderBinding(providerType118, cloudDependencyLambda277)
			Bind(bindDefaultType241, null, true) with FactoryBinding(factoryType125, factoryType126, cloudDependencyLambda278)
			Bind(bindDefaultType242, null, true) with ProviderBinding(providerType119, cloudDependencyLambda279)
			Bind(bindDefaultType243, null, true) with ProviderBinding(providerType120, cloudDependencyLambda280)
			// constant binds a ready value under a tag, here with the override flag set and the
			// Int token constantType2. The value is Int.MAX_VALUE, 2147483647, so no smaller Int
			// reaches or exceeds it. Lookups must ask for the tag filterSearchVisibleFrom with the
			// Int type.
			constant("filterSearchVisibleFrom", true).With(constantType2, Int.MAX_VALUE)
			// The default-country and supported-languages entries are providers keyed by string
			// tags. Their values are recomputed by the creator on every lookup instead of being
			// fixed when the container is built.
			Bind(bindDefaultType244, "ENROLL_DEFAULT_COUNTRY", null) with ProviderBinding(providerType121, cloudDependencyLambda281)
			Bind(bindDefaultType245, null, true) with FactoryBinding(factoryType127, factoryType128, cloudDependencyLambda282)
			Bind(bindDefaultType246, "AMOUNT_SUPPORT_LANGUAGES", null) with ProviderBinding(providerType122, cloudDependencyLambda283)
			Bind(bindDefaultType247, null, true) with FactoryBinding(factoryType129, factoryType130, cloudDependencyLambda284)
			// The partners-for-rewards tag keys a provider with the override flag, so an earlier
			// module is expected to have bound the same type under the same tag.
			Bind(bindType39, "UPDATE_PARTNERS_FOR_REWARDS", true) with ProviderBinding(providerType123, cloudDependencyLambda285)
			Bind(bindDefaultType248, null, true) with ProviderBinding(providerType124, cloudDependencyLambda286)
			Bind(bindDefaultType249, null, true) with FactoryBinding(factoryType131, factoryType132, cloudDependencyLambda287)
			Bind(bindDefaultType250, null, null) with FactoryBinding(factoryType133, factoryType134, cloudDependencyLambda288)
			Bind(bindDefaultType251, null, null) with FactoryBinding(factoryType135, factoryType136, cloudDependencyLambda289)
			Bind(bindDefaultType252, null, null) with FactoryBinding(factoryType137, factoryType138, cloudDependencyLambda290)
			Bind(bindDefaultType253, null, null) with FactoryBinding(factoryType139, factoryType140, cloudDependencyLambda291)
			Bind(bindDefaultType254, null, null) with FactoryBinding(factoryType141, factoryType142, cloudDependencyLambda292)
			// TransactionsSearchComponent tags both a factory and a provider of different bound
			// types. The filter component between them has its own tag, so the three keys stay
			// distinct.
			Bind(bindType40, "TransactionsSearchComponent", true) with FactoryBinding(factoryType143, factoryType144, cloudDependencyLambda293)
			Bind(bindType41, "TransactionFilterComponent", true) with ProviderBinding(providerType125, cloudDependencyLambda294)
			Bind(bindType42, "TransactionsSearchComponent", true) with ProviderBinding(providerType126, cloudDependencyLambda295)
			Bind(bindDefaultType255, null, null) with FactoryBinding(factoryType145, factoryType146, cloudDependencyLambda296)
			Bind(bindDefaultType256, null, null) with FactoryBinding(factoryType147, factoryType148, cloudDependencyLambda297)
			Bind(bindDefaultType257, null, null) with ProviderBinding(providerType127, cloudDependencyLambda298)
			Bind(bindDefaultType258, null, null) with ProviderBinding(providerType128, cloudDependencyLambda299)
			Bind(bindDefaultType259, null, null) with ProviderBinding(providerType129, cloudDependencyLambda300)
			// The splash fetch-data tag selects one provider. Each lookup runs the creator again,
			// with no result carried over from a previous fetch.
			Bind(bindType43, SplashContract.SPLASH_FETCH_DATA, true) with ProviderBinding(providerType130, cloudDependencyLambda301)
			Bind(bindDefaultType260, null, true) with FactoryBinding(factoryType149, factoryType150, cloudDependencyLambda302)
			Bind(bindDefaultType261, null, null) with ProviderBinding(providerType131, cloudDependencyLambda303)
			Bind(bindDefaultType262, null, null) with FactoryBinding(factoryType151, factoryType152, cloudDependencyLambda304)
			// Five bindings across provider, factory and singleton kinds share this string tag and
			// are told apart by type. The singleton keeps one object for the container's lifetime,
			// while the providers and factory give fresh ones, so objects fetched through the
			// different kinds are never the same instance.
			Bind(bindDefaultType263, "CloudDeliveryLocationSearchComponent", null) with ProviderBinding(providerType132, cloudDependencyLambda305)
			Bind(bindDefaultType264, "CloudDeliveryLocationSearchComponent", null) with ProviderBinding(providerType133, cloudDependencyLambda306)
			Bind(bindDefaultType265, "CloudDeliveryLocationSearchComponent", null) with FactoryBinding(factoryType153, factoryType154, cloudDependencyLambda307)
			Bind(bindDefaultType266, null, null) with FactoryBinding(factoryType155, factoryType156, cloudDependencyLambda308)
			Bind(bindDefaultType267, null, null) with FactoryBinding(factoryType157, factoryType158, cloudDependencyLambda309)
			Bind(bindDefaultType268, "CloudDeliveryLocationSearchComponent", null) with ProviderBinding(providerType134, cloudDependencyLambda310)
			Bind(bindDefaultType269, null, null) with ProviderBinding(providerType135, cloudDependencyLambda311)
			Bind(bindDefaultType270, "CloudDeliveryLocationSearchComponent", null) with SingletonBinding(singletonType98, cloudDependencyLambda312)
			// This RealmDataConfiguration is built here, once, with an array of exactly the seven
			// listed classes. The instance binding returns that same object to every lookup.
			Bind(bindDefaultType271, null, true) with InstanceBinding(instanceType2, RealmDataConfiguration(arrayOf<Class<*>>(LocalPreferences::class.java,
					ColorPalette::class.java, Parameter::class.java, Dictionary::class.java, Location::class.java, CloudContentModel::class.java,
					MemberPromotion::class.java)))
			// The accrual summary update tag comes from a contract constant rather than a literal
			// string, and this entry has no override flag.
			Bind(bindDefaultType272, AccrualContract.ACCRUAL_SUMMARY_UPDATE, null) with ProviderBinding(providerType136, cloudDependencyLambda313)
			// The Firebase token deletion factory is keyed by a string tag, so callers need both
			// that exact string and an argument of the declared type.
			Bind(bindType44, "DELETE_FIREBASE_TOKEN_TAG", true) with FactoryBinding(factoryType159, factoryType160, cloudDependencyLambda314)
			Bind(bindDefaultType273, null, true) with FactoryBinding(factoryType161, factoryType162, cloudDependencyLambda315)
			// The two dashboard update tags select separate providers. A key is type plus tag, so
			// the same tag used again later stays a separate entry only while its bound type token
			// differs from this one.
			Bind(bindType45, DashboardContract.DASHBOARD_UPDATE_OTHER, true) with ProviderBinding(providerType137, cloudDependencyLambda316)
			Bind(bindType46, DashboardContract.DASHBOARD_UPDATE_BALANCES, true) with ProviderBinding(providerType138, cloudDependencyLambda317)
			Bind(bindType47, BasketContract.UPDATE_TRANSACTION_FORCED, true) with ProviderBinding(providerType139, cloudDependencyLambda318)
			// This overriding singleton is built on first retrieval and shared afterwards, unlike
			// the factories and providers around it.
			Bind(bindDefaultType274, null, true) with SingletonBinding(singletonType99, cloudDependencyLambda319)
			Bind(bindDefaultType275, null, true) with FactoryBinding(factoryType163, factoryType164, cloudDependencyLambda320)
			Bind(bindDefaultType276, null, null) with ProviderBinding(providerType140, cloudDependencyLambda321)
			Bind(bindDefaultType277, null, true) with FactoryBinding(factoryType165, factoryType166, cloudDependencyLambda322)
			// DASHBOARD_UPDATE_OTHER appears a second time here with bindType48. A shared tag with
			// a shared type would be one key, so this entry stands apart from the earlier one only
			// through its type token.
			Bind(bindType48, DashboardContract.DASHBOARD_UPDATE_OTHER, true) with ProviderBinding(providerType141, cloudDependencyLambda323)
			// The first-name and last-name providers each have their own rankings tag. Each lookup
			// runs its creator anew rather than returning a value kept from before.
			Bind(bindType49, RankingsContract.CUSTOMER_FIRST_NAME, true) with ProviderBinding(providerType142, cloudDependencyLambda324)
			Bind(bindType50, RankingsContract.CUSTOMER_LAST_NAME, true) with ProviderBinding(providerType143, cloudDependencyLambda325)
		}
	}
}
