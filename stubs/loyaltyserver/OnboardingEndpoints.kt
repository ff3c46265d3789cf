/*
 * The loyalty REST server stand-in's onboarding endpoints (see LoyaltyServer.kt): enrolment creates the member that
 * the login endpoint then checks the password of; password reset; the terms and consents (the programme's current
 * versions, and each member's acceptance); social log in, enrolment and connection.
 *
 * Log in (TokenEndpoints) refuses a member who has not accepted the current required terms with
 * 400 {"error":"CUSTOMER_TC_NOT_ACCEPTED"}, unless it asks for the terms scope (TAC_SCOPE), as the terms
 * screen does to read and accept them.
 *
 * Also the profile restrictions enrolment keeps to (GET member-profile-restrictions, server.data["profileRestrictions"]).
 *
 * State: server.data["terms"] holds the current terms (TERMS below; raiseTerms publishes a new version of a section,
 * with the date by which it must be accepted, "acceptanceDeadline"), server.data["passwordResets"] the logins a reset
 * was sent for, server.data["socialAccounts"] which member each social account ("<network>:<subject>") belongs to. A
 * member's acceptance is member.data["termsAcceptance"]: section name -> {"acceptedVersion", "memberConsent",
 * "communicationChannels"}.
 *
 * A social token is read as the sign-in stand-ins issue it: a JWT whose payload names the account ("sub", "email",
 * "given_name", "family_name"); its signature is not checked.
 */
package loyaltyserver

import com.squareup.moshi.Moshi
import java.util.Base64
import java.util.Date
import java.util.UUID

object OnboardingEndpoints : Endpoints {

    /** Sections of the terms, in the loyalty and gdpr groups. */
    private val LOYALTY = listOf("termsAndConditions", "communications", "thirdPartyCommunications", "marketingCommunications")
    private val GDPR = listOf("personalDataProcessing", "personalDataProfiling")

    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    private val jsonAdapter = Moshi.Builder().build().adapter(Any::class.java)

    /** The programme's terms: "M" sections must be accepted, "O" ones may be. */
    private fun defaultTerms(): MutableMap<String, MutableMap<String, Any?>> = mutableMapOf(
        "termsAndConditions" to section("M", "I accept the terms and conditions of the programme"),
        "communications" to section("O", "Programme news", listOf("E", "S")),
        "thirdPartyCommunications" to section("O", "News from partners", listOf("E")),
        "marketingCommunications" to section("O", "Offers", listOf("E")),
        "personalDataProcessing" to section("M", "I agree to the processing of my personal data"),
        "personalDataProfiling" to section("O", "I agree to profiling")
    )

    private fun section(level: String, description: String, channels: List<String>? = null) = mutableMapOf<String, Any?>(
        "acceptanceLevel" to level,
        "description" to description,
        "consentWithdraw" to "",
        "currentVersion" to 1,
        "currentVersionContent" to mapOf("content" to "$description.", "contentFile" to "", "contentFormat" to "TEXT"),
        "channels" to channels
    )

    @Suppress("UNCHECKED_CAST")
    fun terms(server: LoyaltyServer) =
        server.data.getOrPut("terms") { defaultTerms() } as MutableMap<String, MutableMap<String, Any?>>

