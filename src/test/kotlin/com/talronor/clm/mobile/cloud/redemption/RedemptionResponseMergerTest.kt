/*
 * Checks CloudRedemptionResponseMerger.reduceResponses, which folds several
 * BasketTransactionForScreenImpl results into one. Money amounts are summed, and point balances
 * are summed per point type. It is a plain JUnit test, with no server or Robolectric runner.
 */
package com.talronor.clm.mobile.cloud.redemption

import com.talronor.clm.mobile.cloud.redemption.basket.domain.CloudRedemptionResponseMerger
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketTransactionForScreenImpl
import com.talronor.clm.mobileapp.redemption.basket.data.BasketPointBalance
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A basket split into one redemption per supplier is shown as one price: the money and the
 * points of each point type add up, in the order the types first appear.
 */
class RedemptionResponseMergerTest {

    /**
     * The third argument is true only for the POINTS type, and the type is passed again as the
     * last argument.
     */
    private fun points(points: Long, type: String) = BasketPointBalance(points, type, type == "POINTS", type)

    @Test
    fun theSupplierOrdersAddUpPerPointType() {
        val merged = CloudRedemptionResponseMerger().reduceResponses(listOf(
            BasketTransactionForScreenImpl(moneyPrice = 5.0, pointBalancesPrice = listOf(points(100, "POINTS"), points(20, "STARS"))),
            BasketTransactionForScreenImpl(moneyPrice = 2.5, moneyDiscount = 1.0, pointBalancesPrice = listOf(points(50, "POINTS")),
                pointBalancesBonus = listOf(points(10, "POINTS")))
        ))

        // Traced: money 5.0 + 2.5 = 7.5 and discount 0 + 1.0 = 1.0. POINTS 100 + 50 = 150 comes
        // ahead of STARS 20 because POINTS appears first, and the bonus keeps its single 10.
        assertEquals(7.5, merged.moneyPrice, 0.0)
        assertEquals(1.0, merged.moneyDiscount, 0.0)
        assertEquals(listOf("POINTS" to 150L, "STARS" to 20L), merged.pointBalancesPrice.map { it.pointType to it.points })
        assertEquals(listOf(10L), merged.pointBalancesBonus.map { it.points })
        // An empty list yields zero money rather than an error.
        assertEquals(0.0, CloudRedemptionResponseMerger().reduceResponses(emptyList()).moneyPrice, 0.0)
    }

    @Test
    fun eachSupplierOrderKeepsItsOwnPointsAfterTheMerge() {
        val second = BasketTransactionForScreenImpl(pointBalancesPrice = listOf(points(50, "POINTS")))
        CloudRedemptionResponseMerger().reduceResponses(listOf(
            BasketTransactionForScreenImpl(pointBalancesPrice = listOf(points(100, "POINTS"))), second))

        // The merge must not write its running total into its inputs: second still holds 50, not
        // 150.
        assertEquals(listOf(50L), second.pointBalancesPrice.map { it.points })
    }
}
