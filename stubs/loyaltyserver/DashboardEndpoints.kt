/*
 * The loyalty REST server stand-in's dashboard endpoints (see LoyaltyServer.kt): the member's balances and
 * transactions, the transaction types, orders, offers and their activation, campaigns (coupon types) and the member's
 * coupons, and the promotions with the member's progress towards them.
 *
 * State: the server-wide lists (transaction types, offers, campaigns, promotions) live in server.data under
 * "dashboard"; each member's transactions, orders, coupons and activated offers in member.data["dashboard"]. A booked
 * transaction adds its points to member.balances, a pending one shows as delayed points until it is booked; a
 * redemption lowers member.balances (see record(), which a redemption endpoint calls with negative points), so the
 * balances follow the transactions and redemptions. A promotion's progress is counted from the member's transactions
 * in its period.
 */
package loyaltyserver

import java.util.Date

object DashboardEndpoints : Endpoints {

    class TransactionType(val code: String, val name: String, val visible: Boolean = true)

    class Transaction(
        val id: Long,
        val type: String,
        val date: Date,
        val points: Long,
        val pointType: String,
        var status: String = BOOKED,
        val partner: String = "",
        val partnerName: String = "",
        val location: String = "",
        val locationName: String = "",
        val value: Double = 0.0,
        val orderId: Long? = null,
        val issuedCoupons: List<String> = emptyList(),
        val usedCoupons: List<String> = emptyList()
    )

    class OrderItem(val rewardCode: String, val rewardName: String, val quantity: Int, val points: Long)

    class Order(val id: Long, val date: Date, val items: List<OrderItem>, var status: String = "N", var statusName: String = "New")

    class Offer(
        val code: String,
        val name: String,
        val description: String = "",
        val interactive: Boolean = false,
        val partner: String = "",
        val partnerName: String = "",
        val startDate: Date? = null,
        val endDate: Date? = null,
        val advertProbability: Int? = null
    )

    class Campaign(
        val code: String,
        val name: String,
        val description: String = "",
        val distributionMode: String = MASS_CAMPAIGN,
        val distributionModeName: String = "Mass campaign",
        val validFrom: Date? = null,
        val validTo: Date? = null,
        val visualModes: List<String> = listOf("QR", "TX"),
        val smallImageId: String = "",
        val largeImageId: String = ""
    )

    class Coupon(val id: Long, val number: String, val campaign: String, val issued: Date, val expiry: Date?, var status: String = ISSUED)

    /**
     * A promotion counts the member's transactions ("TRANSACTIONS") or points ("POINTS") in its period; with AND every
     * condition must reach its threshold, with OR one is enough.
     */
    class Condition(val type: String, val typeName: String, val threshold: Double)

    class Promotion(
        val name: String,
        val description: String,
        val conditions: List<Condition>,
        val operator: String = "AND",
        val from: Date? = null,
        val to: Date? = null,
        val triggerLimit: Long = 0,
        val images: List<String> = emptyList()
    )

    /** The server-wide lists. */
    class Catalog {
        val transactionTypes = mutableListOf(
            TransactionType("PURCHASE", "Purchase"),
            TransactionType("BONUS", "Bonus"),
            TransactionType("REDEMPTION", "Reward redemption"),
            TransactionType("ADJUSTMENT", "Adjustment", visible = false)
        )
        val pointTypes = mutableMapOf("POINTS" to "Points")
        val offers = mutableListOf<Offer>()
        val campaigns = mutableListOf<Campaign>()
        val promotions = mutableListOf<Promotion>()
        var nextId = 1000L
    }

    /** What the server keeps of one member. */
    class MemberData {
        val transactions = mutableListOf<Transaction>()
        val orders = mutableListOf<Order>()
        val coupons = mutableListOf<Coupon>()
        val activatedOffers = mutableMapOf<String, Date>()
    }

    const val BOOKED = "B"
    const val PENDING = "P"
    const val ISSUED = "I"
    const val MASS_CAMPAIGN = "M"
    const val MAIN_POINT_TYPE = "POINTS"

    fun catalog(server: LoyaltyServer) = server.data.getOrPut("dashboard") { Catalog() } as Catalog

    fun data(member: LoyaltyServer.Member) = member.data.getOrPut("dashboard") { MemberData() } as MemberData

