/*
 * The loyalty REST server stand-in's redemption endpoints (see LoyaltyServer.kt): the rewards catalogue with its
 * categories, suppliers, comments and reviews, the partners (with those the locations name), the lotteries with the
 * codes that register a member in them, and me/redemptions, which prices a basket (simulate=true) or places the order:
 * it takes the points off the member's balances and records the order.
 * The catalogue is kept per server in a Catalogue under server.data["redemption"]; catalogue(server) gives it, and its
 * add... functions fill it.
 */
package loyaltyserver

@Suppress("UNCHECKED_CAST")
object RedemptionEndpoints : Endpoints {

    /** The point type of a price plan that names none. */
    const val POINTS = "POINTS"

    class Catalogue {
        val categories = mutableListOf<Map<String, Any?>>()
        val rewards = mutableListOf<MutableMap<String, Any?>>()
        val related = mutableMapOf<String, List<String>>()
        val comments = mutableMapOf<String, MutableList<Map<String, Any?>>>()
        val votes = mutableMapOf<String, MutableList<Double>>()
        val suppliers = mutableListOf<Map<String, Any?>>()
        val partners = mutableListOf<Map<String, Any?>>()
        val lotteries = mutableListOf<Map<String, Any?>>()
        /** Lottery code to the codes not yet used that register a member in it. */
        val lotteryCodes = mutableMapOf<String, MutableSet<String>>()
        val registrations = mutableListOf<Map<String, Any?>>()
        /** Promo code to the share of the points it takes off, in percent. */
        val promoCodes = mutableMapOf<String, Int>()
        val orders = mutableListOf<Map<String, Any?>>()
        private var lastOrderId = 0L

        fun addCategory(code: String, name: String, parentCategory: String = "") {
            categories.add(mapOf("code" to code, "externalName" to name, "description" to name, "shortDescription" to name,
                "imageId" to "", "parentCategory" to parentCategory))
        }

        /**
         * A reward of the catalogue with one price plan, coded "<code>-PP", of the given points (and money). A
         * material reward (nonMaterial false) is delivered by its supplier.
         */
        fun addReward(code: String, name: String, category: String, points: Long, pointType: String = POINTS,
                      money: Double = 0.0, supplier: String = "", nonMaterial: Boolean = true, description: String = "") {
            rewards.add(mutableMapOf(
                "code" to code, "externalName" to name, "externalDescription" to description, "category" to category,
                "type" to "C", "typeName" to "Catalogue", "status" to "A", "statusName" to "Active",
                "supplier" to supplier, "partner" to "", "nonMaterial" to nonMaterial, "mobileVisible" to true,
                "catalogPosition" to rewards.size, "categoryOrder" to rewards.size, "rankingValue" to 0.0, "votesCount" to 0,
                "pricePlans" to listOf(mapOf(
                    "code" to "$code-PP", "id" to rewards.size + 1, "channel" to "ALL", "paymentVariant" to if (money > 0) "S" else "P",
                    "points" to points, "money" to money, "maxPoints" to points, "maxMoney" to money,
                    "pointType" to pointType, "pointTypeName" to pointType
                ))
            ))
        }

        fun addSupplier(code: String, name: String, deliveryHome: Boolean, deliveryPOS: Boolean) {
            suppliers.add(mapOf("code" to code, "name" to name, "status" to "A", "statusName" to "Active",
                "deliveryHome" to deliveryHome, "deliveryPOS" to deliveryPOS))
        }

        fun addPartner(code: String, name: String, status: String = "A") {
            partners.add(mapOf("code" to code, "name" to name, "logoFileId" to "", "status" to status, "statusName" to status,
                "type" to "P", "typeName" to "Partner"))
        }

        fun addLottery(code: String, name: String, description: String, endDate: java.util.Date, status: String = "A",
                       codes: List<String> = emptyList()) {
            lotteryCodes[code] = codes.toMutableSet()
            lotteries.add(mapOf("code" to code, "name" to name, "description" to description, "status" to status,
                "startDate" to LoyaltyServer.date(java.util.Date(0)), "endDate" to LoyaltyServer.date(endDate)))
        }

        fun reward(code: String): MutableMap<String, Any?>? = rewards.firstOrNull { it["code"] == code }

        fun nextOrderId(): Long = ++lastOrderId
    }

    fun catalogue(server: LoyaltyServer): Catalogue =
        server.data.getOrPut("redemption") { Catalogue() } as Catalogue

