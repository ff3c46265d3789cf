/*
 * The loyalty REST server stand-in's location and communication endpoints (see LoyaltyServer.kt): the partners'
 * locations, the member's messages (list, details, unread count, acknowledge, delete), the programme's mobile content
 * (the contact data) and parameters. The directions/json route stands in for the Google Directions web service (the
 * app reaches it through the same "clm.server" setting): its route is the straight way between the two points.
 *
 * State: the locations, the mobile content and the parameters live in a Programme under server.data["location"]
 * (programme(server) gives it, its add... functions fill it); each member's messages in member.data["messages"]
 * (send() puts one there, as the programme sending it); a message read in full (its details) or acknowledged is opened
 * ("O"), the others are unread ("S"). The push token the app registers goes with the member's profile (PATCH me,
 * MemberEndpoints), which the app keeps there only while the member consents to push (GET me's termsAcceptance).
 */
package loyaltyserver

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import java.util.Date

@Suppress("UNCHECKED_CAST")
object LocationEndpoints : Endpoints {

    const val SENT = "S"
    const val ACKNOWLEDGED = "O"

    class Location(
        val id: Long, val code: String, val name: String, val partner: String, val partnerName: String,
        val country: String, val city: String, val street: String, val postalCode: String,
        val latitude: String, val longitude: String, var description: String, val rewardPOSDelivery: Boolean
    )

    class Message(val id: Long, val subject: String, val body: String, val format: String, val sentDate: Date, var status: String = SENT)

    class Programme {
        val locations = mutableListOf<Location>()
        /** Mobile content: name to text; the programme's name at first. */
        val content = mutableMapOf("loyaltyProgrammeName" to "Loyalty")
        /** Parameters: code to value; the programme's default customer language at first. */
        val parameters = mutableMapOf("DEFAULT_CUSTOMER_LANGUAGE" to "en")
        var lastMessageId = 0L

        fun addLocation(code: String, name: String, partner: String, partnerName: String, city: String, street: String,
                        latitude: Double, longitude: Double, country: String = "PL", postalCode: String = "",
                        description: String = "", rewardPOSDelivery: Boolean = false): Location =
            Location(locations.size + 1L, code, name, partner, partnerName, country, city, street, postalCode,
                latitude.toString(), longitude.toString(), description, rewardPOSDelivery).also { locations.add(it) }
    }

    fun programme(server: LoyaltyServer): Programme = server.data.getOrPut("location") { Programme() } as Programme

    fun messages(member: LoyaltyServer.Member): MutableList<Message> =
        member.data.getOrPut("messages") { mutableListOf<Message>() } as MutableList<Message>

    /** The programme sends the member a message (format "P" plain text, "H" HTML). */
    fun send(server: LoyaltyServer, member: LoyaltyServer.Member, subject: String, body: String, format: String = "P"): Message =
        Message(++programme(server).lastMessageId, subject, body, format, Date()).also { messages(member).add(it) }

    private fun locationJson(location: Location) = mapOf(
        "id" to location.id, "code" to location.code, "name" to location.name, "status" to "O", "statusName" to "Open",
        "description" to location.description, "partner" to location.partner, "partnerName" to location.partnerName,
        "rewardPOSDelivery" to location.rewardPOSDelivery, "attributes" to emptyList<Any>(),
        "geoPos" to mapOf("latitude" to location.latitude, "longitude" to location.longitude),
        "address" to mapOf("id" to location.id, "country" to location.country, "city" to location.city,
            "street" to location.street, "postalCode" to location.postalCode,
            "latitude" to location.latitude, "longitude" to location.longitude)
    )

    private fun messageJson(message: Message) = mapOf(
        "id" to message.id, "status" to message.status, "subject" to message.subject, "body" to message.body,
        "format" to message.format, "sentDate" to LoyaltyServer.date(message.sentDate), "messageType" to 0, "channel" to "M"
    )