    /** Publishes a new version of the section [name], to be accepted by [deadline] (30 days from now unless given). */
    fun raiseTerms(server: LoyaltyServer, name: String, deadline: Date = Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)) {
        val section = terms(server).getValue(name)
        section["currentVersion"] = number(section["currentVersion"])!! + 1
        section["acceptanceDeadline"] = deadline
    }

    @Suppress("UNCHECKED_CAST")
    private fun acceptance(member: LoyaltyServer.Member) =
        member.data.getOrPut("termsAcceptance") { mutableMapOf<String, MutableMap<String, Any?>>() } as MutableMap<String, MutableMap<String, Any?>>

    /** The scope of the token the terms screen logs in with, which a member who has not accepted the current terms gets. */
    const val TAC_SCOPE = "b2c_api_tac"

    /**
     * True when the member accepted every required section at its current version. A member added
     * directly (not enrolled, no acceptance kept) accepted the first version of every section.
     */
    fun termsAccepted(server: LoyaltyServer, member: LoyaltyServer.Member): Boolean = terms(server).all { (name, section) ->
        section["acceptanceLevel"] != "M" || if ("termsAcceptance" !in member.data) number(section["currentVersion"]) == 1
        else acceptance(member)[name]?.let {
            it["memberConsent"] == true && number(it["acceptedVersion"]) == number(section["currentVersion"])
        } == true
    }

    override fun register(server: LoyaltyServer) {
        server.post("enrollment") { call -> enroll(server, call.json() as? Map<*, *> ?: emptyMap<String, Any>(), social = null) }

        server.post("social-enrollment") { call ->
            val form = call.json() as? Map<*, *> ?: emptyMap<String, Any>()
            val account = socialAccount(form["socialNetwork"], form["socialToken"])
                ?: return@post LoyaltyServer.error(400, "validation_error", "Invalid social token")
            val email = (form["address"] as? Map<*, *>)?.get("email") ?: form["email"]
            // Only the token: the account's data is not enough to enrol, the app is to complete the form
            if (email == null) {
                val registrationForm = mapOf(
                    "socialToken" to form["socialToken"], "socialNetwork" to form["socialNetwork"], "token" to form["socialToken"],
                    "socialChannel" to form["socialNetwork"], "email" to account.email, "firstName" to account.firstName,
                    "lastName" to account.lastName
                )
                return@post LoyaltyServer.json(mapOf("error" to "INCOMPLETE_SOCIAL_DATA", "message" to "Complete the registration form",
                    "errorSocialRegistrationForm" to registrationForm), 400)
            }
            enroll(server, form, account)
        }

        server.post("social-login") { call ->
            val body = call.json() as? Map<*, *> ?: emptyMap<String, Any>()
            val account = socialAccount(body["socialNetwork"], body["socialToken"])
                ?: return@post LoyaltyServer.error(400, "invalid_grant", "Invalid social token")
            val member = socialAccounts(server)[account.key]?.let { server.member(it) }
                ?: return@post LoyaltyServer.error(400, "invalid_grant", "No member is connected to this account")
            LoyaltyServer.json(server.issueTokens(member))
        }

        server.post("me/social-connect") { call ->
            val member = call.member()
            val body = call.json() as? Map<*, *> ?: emptyMap<String, Any>()
            val account = socialAccount(body["socialNetwork"], body["socialToken"])
                ?: return@post LoyaltyServer.error(400, "validation_error", "Invalid social token")
            val owner = socialAccounts(server)[account.key]
            if (owner != null && owner != member.login) return@post LoyaltyServer.error(400, "validation_error", "The account is connected to another member")
            socialAccounts(server)[account.key] = member.login
            LoyaltyServer.empty()
        }

        server.post("me/social-disconnect") { call ->
            val member = call.member()
            val network = (call.json() as? Map<*, *>)?.get("socialNetwork")
            socialAccounts(server).entries.removeAll { it.value == member.login && it.key.startsWith("$network:") }
            LoyaltyServer.empty()
        }

        server.post("password-reset") { call ->
            val body = call.json() as? Map<*, *> ?: emptyMap<String, Any>()
            val login = listOf("login", "email", "username", "phoneNumber").firstNotNullOfOrNull { body[it] as? String }
            val member = login?.let { name -> server.member(name) ?: server.members.firstOrNull { it.email.equals(name, true) } }
                ?: return@post LoyaltyServer.error(400, "validation_error", "No member with this login")
            @Suppress("UNCHECKED_CAST")
            (server.data.getOrPut("passwordResets") { mutableListOf<String>() } as MutableList<String>).add(member.login)
            LoyaltyServer.empty()
        }

        server.get("member-profile-restrictions") { LoyaltyServer.json(restrictions(server)) }

        server.get("me/tac-acceptance") { call -> LoyaltyServer.json(termsReply(server, call.member())) }
        // After me/tac-acceptance, which this route (matched by the end of the path) would answer too.
        server.get("tac-acceptance") { LoyaltyServer.json(termsReply(server, null)) }

        server.put("me/tac-acceptance") { call ->
            val member = call.member()
            val sent = sections(call.json() as? Map<*, *>)
            val missing = requiredMissing(server, sent)
            if (missing.isNotEmpty()) return@put validation("Accept the required consents", missing)
            sent.forEach { (name, value) -> acceptance(member)[name] = value.toMutableMap() }
            LoyaltyServer.empty()
        }
    }

    /** The rules a member's profile keeps to; enrolment refuses an e-mail address in a blacklisted domain. */
    @Suppress("UNCHECKED_CAST")
    fun restrictions(server: LoyaltyServer) = server.data.getOrPut("profileRestrictions") {
        mutableMapOf<String, Any?>(
            "defaultMemberLanguage" to "en",
            "minAge" to 16,
            "blacklists" to mutableMapOf("emailDomain" to mutableListOf<String>(), "phoneCountryPrefix" to mutableListOf<String>()),
            "customLogin" to mutableMapOf("aliasPattern" to "", "aliasMinLength" to null, "aliasMaxLength" to null)
        )
    } as MutableMap<String, Any?>

    private fun enroll(server: LoyaltyServer, form: Map<*, *>, social: SocialAccount?): LoyaltyServer.Reply {
        val address = form["address"] as? Map<*, *> ?: emptyMap<String, Any>()
        val profile = form["profileData"] as? Map<*, *> ?: emptyMap<String, Any>()
        val email = (address["email"] ?: form["email"]) as? String ?: ""
        val password = form["password"] as? String
        val violations = mutableListOf<Map<String, String>>()
        if (!EMAIL.matches(email)) violations.add(mapOf("path" to "address.email", "message" to "Enter a valid e-mail address"))
        if (social == null && password.isNullOrBlank()) violations.add(mapOf("path" to "password", "message" to "Enter a password"))
        @Suppress("UNCHECKED_CAST")
        val blacklist = (restrictions(server)["blacklists"] as Map<String, List<String>>)["emailDomain"].orEmpty()
        if (blacklist.any { email.endsWith("@$it", ignoreCase = true) }) {
            violations.add(mapOf("path" to "address.email", "message" to "E-mail addresses of this domain can't enrol"))
        }
        if (violations.isNotEmpty()) return validation("The form is not valid", violations)
        if (server.member(email) != null || server.members.any { it.email.equals(email, true) }) {
            return validation("A member with this e-mail already exists", listOf(mapOf("path" to "address.email", "message" to "A member with this e-mail already exists")))
        }
        val sent = sections(form["termsAcceptance"] as? Map<*, *>)
        val missing = requiredMissing(server, sent)
        if (missing.isNotEmpty()) return validation("Accept the required consents", missing)

        // A social member has no password of its own: it logs in through its social account
        val member = server.addMember(email, password ?: UUID.randomUUID().toString())
        member.firstName = (profile["firstName"] ?: form["firstName"] ?: social?.firstName) as? String ?: ""
        member.lastName = (profile["lastName"] ?: form["lastName"] ?: social?.lastName) as? String ?: ""
        member.email = email
        member.data["profileData"] = profile
        member.data["address"] = address
        member.data["customerAttributes"] = form["customerAttributes"]
        sent.forEach { (name, value) -> acceptance(member)[name] = value.toMutableMap() }
        social?.let { socialAccounts(server)[it.key] = member.login }
        AccrualEndpoints.enrolled(member, form["invitationKey"] as? String)
        return LoyaltyServer.empty(201)
    }

    /** The social accounts connected to [member], as its profile lists them. */
    fun socialNetworks(server: LoyaltyServer, member: LoyaltyServer.Member) = socialAccounts(server).filterValues { it == member.login }
        .keys.map { mapOf("socialNetwork" to it.substringBefore(':'), "socialId" to it.substringAfter(':')) }

    /** The terms as the app reads them; with a member, also what the member accepted. */
    fun termsReply(server: LoyaltyServer, member: LoyaltyServer.Member?): Map<String, Any?> {
        fun reply(name: String): Map<String, Any?> {
            val section = terms(server).getValue(name)
            // read without keeping an empty acceptance: a member added directly keeps reading as accepted at log in, and
            // reads as having accepted the first version of the required sections (as termsAccepted takes it)
            val accepted = (member?.data?.get("termsAcceptance") as? Map<*, *>)?.get(name) as? Map<*, *>
                ?: if (member != null && "termsAcceptance" !in member.data && section["acceptanceLevel"] == "M") mapOf("acceptedVersion" to 1, "memberConsent" to true) else null
            return section.filterKeys { it != "channels" } + mapOf(
                "acceptanceDeadline" to (section["acceptanceDeadline"] as? Date)?.let { LoyaltyServer.date(it) },
                "acceptedVersion" to accepted?.get("acceptedVersion"),
                "memberConsent" to accepted?.get("memberConsent"),
                "acceptanceDate" to accepted?.let { LoyaltyServer.date(Date()) },
                // The programme's channels, or for a member the ones the member chose
                "communicationChannels" to if (member == null) (section["channels"] as? List<*>)?.map { mapOf("code" to it) }
                    else accepted?.get("communicationChannels") ?: emptyList<Any>()
            )
        }
        return mapOf(
            "loyalty" to LOYALTY.associateWith { reply(it) },
            "gdpr" to GDPR.associateWith { reply(it) }
        )
    }

    /** The sections a TermsAcceptanceSend body carries, by name. */
    private fun sections(body: Map<*, *>?): Map<String, Map<String, Any?>> {
        val result = mutableMapOf<String, Map<String, Any?>>()
        for (group in listOf("loyalty", "gdpr")) {
            (body?.get(group) as? Map<*, *>)?.forEach { (name, value) ->
                (value as? Map<*, *>)?.let { section -> result[name as String] = section.entries.associate { it.key as String to it.value } }
            }
        }
        return result
    }

    /** The required sections that are not consented to at their current version. */
    private fun requiredMissing(server: LoyaltyServer, sent: Map<String, Map<String, Any?>>) =
        terms(server).filter { (name, section) ->
            section["acceptanceLevel"] == "M" && sent[name].let {
                it == null || it["memberConsent"] != true || number(it["acceptedVersion"]) != number(section["currentVersion"])
            }
        }.map { mapOf("path" to "termsAcceptance.${it.key}", "message" to "${it.value["description"]} is required") }

    private fun validation(message: String, violations: List<Map<String, String>>) =
        LoyaltyServer.error(400, "validation_error", message, violations)

    private fun number(value: Any?) = (value as? Number)?.toInt() ?: (value as? String)?.toIntOrNull()

    @Suppress("UNCHECKED_CAST")
    private fun socialAccounts(server: LoyaltyServer) =
        server.data.getOrPut("socialAccounts") { mutableMapOf<String, String>() } as MutableMap<String, String>

    private class SocialAccount(val key: String, val email: String?, val firstName: String?, val lastName: String?)

    /** The account a sign-in token names; null when there is no token or network. */
    private fun socialAccount(network: Any?, token: Any?): SocialAccount? {
        if (network !is String || token !is String || token.isBlank()) return null
        val claims = token.split('.').getOrNull(1)?.let { payload ->
            runCatching { jsonAdapter.fromJson(String(Base64.getUrlDecoder().decode(payload))) as? Map<*, *> }.getOrNull()
        } ?: mapOf("sub" to token)
        val subject = claims["sub"] as? String ?: return null
        return SocialAccount("$network:$subject", claims["email"] as? String, claims["given_name"] as? String, claims["family_name"] as? String)
    }
}