    override fun register(server: LoyaltyServer) {
        val results = { list: List<Any?> -> LoyaltyServer.json(mapOf("results" to list)) }

        server.get("reward-categories") { results(catalogue(server).categories) }

        val rewards = { call: LoyaltyServer.Call ->
            val category = call.query["category"]?.firstOrNull()
            results(catalogue(server).rewards.filter { category == null || it["category"] == category })
        }
        server.get("me/rewards") { call -> call.member(); rewards(call) }
        server.get("rewards") { call -> rewards(call) }

        server.get("rewards/{id}") { call ->
            catalogue(server).reward(call.path.getValue("id"))?.let { LoyaltyServer.json(it) }
                ?: LoyaltyServer.error(404, "not_found", "No reward ${call.path["id"]}")
        }

        server.get("me/rewards/{id}/related-items") { call ->
            val catalogue = catalogue(server)
            LoyaltyServer.json(catalogue.related[call.path.getValue("id")].orEmpty().mapNotNull { catalogue.reward(it) })
        }

        server.get("rewards/{id}/comments") { call ->
            LoyaltyServer.json(catalogue(server).comments[call.path.getValue("id")].orEmpty())
        }

        server.post("me/rewards/{id}/reviews") { call -> review(server, call) }

        server.get("suppliers") { results(catalogue(server).suppliers) }

        server.get("partners") { call ->
            val status = call.query["status"]?.firstOrNull()
            val catalogue = catalogue(server)
            // The partner a location names (LocationEndpoints) is one of the programme's partners.
            LocationEndpoints.programme(server).locations.distinctBy { it.partner }
                .filter { location -> catalogue.partners.none { it["code"] == location.partner } }
                .forEach { catalogue.addPartner(it.partner, it.partnerName) }
            results(catalogue.partners.filter { status == null || it["status"] == status })
        }

        server.get("lotteries") { LoyaltyServer.json(catalogue(server).lotteries) }

        server.post("me/lotteries/{id}/codes") { call -> registerCode(server, call) }

        server.post("me/redemptions") { call -> redeem(server, call) }
    }

    /**
     * Adds the review's comment to the reward's comments, and its vote to the reward's ranking (the average vote).
     */
    private fun review(server: LoyaltyServer, call: LoyaltyServer.Call): LoyaltyServer.Reply {
        val member = call.member()
        val catalogue = catalogue(server)
        val code = call.path.getValue("id")
        val reward = catalogue.reward(code) ?: return LoyaltyServer.error(404, "not_found", "No reward $code")
        val review = call.json() as? Map<String, Any?> ?: emptyMap()
        val comment = review["comment"] as? Map<String, Any?>
        val message = (comment?.get("message") as? String).orEmpty()
        val vote = ((review["vote"] as? Map<String, Any?>)?.get("value") as? String)?.toDoubleOrNull()
        if (message.isBlank() && vote == null) {
            return LoyaltyServer.error(400, "validation_error", "A review needs a comment or a vote",
                listOf(mapOf("path" to "comment.message", "message" to "Empty review")))
        }
        if (message.isNotBlank()) {
            val author = (comment?.get("author") as? String).orEmpty().ifBlank { "${member.firstName} ${member.lastName}".trim() }
            catalogue.comments.getOrPut(code) { mutableListOf() }.add(mapOf("text" to message, "author" to author))
        }
        if (vote != null) {
            val votes = catalogue.votes.getOrPut(code) { mutableListOf() }.apply { add(vote) }
            reward["rankingValue"] = votes.average()
            reward["votesCount"] = votes.size
        }
        return LoyaltyServer.empty(204)
    }

    /**
     * Registers the member in the lottery with one of its codes, which is then used up.
     */
    private fun registerCode(server: LoyaltyServer, call: LoyaltyServer.Call): LoyaltyServer.Reply {
        val member = call.member()
        val catalogue = catalogue(server)
        val lottery = call.path.getValue("id")
        val codes = catalogue.lotteryCodes[lottery] ?: return LoyaltyServer.error(404, "not_found", "No lottery $lottery")
        val code = ((call.json() as? Map<String, Any?>)?.get("code") as? String).orEmpty().trim()
        if (code.isEmpty()) return LoyaltyServer.error(400, "validation_error", "Enter the code of your ticket")
        if (!codes.remove(code)) return LoyaltyServer.error(400, "invalid_code", "The code $code is not valid in this lottery")
        val registration = mapOf("lottery" to lottery, "code" to code, "member" to member.login)
        catalogue.registrations.add(registration)
        return LoyaltyServer.json(registration, 201)
    }

