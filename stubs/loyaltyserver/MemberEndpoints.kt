/*
 * The loyalty REST server stand-in's member endpoints (see LoyaltyServer.kt): the profile (GET and PATCH me), the
 * password change (also through a reset link), closing the account, the avatar, the tier schema with the member's
 * tier and its progress, the member's identifiers (cards), and what the profile forms are built from: the member
 * attributes (profileAttributes), the password restrictions and the dictionaries. Each member's profile is a
 * MemberProfile kept in member.data["profile"]; the tier follows the member's points. The avatar's picture is served
 * by its id at files/{id}, the file endpoint the app loads images from.
 */
package loyaltyserver

import java.util.Date

object MemberEndpoints : Endpoints {

    /** The member's profile as this server keeps it; the names and the login live on the Member. */
    class MemberProfile {
        var salutation = ""
        var gender = ""
        var birthDate = ""
        var language = "en"
        val address = mutableMapOf<String, Any?>()
        val attributes = mutableMapOf<String, String>()
        var avatarImageId: String? = null
        var mobileId: String? = null
        val identifiers = mutableListOf<MutableMap<String, Any?>>()
        val enrolmentDate = Date()
    }

    /** A tier of the schema and the points it takes. */
    class Tier(val code: String, val name: String, val priority: Int, val threshold: Long, val benefit: String)

    val tiers = listOf(
        Tier("BRONZE", "Bronze", 1, 0, "Birthday gift"),
        Tier("SILVER", "Silver", 2, 1000, "Free delivery"),
        Tier("GOLD", "Gold", 3, 5000, "Priority service")
    )

    /** member.data key: true while the member's password has expired (login only for [PASSWORD_EXPIRED_SCOPE]). */
    const val PASSWORD_EXPIRED = "passwordExpired"
    const val PASSWORD_EXPIRED_SCOPE = "b2c_api_pass_exp"

    /** Tokens of password-reset links (token to login), see issueResetToken. */
    @Suppress("UNCHECKED_CAST")
    fun resetTokens(server: LoyaltyServer) =
        server.data.getOrPut("passwordResetTokens") { mutableMapOf<String, String>() } as MutableMap<String, String>

    /** The member's profile; the first time, what the member enrolled with (member.data["profileData"], ["address"]). */
    fun profile(member: LoyaltyServer.Member) = member.data.getOrPut("profile") {
        MemberProfile().apply {
            (member.data["profileData"] as? Map<*, *>)?.let { enrolled ->
                salutation = enrolled["salutation"] as? String ?: ""
                gender = enrolled["gender"] as? String ?: ""
                birthDate = enrolled["birthDate"] as? String ?: ""
                language = enrolled["language"] as? String ?: language
            }
            (member.data["address"] as? Map<*, *>)?.forEach { (key, value) -> if (key != "email") address[key.toString()] = value }
        }
    } as MemberProfile

    /** The token of the reset link sent to [login], as the e-mail would carry it; null if no reset was asked for. */
    fun issueResetToken(server: LoyaltyServer, login: String): String? {
        @Suppress("UNCHECKED_CAST")
        val asked = server.data["passwordResets"] as? List<String> ?: return null
        if (login !in asked) return null
        return "reset-${System.nanoTime()}".also { resetTokens(server)[it] = login }
    }

    fun points(member: LoyaltyServer.Member) = member.balances.values.sum()

    fun tierOf(member: LoyaltyServer.Member) = tiers.last { points(member) >= it.threshold }

    /** The predefined profile attributes a member may see and edit (code, the profile field), in their order. */
    val profileAttributes = listOf(
        "FIRST_NAME" to "profileData.firstName", "LAST_NAME" to "profileData.lastName",
        "STREET" to "address.street", "CITY" to "address.city", "COUNTRY" to "address.country"
    )

    /**
     * The profile attributes this server lists, in their order: code, profile field and acceptance level ("M"
     * required, "O" optional); at first profileAttributes, each optional (server.data["profileAttributes"]).
     */
    @Suppress("UNCHECKED_CAST")
    fun profileAttributes(server: LoyaltyServer) = server.data.getOrPut("profileAttributes") {
        profileAttributes.map { (code, field) -> mutableListOf(code, field, "O") }.toMutableList()
    } as MutableList<MutableList<String>>