    /**
     * Records a transaction of the member. A booked one changes the balance of its point type at once, a pending one
     * only once book() is called.
     */
    fun record(
        server: LoyaltyServer,
        member: LoyaltyServer.Member,
        type: String,
        points: Long,
        pointType: String = MAIN_POINT_TYPE,
        status: String = BOOKED,
        date: Date = Date(),
        partner: String = "",
        partnerName: String = "",
        location: String = "",
        locationName: String = "",
        value: Double = 0.0,
        orderId: Long? = null,
        issuedCoupons: List<String> = emptyList(),
        usedCoupons: List<String> = emptyList()
    ): Transaction {
        val transaction = Transaction(
            catalog(server).nextId++, type, date, points, pointType, status, partner, partnerName, location,
            locationName, value, orderId, issuedCoupons, usedCoupons
        )
        data(member).transactions.add(transaction)
        if (status == BOOKED) member.balances[pointType] = member.balance(pointType) + points
        return transaction
    }

    /** Books a pending transaction: its points join the balance. */
    fun book(member: LoyaltyServer.Member, transaction: Transaction) {
        if (transaction.status == PENDING) {
            transaction.status = BOOKED
            member.balances[transaction.pointType] = member.balance(transaction.pointType) + transaction.points
        }
    }

    /**
     * Places an order of rewards: a redemption transaction takes the points from the balance, so the order fails
     * with a validation error when the balance is too low.
     */
    fun order(server: LoyaltyServer, member: LoyaltyServer.Member, items: List<OrderItem>, date: Date = Date()): Order {
        val points = items.sumOf { it.points * it.quantity }
        if (member.balance(MAIN_POINT_TYPE) < points) {
            throw Refusal(LoyaltyServer.error(400, "validation_error", "Not enough points"))
        }
        val order = Order(catalog(server).nextId++, date, items)
        data(member).orders.add(order)
        record(server, member, "REDEMPTION", -points, date = date, orderId = order.id)
        return order
    }

    /** Issues a coupon of the campaign to the member. */
    fun issueCoupon(server: LoyaltyServer, member: LoyaltyServer.Member, campaignCode: String, expiry: Date? = null): Coupon {
        val id = catalog(server).nextId++
        return Coupon(id, "C$id", campaignCode, Date(), expiry).also { data(member).coupons.add(it) }
    }

    override fun register(server: LoyaltyServer) {
        server.get("me/balances") { call -> LoyaltyServer.json(balances(server, call.member())) }
        server.get("transaction-types") { _ ->
            LoyaltyServer.json(mapOf("results" to catalog(server).transactionTypes.map { transactionType(it) }))
        }
        server.get("me/transactions/{transactionId}") { call ->
            val member = call.member()
            val transaction = data(member).transactions.firstOrNull { it.id.toString() == call.path["transactionId"] }
                ?: throw Refusal(LoyaltyServer.error(404, "not_found", "No such transaction"))
            LoyaltyServer.json(transaction(server, member, transaction, details = true))
        }
        server.get("me/transactions") { call -> transactions(server, call) }
        server.get("me/orders/{orderId}") { call ->
            val order = data(call.member()).orders.firstOrNull { it.id.toString() == call.path["orderId"] }
                ?: throw Refusal(LoyaltyServer.error(404, "not_found", "No such order"))
            LoyaltyServer.json(order(order))
        }
        server.get("me/orders") { call -> LoyaltyServer.json(data(call.member()).orders.map { order(it) }) }
        server.get("offers") { call -> LoyaltyServer.json(catalog(server).offers.map { offer(it, call.memberOrNull()) }) }
        server.post("offers/{code}/activation") { call -> activate(server, call.member(), call.path["code"]!!) }
        // me/campaigns before campaigns: a route matches every request path that ends with it.
        server.get("me/campaigns") { call ->
            call.member()
            LoyaltyServer.json(mapOf("results" to activeCampaigns(server).map { campaign(it, memberCampaign = true) }))
        }
        server.get("campaigns") { _ ->
            LoyaltyServer.json(mapOf("results" to activeCampaigns(server).map { campaign(it, memberCampaign = false) }))
        }
        server.get("generic-coupon-types/{couponTypeCode}") { call ->
            val campaign = catalog(server).campaigns.firstOrNull { it.code == call.path["couponTypeCode"] }
                ?: throw Refusal(LoyaltyServer.error(404, "not_found", "No such coupon type"))
            LoyaltyServer.json(campaign(campaign, memberCampaign = false))
        }
        server.get("me/coupons") { call ->
            val member = call.member()
            val status = call.query["status"]?.firstOrNull()
            val coupons = data(member).coupons.filter { status == null || it.status == status }
            LoyaltyServer.json(mapOf("results" to coupons.map { coupon(server, it) }))
        }
        server.get("me/promotions/progress-trackers") { call ->
            val member = call.member()
            LoyaltyServer.json(mapOf("results" to catalog(server).promotions.map { promotion(it, member) }))
        }
    }