    /**
     * Prices the ordered price plans per point type, less the promo codes' discount, and checks the delivery and the
     * member's balances. Without simulate the points are taken off the balances and the order is recorded.
     */
    private fun redeem(server: LoyaltyServer, call: LoyaltyServer.Call): LoyaltyServer.Reply {
        val member = call.member()
        val catalogue = catalogue(server)
        val simulate = call.query["simulate"]?.firstOrNull()?.toBoolean() ?: false
        val order = call.json() as? Map<String, Any?> ?: emptyMap()
        val lines = order["rewards"] as? List<Map<String, Any?>> ?: emptyList()
        if (lines.isEmpty()) return invalid("rewards", "The order holds no reward")

        val coupons = order["coupons"] as? List<String> ?: emptyList()
        coupons.firstOrNull { it !in catalogue.promoCodes }?.let { return invalid("coupons", "Unknown promo code $it") }
        val discount = coupons.sumOf { catalogue.promoCodes.getValue(it) }.coerceAtMost(100)

        // A simulation only prices the basket: the delivery is checked when the order is placed.
        if (!simulate) when (order["deliveryMethod"]) {
            "H" -> {
                val address = order["deliveryAddress"] as? Map<String, Any?>
                listOf("street", "city", "postalCode").firstOrNull { (address?.get(it) as? String).isNullOrBlank() }
                    ?.let { return invalid("deliveryAddress.$it", "The delivery address lacks its $it") }
            }
            "L" -> if (order["deliveryLocation"] == null) return invalid("deliveryLocation", "No pick-up location chosen")
        }

        val cost = mutableMapOf<String, Long>()
        var money = 0.0
        for (line in lines) {
            val id = line["id"] as? String
            val quantity = (line["quantity"] as? Double)?.toLong() ?: 1L
            val plan = catalogue.rewards.flatMap { it["pricePlans"] as List<Map<String, Any?>> }.firstOrNull { it["code"] == id }
                ?: return invalid("rewards", "No price plan $id")
            val pointType = plan["pointType"] as String
            cost[pointType] = (cost[pointType] ?: 0L) + (plan["points"] as Number).toLong() * quantity
            money += (plan["money"] as Number).toDouble() * quantity
        }
        val bonus = cost.mapValues { it.value * discount / 100 }
        val toPay = cost.mapValues { it.value - bonus.getValue(it.key) }
        toPay.entries.firstOrNull { member.balance(it.key) < it.value }
            ?.let { return invalid("rewards", "Not enough points: ${member.balance(it.key)} ${it.key}, ${it.value} needed") }

        var orderId = 0L
        var transactionId = 0L
        if (!simulate) {
            orderId = catalogue.nextOrderId()
            // The redemption is booked as a transaction of the member (see DashboardEndpoints.record), which takes
            // its points off the balance.
            toPay.forEach { (pointType, points) ->
                transactionId = DashboardEndpoints.record(server, member, "REDEMPTION", -points, pointType, orderId = orderId).id
            }
            catalogue.orders.add(mapOf("orderId" to orderId, "member" to member.login, "rewards" to lines, "coupons" to coupons,
                "comment" to order["comment"], "deliveryMethod" to order["deliveryMethod"], "points" to toPay, "money" to money))
        }
        val balances = { points: Map<String, Long>, sign: Long ->
            points.map { mapOf("points" to sign * it.value, "pointType" to it.key, "mainBalance" to (it.key == POINTS), "pointTypeName" to it.key) }
        }
        // The main point type goes in points and bonusPoints, the other types in the lists.
        val paid = toPay[POINTS] ?: 0L
        return LoyaltyServer.json(mapOf(
            "moneyAmount" to money, "points" to -paid, "pointTypes" to balances(toPay - POINTS, -1),
            "bonusPoints" to (bonus[POINTS] ?: 0L), "bonusPointTypes" to balances(bonus.filterValues { it > 0 } - POINTS, 1),
            "balance" to member.balance(POINTS), "moneyDiscount" to 0.0, "issuedCoupons" to emptyList<Any>(),
            "transactionId" to transactionId, "orderId" to orderId, "message" to "",
            "transactionPoints" to mapOf("basicPoints" to -paid, "points" to balances(toPay, -1)),
            "memberBalance" to mapOf("basicPoints" to member.balance(POINTS), "points" to balances(member.balances, 1))
        ))
    }

    private fun invalid(path: String, message: String) =
        LoyaltyServer.error(400, "validation_error", message, listOf(mapOf("path" to path, "message" to message)))
}
