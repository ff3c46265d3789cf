/*
 * The loyalty REST server stand-in's accrual and engagement endpoints (see LoyaltyServer.kt): the product catalogue and
 * the member's sales of products (GET product, POST me/sales with or without simulate, POST sales-import-invoice), the
 * auctions and their bids, the rankings and the member-get-member promotion. The programme's parameters (invoice
 * confirmation) are LocationEndpoints' (GET parameters/{code}).
 *
 * State: everything server-wide lives in an Accrual object under server.data["accrual"] (products, auctions with their
 * bids, rankings, the promotion); each member's invoices and sales in member.data["accrual"]. A sale
 * books its points through DashboardEndpoints.record, so the balances and transactions follow it. A bid must top the
 * highest bid (or meet the opening price) by the auction's step and be covered by the member's balance. A ranking's
 * scores are the points each member booked within its period. A member enrolled with another member's invitation key
 * is that member's invited friend; the promotion's condition is fulfilled once the friend has registered a sale.
 */
package loyaltyserver

import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

@Suppress("UNCHECKED_CAST")
object AccrualEndpoints : Endpoints {

    class Product(
        val code: String,
        val externalCode: String,
        val name: String,
        val points: Map<String, Long>,
        val restricted: Boolean = false,
        val description: String = "",
        val partner: String = "",
        val categoryCode: String = ""
    )

    class Bid(val id: Long, val member: LoyaltyServer.Member, val points: Double, val date: Date)

    class Auction(
        val code: String,
        val name: String,
        val startDate: Date,
        val endDate: Date,
        val openingPrice: Double,
        val bidStep: Double,
        val reward: Map<String, Any?>,
        val description: String? = null,
        val minimumNumberOfBidders: Int? = null,
        val type: String = "A"
    ) {
        val bids = mutableListOf<Bid>()

        fun highest(): Bid? = bids.maxByOrNull { it.points }

        fun bidders(): Int = bids.map { it.member.id }.distinct().size
    }

    class Ranking(val code: String, val name: String, val description: String, val startDate: Date, val endDate: Date?,
                  val pointType: String = DashboardEndpoints.MAIN_POINT_TYPE)

    class Accrual {
        val products = mutableListOf<Product>()
        val pointTypeNames = mutableMapOf(DashboardEndpoints.MAIN_POINT_TYPE to "Points")
        val auctions = mutableListOf<Auction>()
        val rankings = mutableListOf<Ranking>()
        /** The member-get-member promotion's texts and terms; none until set. */
        var promotion: Map<String, Any?>? = null
        var lastId = 0L

        fun addProduct(product: Product) = products.add(product)

        fun product(code: String?, externalCode: String?): Product? =
            products.firstOrNull { (code != null && it.code == code) || (externalCode != null && it.externalCode == externalCode) }

        fun auction(code: String): Auction? = auctions.firstOrNull { it.code == code }
    }

    class MemberAccrual {
        /** fileId to the uploaded file's name. */
        val invoices = mutableMapOf<String, String>()
        var sales = 0
        var invitationKey: String? = null
        /** The key of the member whose invitation this member joined through, and when. */
        var invitedWith: String? = null
        var enrollmentDate: Date? = null
    }

    const val TRN_CONFIRMATION_ENABLED = "B2C_ACCRUAL_TRN_CONFIRMATION_ENABLED"
    const val TRN_CONFIRMATION_FILE_MAX_SIZE = "B2C_ACCRUAL_TRN_CONFIRMATION_FILE_MAX_SIZE"
    const val SALE = "SALE"

    fun accrual(server: LoyaltyServer): Accrual = server.data.getOrPut("accrual") { Accrual() } as Accrual

    fun data(member: LoyaltyServer.Member): MemberAccrual = member.data.getOrPut("accrual") { MemberAccrual() } as MemberAccrual

    /** Called by the enrolment: the new member joined with [invitationKey] (or none). */
    fun enrolled(member: LoyaltyServer.Member, invitationKey: String?) {
        data(member).invitedWith = invitationKey?.takeIf { it.isNotBlank() }
        data(member).enrollmentDate = Date()
    }

