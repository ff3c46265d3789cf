/*
 * Builds the core custom views directly in a themed context, without an activity, and checks what
 * they show through their child view ids. The cases cover the big toolbar, the card item, the
 * progress button, the edit text, the points-for-money slider, the pager's saved state, the
 * checking rules of the expandable filter tree, and drawing QR codes and barcodes into an
 * ImageView.
 */
package com.talronor.clm.mobileapp.core.presentation

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.viewpager.widget.PagerAdapter
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.data.model.ListItemData
import com.talronor.clm.mobileapp.core.presentation.adapter.ListAdapter
import com.talronor.clm.mobileapp.core.presentation.filter.FilterParseList
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbarBig
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMProgressButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.view.generateBarCode128
import com.talronor.clm.mobileapp.core.util.view.generateQr
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date
import java.util.Locale

/** The core views the screens are built of, with the core module's styles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CoreViewsTest {

    /**
     * Wrapping the application in the core theme lets the views resolve their styled attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CLMMobileTheme)

    @Test
    fun bigToolbarShowsItsTitleAndTheButtonOfItsSmallBar() {
        val toolbar = CLMToolbarBig(context)
        toolbar.setTitle("Log in")
        toolbar.setCustomButton("Forgot password?")
        val button = toolbar.findViewById<CLMButton>(R.id.custom_btn_right)
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Forgot password?", button.text.toString())
        // Setting a text button hides the icon slot on the same side.
        assertEquals(View.GONE, toolbar.findViewById<View>(R.id.custom_icon_right).visibility)
        assertEquals("Log in", toolbar.findViewById<CLMLabel>(R.id.bigTitle).text.toString())
    }

    @Test
    fun cardShowsItsItemTheStatusOnlyWhileActiveAndWhenAnAuctionEnded() {
        val now = System.currentTimeMillis()
        val card = CLMCardItemView(context)
        // 86_400_000 ms is one day. The item is active until tomorrow, and the auction started
        // yesterday with its time left a second in the past, so the finished label is shown.
        card.render(CLMCardItem(itemName = "Mug", isActive = true, statusName = "Ready", activeEndDate = Date(now + 86_400_000),
            isAuction = true, auctionType = "Auction", auctionStartDate = Date(now - 86_400_000), auctionTimeLeft = Date(now - 1000)))
        assertEquals("Mug", card.findViewById<CLMLabel>(R.id.itemTitle).text.toString())
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.statusLayout).visibility)
        assertEquals(context.getString(R.string.labels_cma_auction_time_finished), card.findViewById<CLMLabel>(R.id.auctionTimeLeft).text.toString())
        // An item given only a name and a status hides both the status block and the auction
        // block.
        card.render(CLMCardItem(itemName = "Mug", statusName = "Ready"))
        assertEquals(View.GONE, card.findViewById<View>(R.id.statusLayout).visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.auctionLayout).visibility)
    }

    @Test
    fun aSmallProgressButtonStaysSmallThroughItsStates() {
        // The text size of a default-sized button, used as the reference for the small one.
        val normal = CLMProgressButton(context).findViewById<CLMButton>(R.id.actionButton).textSize
        val small = CLMProgressButton(context).apply { setSize(CLMProgressButton.ProgressHeight.SMALL) }
        small.setState(CLMProgressButton.State.PROGRESS)
        small.setState(CLMProgressButton.State.ACTIVE)
        // Going through PROGRESS and back to ACTIVE must not reset the small text size.
        assertTrue(small.findViewById<CLMButton>(R.id.actionButton).textSize < normal)
    }

    @Test
    fun aFieldOfThreeLinesKeepsItsLimit() {
        val field = CLMEditText(context).apply { maxLine = 3 }
        // maxLine is passed on to the inner input view.
        assertEquals(3, field.editInputText.maxLines)
    }

    @Test
    fun sliderTradesPointsForMoneyAndClampsTypedPoints() {
        // Fixes the default locale so that the labels' number formatting is the same on every
        // machine.
        Locale.setDefault(Locale.US)
        val slider = CLMPointsPriceDynamicSeekbar(context)
        var chosen: Pair<Long, Double>? = null
        slider.listener = object : CLMPointsPriceDynamicSeekbar.Listener {
            override fun onStopRangeChange(points: Long, money: Double) { chosen = points to money }
        }
        slider.setPricePlan(100, 500, 10.0, 50.0, "pts", "€")
        // At the lowest number of points the money shows its highest value, 50.
        assertEquals("50 €", slider.findViewById<CLMLabel>(R.id.clmSliderMoney).text.toString())
        slider.findViewById<SeekBar>(R.id.rewardDetailsSeekBar).progress = 213
        // The seek bar's progress counts from the lowest number of points: 100 + 213 = 313.
        assertEquals(313L, slider.rewardDetailsPoints)
        // The asserted values fit a straight line from 50 at 100 points down to 10 at 500: 50 −
        // 213 × 40 / 400 = 28.7.
        assertEquals(28.7, slider.rewardDetailsMoney, 0.0)
        assertEquals("313 pts", slider.findViewById<CLMLabel>(R.id.clmSliderPointsValue).text.toString())
        val typed = slider.findViewById<com.talronor.clm.mobileapp.core.util.components.CLMEditText>(R.id.clmSliderPointsValueEdit).editInputText
        typed.setText("900")
        // Confirming the typed 900 clamps it to the highest number of points, 500, which is priced
        // at the lowest money, 10.0, and the listener last receives that pair.
        typed.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        assertEquals(500L to 10.0, chosen)
    }

    @Test
    fun pagerKeepsItsLastPageAndPageStatesWhenBuiltAgain() {
        // Given a generated id and three pages, with the last page current when the state is
        // saved.
        val pager = CLMViewPager(context).apply { id = View.generateViewId(); adapter = pages(3) }
        pager.currentItem = 2
        val page = FrameLayout(context).apply { addView(EditText(context).apply { id = R.id.root; setText("typed") }) }
        // Stores the state of page 1's views, here the EditText's text, so that it can be restored
        // into another view tree with the same id.
        pager.saveViewState(1, page)
        val state: Parcelable = pager.onSaveInstanceState()

        val rebuilt = CLMViewPager(context)
        // The rebuilt pager has no adapter; restoring still gives back both the last position and
        // the stored page state.
        rebuilt.onRestoreInstanceState(state)
        assertEquals(2, rebuilt.lastKnownLocation)
        val newPage = FrameLayout(context).apply { addView(EditText(context).apply { id = R.id.root }) }
        rebuilt.restoreViewState(1, newPage)
        assertEquals("typed", newPage.findViewById<EditText>(R.id.root).text.toString())
    }

    @Test
    fun filterTreeChecksWhatIsUnderARowAndTheAllRowsFollow() {
        val shoes = CLMFilterPredicate.FilterDataExpandViewSingleItem(labelText = "Shoes", fieldValue = "shoes", size = 3)
        val boots = CLMFilterPredicate.FilterDataExpandViewSingleItem(labelText = "Boots", fieldValue = "boots", size = 1)
        val clothes = CLMFilterPredicate.FilterDataExpandViewSingleItem(labelText = "Clothes", fieldValue = "clothes", size = 2, subList = mutableListOf(shoes, boots))
        val food = CLMFilterPredicate.FilterDataExpandViewSingleItem(labelText = "Food", fieldValue = "food", size = 4)
        val filter = CLMFilterPredicate.MultiChoiceExpandFilterDataView("Category", "category", 0, true, "", listOf(clothes, food), 6)
        // The tree gets an all row ahead of the filter's items, whose total of 6 is Clothes' 2
        // plus Food's 4; tree.subList[1] is the Clothes node.
        val tree = FilterParseList().addedSubList(ListItemData(null, "All (6)"), filter.itemList)
        var recounts = 0
        // Counts the refreshAmountButton calls; the other presenter methods do nothing here.
        val presenter = object : FilterContract.FilterPresenter {
            override fun refreshAmountButton() { recounts++ }
            override fun showFilter() = Unit
            override fun dismiss() = Unit
            override fun resetCurrentFilter() = Unit
        }
        val list = CLMNonScrollExpandableListView(context)
        val top = ListAdapter(context, tree, 0, null, tree, filter, presenter, list)
        // The Clothes level is one level deep and gets the top adapter as its parent, and its
        // checks show up in the rows above.
        val clothesLevel = ListAdapter(context, tree.subList[1], 1, top, tree, filter, presenter, list)

        // With only one of its two children checked, the parent Clothes stays unchecked.
        clothesLevel.onRowChecked(1, true)
        assertEquals(listOf(true, false, false), listOf(shoes.isChecked, boots.isChecked, clothes.isChecked))
        // Checking Boots as well completes Clothes, which checks Clothes and its level's all row.
        // The top all row stays unchecked because Food is not checked.
        clothesLevel.onRowChecked(2, true)
        assertEquals(listOf(true, true), listOf(clothes.isChecked, tree.subList[1].subList[0].isChecked))
        assertEquals(false, tree.subList[0].isChecked)
        top.onRowChecked(0, true)
        assertEquals(listOf(true, true), listOf(food.isChecked, tree.subList[0].isChecked))
        top.onRowChecked(2, false)
        assertEquals(listOf(false, false, true), listOf(food.isChecked, tree.subList[0].isChecked, clothes.isChecked))
        // One recount for each of the four onRowChecked calls.
        assertEquals(4, recounts)
    }

    @Test
    fun couponCodesAreDrawnAsQrAndBarcodeAndNoCodeClearsThem() {
        val qr = ImageView(context).apply { generateQr("COUPON-42", 210) }
        val qrBitmap = (qr.drawable as BitmapDrawable).bitmap
        // The size argument gives a square bitmap, drawn in pure black and white only.
        assertEquals(210 to 210, qrBitmap.width to qrBitmap.height)
        val pixels = IntArray(210 * 210).also { qrBitmap.getPixels(it, 0, 210, 0, 0, 210, 210) }.toSet()
        assertEquals(setOf(Color.BLACK, Color.WHITE), pixels)
        val barcode = ImageView(context).apply { generateBarCode128("COUPON-42") }
        val barcodeBitmap = (barcode.drawable as BitmapDrawable).bitmap
        // This is integer division, so the width is at least three and under four times the
        // height.
        assertEquals(3, barcodeBitmap.width / barcodeBitmap.height)
        // A null code removes the drawable.
        qr.generateQr(null)
        assertNull(qr.drawable)
    }

    private fun pages(count: Int) = object : PagerAdapter() {
        override fun getCount() = count
        // instantiateItem returns the page view itself, so comparing by identity matches a view
        // with its item.
        override fun isViewFromObject(view: View, item: Any) = view === item
        override fun instantiateItem(container: ViewGroup, position: Int): Any = View(context).also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
    }
}