    private fun balances(server: LoyaltyServer, member: LoyaltyServer.Member): Map<String, Any?> {
        val pending = data(member).transactions.filter { it.status == PENDING }
        val pointTypes = (member.balances.keys + pending.map { it.pointType }).distinct()
        val updated = data(member).transactions.maxOfOrNull { it.date } ?: Date(0)
        return mapOf(
            "member" to mapOf(
                "customerLogin" to member.login,
                "points" to pointTypes.map { pointType ->
                    val delayed = pending.filter { it.pointType == pointType }
                    mapOf(
                        "pointType" to pointType,
                        "pointTypeName" to (catalog(server).pointTypes[pointType] ?: pointType),
                        "points" to member.balance(pointType),
                        "pointsWithDelayed" to member.balance(pointType) + delayed.sumOf { it.points },
                        "mainBalance" to (pointType == MAIN_POINT_TYPE),
                        "balanceDate" to LoyaltyServer.date(updated),
                        "balanceUpdateDate" to LoyaltyServer.date(updated),
                        "delayedPoints" to delayed.map { mapOf("bookDate" to LoyaltyServer.date(it.date), "points" to it.points) }
                    )
                }
            )
        )
    }

    private fun transactionType(type: TransactionType) = mapOf(
        "code" to type.code,
        "name" to type.name,
        "description" to type.name,
        "status" to "A",
        "statusName" to "Active",
        "genericEvent" to false,
        "promotable" to true,
        "b2cDefaultMemberVisibility" to type.visible
    )

    /**
     * Newest first; fromDate (as the app writes dates) leaves out older transactions.
     */
    private fun transactions(server: LoyaltyServer, call: LoyaltyServer.Call): LoyaltyServer.Reply {
        val member = call.member()
        val fromDate = call.query["fromDate"]?.firstOrNull()?.let { parseDate(it) }
        val transactions = data(member).transactions
            .filter { fromDate == null || !it.date.before(fromDate) }
            .sortedByDescending { it.date }
        return LoyaltyServer.json(mapOf("results" to transactions.map { transaction(server, member, it, details = false) }))
    }