    /** The member's own invitation key: five letters and digits, made once. */
    fun invitationKey(member: LoyaltyServer.Member): String =
        data(member).invitationKey ?: UUID.randomUUID().toString().replace("-", "").take(5).uppercase()
            .also { data(member).invitationKey = it }

    override fun register(server: LoyaltyServer) {
        server.get("product") { call ->
            call.member()
            val externalCode = call.query["externalCode"]?.firstOrNull()
            accrual(server).product(null, externalCode)?.let { LoyaltyServer.json(productJson(server, it)) }
                ?: LoyaltyServer.error(404, "not_found", "No product $externalCode")
        }
        server.post("me/sales") { call -> sale(server, call) }
        server.post("sales-import-invoice") { call -> importInvoice(server, call) }

        server.get("me/available-auctions") { call ->
            val member = call.member()
            LoyaltyServer.json(accrual(server).auctions.filter { it.endDate.after(Date()) }.map { auctionJson(it, member) })
        }
        server.get("me/won-auctions") { call ->
            val member = call.member()
            LoyaltyServer.json(accrual(server).auctions.filter { won(it, member) }.map { auctionJson(it, member) })
        }
        server.get("me/auctions/{code}") { call ->
            val member = call.member()
            accrual(server).auction(call.path.getValue("code"))?.let { LoyaltyServer.json(auctionJson(it, member)) }
                ?: LoyaltyServer.error(404, "not_found", "No auction ${call.path["code"]}")
        }
        server.get("me/auctions/{code}/bids") { call ->
            val member = call.member()
            val auction = accrual(server).auction(call.path.getValue("code"))
                ?: return@get LoyaltyServer.error(404, "not_found", "No auction ${call.path["code"]}")
            LoyaltyServer.json(auction.bids.filter { it.member == member }.map { mapOf("transactionId" to it.id) })
        }
        server.post("me/auctions/{id}/bid") { call -> bid(server, call) }

        server.get("me/rankings") { call ->
            val member = call.member()
            LoyaltyServer.json(mapOf("results" to accrual(server).rankings.map { rankingJson(server, it, member, withParticipants = false) }))
        }
        server.get("me/rankings/{code}") { call ->
            val member = call.member()
            accrual(server).rankings.firstOrNull { it.code == call.path["code"] }
                ?.let { LoyaltyServer.json(rankingJson(server, it, member, withParticipants = true)) }
                ?: LoyaltyServer.error(404, "not_found", "No ranking ${call.path["code"]}")
        }

        server.get("me/mgm-promotion") { call ->
            val member = call.member()
            val promotion = accrual(server).promotion ?: return@get LoyaltyServer.json(emptyMap<String, Any?>())
            LoyaltyServer.json(promotion + ("invitationKey" to invitationKey(member)))
        }
        // After me/mgm-promotion, which this route (matched by the end of the path) would answer too.
        server.get("mgm-promotion") { LoyaltyServer.json(accrual(server).promotion ?: emptyMap<String, Any?>()) }
        server.get("me/mgm-promotion/invited-members") { call ->
            val member = call.member()
            val key = invitationKey(member)
            val promotion = accrual(server).promotion.orEmpty()
            val invited = server.members.filter { it != member && data(it).invitedWith.equals(key, ignoreCase = true) }
            LoyaltyServer.json(mapOf("results" to invited.map { friend ->
                mapOf(
                    "promotionCode" to promotion["code"],
                    "identifierNo" to friend.id.toString(),
                    "email" to friend.email,
                    "enrollmentDate" to data(friend).enrollmentDate?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(it) },
                    "invitingMemberExternalName" to promotion["invitingMemberExternalName"],
                    "invitingMemberExternalDescription" to promotion["invitingMemberExternalDescription"],
                    "invitedMemberExternalName" to promotion["invitedMemberExternalName"],
                    "invitedMemberExternalDescription" to promotion["invitedMemberExternalDescription"],
                    "promotionConditionsFulfilled" to (data(friend).sales > 0)
                )
            }))
        }
    }

    private fun pointsJson(server: LoyaltyServer, points: Map<String, Long>) = points.map { (type, amount) ->
        mapOf("pointType" to type, "pointTypeName" to (accrual(server).pointTypeNames[type] ?: type), "points" to amount)
    }

    private fun productJson(server: LoyaltyServer, product: Product) = mapOf(
        "code" to product.code, "externalCode" to product.externalCode, "name" to product.name,
        "description" to product.description, "partner" to product.partner, "categoryCode" to product.categoryCode,
        "resticted" to product.restricted, "points" to pointsJson(server, product.points)
    )

    /**
     * Prices the sold products per point type (a restricted or unknown product earns nothing); without simulate it
     * books the points, after checking the invoice when the programme asks for one.
     */
    private fun sale(server: LoyaltyServer, call: LoyaltyServer.Call): LoyaltyServer.Reply {
        val member = call.member()
        val accrual = accrual(server)
        val simulate = call.query["simulate"]?.firstOrNull()?.toBoolean() ?: false
        val request = call.json() as? Map<String, Any?> ?: emptyMap()
        val lines = request["products"] as? List<Map<String, Any?>> ?: emptyList()
        if (lines.isEmpty()) return invalid("products", "The sale holds no product")
        val points = mutableMapOf<String, Long>()
        lines.forEach { line ->
            val product = accrual.product(line["code"] as? String, line["externalCode"] as? String)
            val quantity = (line["quantity"] as? Double)?.toLong() ?: 1L
            if (product != null && !product.restricted) {
                product.points.forEach { (type, amount) -> points[type] = (points[type] ?: 0L) + amount * quantity }
            }
        }
        if (!simulate) {
            if (LocationEndpoints.programme(server).parameters[TRN_CONFIRMATION_ENABLED] == "true") {
                val fileId = request["fileId"] as? String
                if (fileId == null || fileId !in data(member).invoices) return invalid("fileId", "Attach the invoice of the purchase")
                if ((request["trnNo"] as? String).isNullOrBlank()) return invalid("trnNo", "Enter the invoice number")
            }
            points.filterValues { it > 0 }.forEach { (type, amount) -> DashboardEndpoints.record(server, member, SALE, amount, type) }
            data(member).sales++
        }
        return LoyaltyServer.json(mapOf(
            "status" to if (simulate) "S" else DashboardEndpoints.BOOKED,
            "statusName" to if (simulate) "Simulated" else "Booked",
            "comment" to request["comment"],
            "transactionPoints" to mapOf("basicPoints" to points.values.sum(), "points" to pointsJson(server, points))
        ))
    }

    /** Keeps the "file" part of a multipart body within the programme's size limit (in MB). */
    private fun importInvoice(server: LoyaltyServer, call: LoyaltyServer.Call): LoyaltyServer.Reply {
        val member = call.member()
        if (!call.multipart) return invalid("file", "Send the invoice as a multipart file")
        val part = call.part("file") ?: return invalid("file", "The invoice file is missing")
        val name = part.fileName.orEmpty()
        val limit = LocationEndpoints.programme(server).parameters[TRN_CONFIRMATION_FILE_MAX_SIZE]?.toLongOrNull()
        if (limit != null && limit > 0 && part.bytes.size > limit * 1024 * 1024) return invalid("file", "The file is too big")
        val fileId = UUID.randomUUID().toString()
        data(member).invoices[fileId] = name
        return LoyaltyServer.json(mapOf("fileId" to fileId))
    }

    private fun won(auction: Auction, member: LoyaltyServer.Member): Boolean =
        auction.endDate.before(Date()) && auction.highest()?.member == member &&
            auction.bidders() >= (auction.minimumNumberOfBidders ?: 0)

    private fun auctionJson(auction: Auction, member: LoyaltyServer.Member): Map<String, Any?> {
        val highest = auction.highest()
        val ended = auction.endDate.before(Date())
        val belowMinimum = auction.bidders() < (auction.minimumNumberOfBidders ?: 0)
        return mapOf(
            "code" to auction.code, "name" to auction.name, "description" to auction.description, "type" to auction.type,
            "status" to if (ended && belowMinimum) "E" else "A",
            "startDate" to LoyaltyServer.date(auction.startDate), "endDate" to LoyaltyServer.date(auction.endDate),
            "openingPrice" to auction.openingPrice, "currentMaxBid" to highest?.points, "bidStep" to auction.bidStep,
            "numberOfBidders" to auction.bidders(), "minimumNumberOfBidders" to auction.minimumNumberOfBidders,
            "winnerCustomerId" to highest?.member?.id, "extBiddersLimit" to (ended && belowMinimum),
            "reward" to auction.reward
        )
    }

    private fun bid(server: LoyaltyServer, call: LoyaltyServer.Call): LoyaltyServer.Reply {
        val member = call.member()
        val accrual = accrual(server)
        val auction = accrual.auction(call.path.getValue("id"))
            ?: return LoyaltyServer.error(404, "not_found", "No auction ${call.path["id"]}")
        val now = Date()
        if (now.before(auction.startDate) || !now.before(auction.endDate)) {
            return LoyaltyServer.error(400, "AUCTION_NOT_ACTIVE", "The auction is not open for bids")
        }
        val points = ((call.json() as? Map<String, Any?>)?.get("points") as? String)?.toDoubleOrNull()
            ?: return invalid("points", "Enter the points you bid")
        val minimum = auction.highest()?.let { it.points + auction.bidStep } ?: auction.openingPrice
        if (points < minimum) {
            return LoyaltyServer.error(400, "BID_TOO_LOW", "Bid at least ${minimum.toLong()} points")
        }
        if (member.balance(DashboardEndpoints.MAIN_POINT_TYPE) < points) {
            return LoyaltyServer.error(400, "NOT_ENOUGH_POINTS", "Your balance does not cover this bid")
        }
        val id = ++accrual.lastId
        auction.bids.add(Bid(id, member, points, now))
        return LoyaltyServer.json(mapOf("transactionId" to id))
    }

    /** Each member's points booked within the ranking's period, best first; equal scores share a position. */
    private fun rankingJson(server: LoyaltyServer, ranking: Ranking, member: LoyaltyServer.Member, withParticipants: Boolean): Map<String, Any?> {
        val scores = server.members.associateWith { m ->
            DashboardEndpoints.data(m).transactions.filter {
                it.status == DashboardEndpoints.BOOKED && it.pointType == ranking.pointType && it.points > 0 &&
                    !it.date.before(ranking.startDate) && (ranking.endDate == null || !it.date.after(ranking.endDate))
            }.sumOf { it.points }
        }
        val ordered = scores.entries.sortedByDescending { it.value }
        fun position(score: Long) = ordered.indexOfFirst { it.value == score } + 1L
        return mapOf(
            "code" to ranking.code, "externalName" to ranking.name, "externalDescription" to ranking.description,
            "startDate" to LoyaltyServer.date(ranking.startDate), "endDate" to ranking.endDate?.let { LoyaltyServer.date(it) },
            "numberOfParticipants" to server.members.size,
            "memberRankingScore" to scores[member], "memberRankingPosition" to position(scores.getValue(member)),
            "rankingOfParticipants" to if (!withParticipants) emptyList() else ordered.take(TOP).map { (m, score) ->
                mapOf(
                    "memberRankingPosition" to position(score),
                    "memberIdentity" to mapOf("firstName" to m.firstName, "lastName" to m.lastName, "currentMember" to (m == member)),
                    "memberRankingScore" to score
                )
            }
        )
    }

    /** How many of the best participants a ranking's details list. */
    const val TOP = 10

    private fun invalid(path: String, message: String) =
        LoyaltyServer.error(400, "validation_error", message, listOf(mapOf("path" to path, "message" to message)))
}