    /** The predefined attributes of the enrolment form (formType EN): code, form field, acceptance level, dictionary. */
    val enrolmentAttributes = listOf(
        listOf("EMAIL", "address.email", "M", ""), listOf("FIRST_NAME", "profileData.firstName", "M", ""),
        listOf("LAST_NAME", "profileData.lastName", "M", ""), listOf("GENDER", "profileData.gender", "O", "GENDERS"),
        listOf("INVITATION_KEY", "invitationKey", "O", "")
    )

    val dictionaries = mapOf("COUNTRIES" to listOf("IT" to "Italy", "PL" to "Poland"),
        "TITLES" to listOf("MR" to "Mr", "MS" to "Ms"), "GENDERS" to listOf("M" to "Male", "F" to "Female"),
        "PHONE_PREFIXES" to listOf("+48" to "Poland", "+39" to "Italy"),
        "COMMUNICATION_CHANNELS" to listOf("E" to "E-mail", "S" to "SMS"))

    override fun register(server: LoyaltyServer) {
        server.get("member-attributes") { call ->
            val predefined = call.query["type"]?.firstOrNull() != "CUSTOM"
            val attributes = if (call.query["formType"]?.firstOrNull() == "EN") enrolmentAttributes
                else profileAttributes(server).map { (code, field, level) -> listOf(code, field, level, if (code == "COUNTRY") "COUNTRIES" else "") }
            LoyaltyServer.json(mapOf("results" to if (!predefined) emptyList() else attributes.mapIndexed { order, (code, field, level, dictionary) ->
                val label = field.substringAfter('.').replace(Regex("([A-Z])"), " $1").lowercase().replaceFirstChar { it.uppercase() }
                mapOf("code" to code, "name" to label, "label" to label, "predefined" to true, "valueType" to "S",
                    "editable" to true, "editableForm" to true, "order" to order, "formField" to field, "acceptanceLevel" to level,
                    "constraints" to mapOf("valueType" to "S", "editable" to true, "visible" to true, "acceptanceLevel" to level, "dictDomain" to dictionary))
            }))
        }
        // the dictionaries the profile and address forms pick from (e.g. ?dic=COUNTRIES); an unknown one is empty
        server.get("dictionaries") { call ->
            val code = call.query["dic"]?.firstOrNull().orEmpty()
            val items = dictionaries[code].orEmpty().map { (itemCode, value) -> mapOf("code" to itemCode, "value" to value) }
            LoyaltyServer.json(mapOf("results" to listOf(mapOf("code" to code, "items" to items))))
        }
        server.get("member-password-restrictions") {
            LoyaltyServer.json(mapOf("name" to "Member password", "restrictions" to mapOf("minLength" to 8, "minDigits" to 1)))
        }
        server.get("me") { call -> LoyaltyServer.json(customer(server, call.member())) }
        server.patch("me") { call -> edit(server, call.member(), call.json() as Map<*, *>) }
        server.post("me/password-change") { call ->
            val member = call.member()
            val body = call.json() as Map<*, *>
            if (body["oldPassword"] != member.password) {
                LoyaltyServer.error(400, "validation_error", "The current password is wrong")
            } else {
                changePassword(member, body)
            }
        }
        server.post("password-change") { call ->
            val body = call.json() as Map<*, *>
            val member = resetTokens(server)[body["token"]]?.let { server.member(it) }
            if (member == null) {
                LoyaltyServer.error(400, "validation_error", "The link is not valid")
            } else {
                changePassword(member, body).also { if (it.status < 300) resetTokens(server).remove(body["token"]) }
            }
        }
        server.post("me/close") { call ->
            val member = call.member()
            server.members.remove(member)
            server.accessTokens.values.removeAll { it === member }
            server.refreshTokens.values.removeAll { it === member }
            LoyaltyServer.empty(204)
        }
        // the new picture (its type and bytes) replaces the member's last one
        server.post("me/avatar") { call ->
            val member = call.member()
            val picture = call.part("file") ?: return@post LoyaltyServer.error(400, "validation_error", "Send the picture as a multipart file")
            val id = "avatar-${member.id}-${System.nanoTime()}"
            server.data.remove("image:${profile(member).avatarImageId}")
            server.data["image:$id"] = (picture.contentType ?: "application/octet-stream") to picture.bytes
            profile(member).avatarImageId = id
            LoyaltyServer.Reply(201, null, headers = mapOf("X-Location-Id" to id))
        }
        // the image kept under the id, with its type; public, as the app's image loader sends no member token
        server.get("files/{id}") { call ->
            val (type, bytes) = server.data["image:${call.path["id"]}"] as? Pair<*, *>
                ?: return@get LoyaltyServer.error(404, "not_found", "No file ${call.path["id"]}")
            LoyaltyServer.Reply(200, null, type as String, bytes = bytes as ByteArray)
        }
        server.delete("me/avatar") { call ->
            val profile = profile(call.member())
            server.data.remove("image:${profile.avatarImageId}")
            profile.avatarImageId = null
            LoyaltyServer.empty(204)
        }
        server.get("me/identifiers") { call -> LoyaltyServer.json(mapOf("results" to profile(call.member()).identifiers)) }
        server.post("me/identifiers") { call ->
            val member = call.member()
            val identifiers = profile(member).identifiers
            val type = ((call.json() as? Map<*, *>)?.get("identifierType") as? String)?.ifBlank { null } ?: "MVC"
            val number = (member.id * 1_000_000L + identifiers.size + 1).toString().padStart(12, '0')
            identifiers.add(mutableMapOf(
                "id" to identifiers.size + 1L,
                "identifierNo" to number,
                "identifierTypeCode" to type,
                "status" to "A",
                "statusName" to "Active",
                "visualMode" to if (identifiers.size % 2 == 0) "QR" else "BC",
                "main" to identifiers.isEmpty(),
                "redemptionEnabled" to true
            ))
            LoyaltyServer.empty(201)
        }
        // a card's place in the wallet: the app sends the number as it reads it, or as a number (leading zeros lost)
        val card = { call: LoyaltyServer.Call ->
            profile(call.member()).identifiers.firstOrNull {
                it["identifierNo"] == call.path["identifierNo"] || (it["identifierNo"] as String).toLongOrNull() == call.path["identifierNo"]?.toLongOrNull()
            }
        }
        server.get("me/identifiers/{identifierNo}/wallet") { call ->
            card(call)?.let { LoyaltyServer.json(mapOf("status" to (it["inWallet"] == true))) }
                ?: LoyaltyServer.error(404, "not_found", "No card ${call.path["identifierNo"]}")
        }
        server.post("me/identifiers/{identifierNo}/wallet") { call ->
            card(call)?.let {
                it["inWallet"] = true
                LoyaltyServer.json(mapOf("jwt" to "wallet.${it["identifierNo"]}.${System.nanoTime()}"))
            } ?: LoyaltyServer.error(404, "not_found", "No card ${call.path["identifierNo"]}")
        }
        server.get("schemas") { call ->
            call.member()
            LoyaltyServer.json(mapOf("results" to listOf(mapOf(
                "code" to "LEVELS", "name" to "Levels", "status" to "A", "tiers" to tiers.map { tierJson(it) }
            ))))
        }
        server.get("tiers/{code}") { call ->
            call.member()
            tiers.firstOrNull { it.code == call.path["code"] }?.let { LoyaltyServer.json(tierJson(it)) }
                ?: LoyaltyServer.error(404, "not_found", "No tier ${call.path["code"]}")
        }
        server.get("me/recognition") { call -> LoyaltyServer.json(recognition(call.member())) }
        server.get("me/recognition/progress-tracker") { call ->
            val member = call.member()
            val next = tiers.firstOrNull { it.priority == tierOf(member).priority + 1 }
            LoyaltyServer.json(mapOf(
                "currentTier" to recognition(member),
                "nextTier" to next?.let {
                    mapOf("externalName" to it.name, "upgradeConditions" to mapOf(
                        "operator" to "AND",
                        "expressions" to listOf(mapOf("operator" to "AND", "expressions" to listOf(mapOf(
                            "conditionData" to mapOf(
                                "counterValue" to points(member).toDouble(),
                                "condition" to mapOf("upgradeConditionThreshold" to it.threshold.toDouble(), "conditionTypeName" to "Points")
                            )
                        ))))
                    ))
                },
                "progressTrackerTypeIndicator" to "T",
                "isDialogShown" to true
            ))
        }
    }