    private fun message(call: LoyaltyServer.Call, key: String): Message {
        val id = call.path.getValue(key).toLongOrNull()
        return messages(call.member()).firstOrNull { it.id == id }
            ?: throw Refusal(LoyaltyServer.error(404, "not_found", "No message ${call.path[key]}"))
    }

    /** How many of the member's messages have one of the statuses (all when none is asked). */
    private fun count(call: LoyaltyServer.Call, statuses: List<String>?) =
        messages(call.member()).count { statuses.isNullOrEmpty() || it.status in statuses }

    override fun register(server: LoyaltyServer) {
        // The tenant's form asks for open ones (status) and gets the list wrapped in results; the plain form, the
        // bare list.
        server.get("locations") { call ->
            val country = call.query["address.country"]?.firstOrNull()
            val partner = call.query["partner"]?.firstOrNull()
            val list = programme(server).locations
                .filter { (country == null || it.country == country) && (partner == null || it.partner == partner) }
                .map { locationJson(it) }
            LoyaltyServer.json(if (call.query["status"] == null) list else mapOf("results" to list))
        }
        server.get("locations/{id}") { call ->
            val location = programme(server).locations.firstOrNull { it.id.toString() == call.path["id"] }
                ?: return@get LoyaltyServer.error(404, "not_found", "No location ${call.path["id"]}")
            LoyaltyServer.json(locationJson(location))
        }
        server.get("directions/json") { call ->
            val points = listOf("origin", "destination").map { key ->
                val (lat, lng) = call.query[key]?.firstOrNull()?.split(',')?.mapNotNull { it.toDoubleOrNull() }
                    ?.takeIf { it.size == 2 } ?: return@get LoyaltyServer.json(mapOf("routes" to emptyList<Any>(), "status" to "INVALID_REQUEST"))
                LatLng(lat, lng)
            }
            LoyaltyServer.json(mapOf("status" to "OK", "routes" to listOf(mapOf("overview_polyline" to mapOf("points" to PolyUtil.encode(points))))))
        }

        // The tenant's form: statuses as repeated "status", the list wrapped in results; the plain form: "statuses",
        // comma-separated, and the bare list.
        server.get("me/messages") { call ->
            val plain = call.query["statuses"]?.firstOrNull()?.split(',')
            val statuses = plain ?: call.query["status"]
            val list = messages(call.member()).filter { statuses.isNullOrEmpty() || it.status in statuses }.map { messageJson(it) }
            LoyaltyServer.json(if (plain != null) list else mapOf("results" to list))
        }
        server.get("me/messages/{id}") { call ->
            if (call.path["id"] == "count") LoyaltyServer.json(mapOf("messagesCount" to count(call, call.query["status"])))
            // A message read in full is opened (the tenant's app acknowledges it no other way): it answers as it was.
            else message(call, "id").let { message -> LoyaltyServer.json(messageJson(message)).also { message.status = ACKNOWLEDGED } }
        }
        server.get("me/messages-count") { call -> LoyaltyServer.json(mapOf("count" to count(call, call.query["status"]))) }
        server.post("me/messages/{id}/acknowledge") { call ->
            message(call, "id").status = ACKNOWLEDGED
            LoyaltyServer.empty()
        }
        server.post("me/messages/{id}/delete") { call ->
            messages(call.member()).remove(message(call, "id"))
            LoyaltyServer.empty()
        }

        server.get("mobile-content") {
            LoyaltyServer.json(mapOf("results" to programme(server).content.map { (name, value) -> mapOf("name" to name, "value" to value) }))
        }
        server.get("mobile-content/{name}") { call ->
            val name = call.path.getValue("name")
            val value = programme(server).content[name] ?: return@get LoyaltyServer.error(404, "not_found", "No content $name")
            LoyaltyServer.json(mapOf("name" to name, "value" to value))
        }
        server.get("parameters/{code}") { call ->
            val code = call.path.getValue("code")
            val value = programme(server).parameters[code] ?: return@get LoyaltyServer.error(404, "not_found", "No parameter $code")
            LoyaltyServer.json(mapOf("code" to code, "value" to value))
        }
    }
}