    private fun parseDate(text: String): Date? =
        listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEE MMM dd HH:mm:ss zzz yyyy", "yyyy-MM-dd").firstNotNullOfOrNull { pattern ->
            runCatching { java.text.SimpleDateFormat(pattern, java.util.Locale.US).parse(text) }.getOrNull()
        }

    private fun transaction(server: LoyaltyServer, member: LoyaltyServer.Member, transaction: Transaction, details: Boolean): Map<String, Any?> {
        val catalog = catalog(server)
        val typeName = catalog.transactionTypes.firstOrNull { it.code == transaction.type }?.name ?: transaction.type
        val pointTypeName = catalog.pointTypes[transaction.pointType] ?: transaction.pointType
        val json = mutableMapOf<String, Any?>(
            "transactionId" to transaction.id,
            "type" to transaction.type,
            "typeName" to typeName,
            "date" to LoyaltyServer.date(transaction.date),
            "basicPoints" to transaction.points,
            "basicPointsTypeName" to pointTypeName,
            "status" to transaction.status,
            "statusName" to if (transaction.status == BOOKED) "Booked" else "Pending",
            "channel" to "M",
            "channelName" to "Mobile app",
            "customerLogin" to member.login,
            "customerId" to member.id,
            "transactionNo" to "T${transaction.id}",
            "partner" to transaction.partner,
            "partnerName" to transaction.partnerName,
            "location" to transaction.location,
            "locationName" to transaction.locationName,
            "totalValue" to transaction.value,
            "orderId" to transaction.orderId,
            "points" to listOf(
                mapOf(
                    "pointType" to transaction.pointType,
                    "pointTypeName" to pointTypeName,
                    "points" to transaction.points,
                    "pointsRemaining" to transaction.points,
                    "status" to transaction.status,
                    "statusName" to if (transaction.status == BOOKED) "Booked" else "Pending"
                )
            )
        )
        if (details) {
            json["pointsBalances"] = listOf(
                mapOf("pointType" to transaction.pointType, "pointTypeName" to pointTypeName, "balance" to member.balance(transaction.pointType))
            )
            json["issuedCoupons"] = transaction.issuedCoupons.map { couponNumber -> couponOf(server, member, couponNumber) }
            json["burnedCoupons"] = transaction.usedCoupons.map { couponNumber -> couponOf(server, member, couponNumber) }
        }
        return json
    }

    private fun couponOf(server: LoyaltyServer, member: LoyaltyServer.Member, couponNumber: String): Map<String, Any?> {
        val coupon = data(member).coupons.firstOrNull { it.number == couponNumber }
        val campaign = catalog(server).campaigns.firstOrNull { it.code == coupon?.campaign }
        return mapOf(
            "couponNumber" to couponNumber,
            "type" to (campaign?.code ?: ""),
            "typeName" to (campaign?.name ?: ""),
            "externalName" to (campaign?.name ?: couponNumber),
            "expiryDate" to (coupon?.expiry?.let { LoyaltyServer.date(it) } ?: "")
        )
    }

    private fun order(order: Order) = mapOf(
        "orderId" to order.id,
        "date" to LoyaltyServer.date(order.date),
        "status" to order.status,
        "statusName" to order.statusName,
        "totalPoints" to order.items.sumOf { it.points * it.quantity },
        "totalMoney" to 0.0,
        "items" to order.items.map {
            mapOf("rewardCode" to it.rewardCode, "rewardName" to it.rewardName, "quantity" to it.quantity, "points" to it.points)
        }
    )

    private fun offer(offer: Offer, member: LoyaltyServer.Member?): Map<String, Any?> {
        val activated = member?.let { data(it).activatedOffers[offer.code] }
        return mapOf(
            "code" to offer.code,
            "name" to offer.name,
            "description" to offer.description,
            "type" to if (offer.interactive) "I" else "S",
            "partner" to offer.partner,
            "partnerName" to offer.partnerName,
            "startDate" to offer.startDate?.let { LoyaltyServer.date(it) },
            "endDate" to offer.endDate?.let { LoyaltyServer.date(it) },
            "interactive" to offer.interactive,
            "acceptedByUser" to (activated != null),
            "optedInDate" to activated?.let { LoyaltyServer.date(it) },
            "advertProbability" to offer.advertProbability,
            "personal" to false
        )
    }

    /**
     * Only an interactive offer that is running can be activated, once per member.
     */
    private fun activate(server: LoyaltyServer, member: LoyaltyServer.Member, code: String): LoyaltyServer.Reply {
        val offer = catalog(server).offers.firstOrNull { it.code == code }
            ?: return LoyaltyServer.error(404, "not_found", "No such offer")
        val now = Date()
        return when {
            !offer.interactive -> LoyaltyServer.error(400, "validation_error", "The offer needs no activation")
            offer.endDate?.before(now) == true -> LoyaltyServer.error(400, "validation_error", "The offer has ended")
            data(member).activatedOffers.containsKey(code) -> LoyaltyServer.error(400, "validation_error", "The offer is already active")
            else -> {
                data(member).activatedOffers[code] = now
                LoyaltyServer.empty()
            }
        }
    }

    private fun activeCampaigns(server: LoyaltyServer): List<Campaign> {
        val now = Date()
        return catalog(server).campaigns.filter { (it.validFrom == null || !it.validFrom.after(now)) && (it.validTo == null || !it.validTo.before(now)) }
    }

    private fun campaign(campaign: Campaign, memberCampaign: Boolean) = mapOf(
        "code" to campaign.code,
        "name" to campaign.name,
        "externalName" to campaign.name,
        "externalDescription" to campaign.description,
        "status" to "A",
        "statusName" to "Active",
        "distributionMode" to campaign.distributionMode,
        "distributionModeName" to campaign.distributionModeName,
        "smallImageId" to campaign.smallImageId,
        "largeImageId" to campaign.largeImageId,
        "couponNumber" to "",
        "isMemberCouponType" to memberCampaign,
        "visualModes" to campaign.visualModes,
        "distributionModeData" to mapOf(
            "couponNumber" to campaign.code,
            "useQuantity" to 1,
            "visualModes" to campaign.visualModes,
            "validityPeriod" to mapOf(
                "from" to campaign.validFrom?.let { LoyaltyServer.date(it) },
                "to" to campaign.validTo?.let { LoyaltyServer.date(it) }
            )
        )
    )

    private fun coupon(server: LoyaltyServer, coupon: Coupon): Map<String, Any?> {
        val campaign = catalog(server).campaigns.firstOrNull { it.code == coupon.campaign }
        return mapOf(
            "id" to coupon.id,
            "couponNumber" to coupon.number,
            "expiryDate" to coupon.expiry?.let { LoyaltyServer.date(it) },
            "validityStartDate" to LoyaltyServer.date(coupon.issued),
            "type" to coupon.campaign,
            "typeName" to (campaign?.name ?: coupon.campaign),
            "status" to coupon.status,
            "statusName" to if (coupon.status == ISSUED) "Issued" else "Used",
            "couponTypeCode" to coupon.campaign,
            "couponTypeName" to (campaign?.name ?: coupon.campaign),
            "externalName" to (campaign?.name ?: coupon.campaign),
            "externalDescription" to (campaign?.description ?: ""),
            "couponTypeSmallImageId" to (campaign?.smallImageId ?: ""),
            "couponTypeLargeImageId" to (campaign?.largeImageId ?: ""),
            "distributionMode" to (campaign?.distributionMode ?: MASS_CAMPAIGN),
            "distributionModeName" to (campaign?.distributionModeName ?: ""),
            "isPublicCoupon" to ((campaign?.distributionMode ?: MASS_CAMPAIGN) == MASS_CAMPAIGN),
            "visualModes" to (campaign?.visualModes ?: emptyList())
        )
    }

    /**
     * The counters are the member's transactions, or their points, in the promotion's period; the member has
     * triggered the promotion as often as the counters reach the thresholds, up to its limit.
     */
    private fun promotion(promotion: Promotion, member: LoyaltyServer.Member): Map<String, Any?> {
        val inPeriod = data(member).transactions.filter {
            it.status == BOOKED && (promotion.from == null || !it.date.before(promotion.from)) && (promotion.to == null || !it.date.after(promotion.to))
        }
        val counters = promotion.conditions.map { condition ->
            when (condition.type) {
                "POINTS" -> inPeriod.filter { it.points > 0 }.sumOf { it.points }.toDouble()
                else -> inPeriod.count { it.points > 0 }.toDouble()
            }
        }
        val times = promotion.conditions.indices.map { i ->
            if (promotion.conditions[i].threshold <= 0) 0L else (counters[i] / promotion.conditions[i].threshold).toLong()
        }
        val triggered = (if (promotion.operator == "AND") times.minOrNull() else times.maxOrNull()) ?: 0L
        return mapOf(
            "externalName" to promotion.name,
            "externalDescription" to promotion.description,
            "images" to promotion.images,
            "memberTriggerLimit" to promotion.triggerLimit,
            "triggeredForMember" to if (promotion.triggerLimit > 0) minOf(triggered, promotion.triggerLimit) else triggered,
            "progressTrackerTypeIndicator" to "P",
            "conditionDetails" to mapOf(
                "cumulativePeriodStartDate" to promotion.from?.let { LoyaltyServer.date(it) },
                "cumulativePeriodEndDate" to promotion.to?.let { LoyaltyServer.date(it) },
                "conditions" to mapOf(
                    "operator" to promotion.operator,
                    "operatorName" to promotion.operator.lowercase(),
                    "expressions" to promotion.conditions.indices.map { i ->
                        mapOf(
                            "conditionData" to mapOf(
                                "counterValue" to counters[i],
                                "condition" to mapOf(
                                    "conditionType" to promotion.conditions[i].type,
                                    "conditionTypeName" to promotion.conditions[i].typeName,
                                    "threshold" to promotion.conditions[i].threshold
                                )
                            )
                        )
                    }
                )
            )
        )
    }
}