    private fun tierJson(tier: Tier) = mapOf(
        "code" to tier.code,
        "name" to tier.name,
        "description" to "${tier.name} members collect from ${tier.threshold} points",
        "priority" to tier.priority,
        "status" to "A",
        "statusName" to "Active",
        "benefits" to listOf(mapOf(
            "code" to "${tier.code}_BENEFIT", "type" to "B", "typeName" to "Benefit",
            "externalName" to tier.benefit, "externalDescription" to "${tier.benefit} for ${tier.name} members"
        ))
    )

    private fun recognition(member: LoyaltyServer.Member): Map<String, Any?> {
        val tier = tierOf(member)
        return mapOf(
            "code" to tier.code,
            "externalName" to tier.name,
            "priority" to tier.priority,
            "nextTierLevel" to tiers.firstOrNull { it.priority == tier.priority + 1 }?.code,
            "dateAchieved" to LoyaltyServer.date(profile(member).enrolmentDate),
            "isCurrentTierTheHighest" to (tier == tiers.last())
        )
    }

    private fun changePassword(member: LoyaltyServer.Member, body: Map<*, *>): LoyaltyServer.Reply {
        val password = body["newPassword"] as? String
        val confirmation = body["confirmPassword"] as? String ?: password
        return when {
            password.isNullOrBlank() -> LoyaltyServer.error(400, "validation_error", "The new password is empty")
            password != confirmation -> LoyaltyServer.error(400, "validation_error", "The passwords do not match")
            password == member.password -> LoyaltyServer.error(400, "CUSTOMER_NEW_PASSWORD_MATCHES_OLD", "The new password equals the old one")
            else -> {
                member.password = password
                member.data.remove(PASSWORD_EXPIRED)
                LoyaltyServer.empty(204)
            }
        }
    }

    /** The profile as the app reads it: profile and system data, the address and the custom attributes. */
    private fun customer(server: LoyaltyServer, member: LoyaltyServer.Member): Map<String, Any?> {
        val profile = profile(member)
        val address = LinkedHashMap(profile.address)
        address["email"] = member.email
        // the app reads some address fields under their JSON names and some under its own
        address["house"] = address["houseNumber"]
        address["phone"] = address["mobilePhone"]
        return mapOf(
            "type" to "C",
            "profileData" to mapOf(
                "login" to member.login, "firstName" to member.firstName, "lastName" to member.lastName,
                "salutation" to profile.salutation, "gender" to profile.gender, "birthDate" to profile.birthDate,
                "language" to profile.language
            ),
            "systemData" to mapOf(
                "accountId" to member.id, "customerId" to member.id, "balance" to points(member), "status" to "A",
                "statusName" to "Active", "enrolmentDate" to LoyaltyServer.date(profile.enrolmentDate), "loginAccess" to true,
                "mainIdentifier" to (profile.identifiers.firstOrNull { it["main"] == true }?.get("identifierNo") ?: "")
            ),
            "address" to address,
            "customerAttributes" to profile.attributes.map { mapOf("code" to it.key, "value" to it.value) },
            "avatarImageId" to profile.avatarImageId,
            "mobileId" to profile.mobileId,
            "socialNetworks" to OnboardingEndpoints.socialNetworks(server, member),
            // the consents the member gave (the app keeps the push token only with a consent to push)
            "termsAcceptance" to OnboardingEndpoints.termsReply(server, member)
        )
    }

    /** Applies a profile patch: the cloud form (profileData, address, customerAttributes) or the plain one. */
    private fun edit(server: LoyaltyServer, member: LoyaltyServer.Member, body: Map<*, *>): LoyaltyServer.Reply {
        val profile = profile(member)
        val data = (body["profileData"] as? Map<*, *>) ?: body
        (data["login"] as? String)?.takeIf { it.isNotBlank() && !it.equals(member.login, true) }?.let { login ->
            if (server.member(login) != null) {
                return LoyaltyServer.error(400, "validation_error", "The login $login is taken")
            }
            member.login = login
        }
        (data["firstName"] as? String)?.let { member.firstName = it }
        (data["lastName"] as? String)?.let { member.lastName = it }
        (data["salutation"] as? String ?: data["title"] as? String)?.let { profile.salutation = it }
        (data["gender"] as? String)?.let { profile.gender = it }
        (data["birthDate"] as? String)?.let { profile.birthDate = it }
        (data["language"] as? String)?.let { profile.language = it }
        (body["address"] as? Map<*, *>)?.forEach { (key, value) ->
            when (key) {
                "email" -> (value as? String)?.takeIf { it.isNotBlank() }?.let { member.email = it }
                "phone" -> profile.address["mobilePhone"] = value
                "house" -> profile.address["houseNumber"] = value
                else -> if (value != null) profile.address[key.toString()] = value
            }
        }
        ((body["customerAttributes"] ?: body["attributes"]) as? List<*>)?.forEach {
            val attribute = it as Map<*, *>
            profile.attributes[attribute["code"].toString()] = attribute["value"]?.toString().orEmpty()
        }
        (body["avatarImageId"] as? String)?.let { profile.avatarImageId = it }
        (body["mobileId"] as? String)?.let { profile.mobileId = it }
        return LoyaltyServer.empty(204)
    }
}
