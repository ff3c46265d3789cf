/*
 * Checks, with Robolectric drawing natively, that SimpleDividerItemDecoration paints the divider
 * drawable it reaches through the cloud module's R class below the first of two rows, and nothing
 * below the last. The list is measured and laid out by hand at 100 by 100, and the decoration then
 * draws onto a bitmap whose pixels are read back.
 */
package com.talronor.clm.build

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.SimpleDividerItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The build's chain: a class of the first commit, compiled in, draws a drawable it reaches through its R class from the apk. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResourceChainTest {

    @Test
    fun dividerFromTheApkIsDrawnBetweenItemsButNotAfterTheLast() {
        val context = RuntimeEnvironment.getApplication()
        // A non-zero id shows the drawable made it into the generated R class.
        assertNotEquals(0, com.talronor.clm.mobile.cloud.R.drawable.divider_horizontal)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // Each row is 100 by 20, so the two rows span y 0 to 20 and y 20 to 40.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(100, 20) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                override fun getItemCount() = 2
            }
            // No window attaches the list, so it is measured and laid out here; without this it
            // has no child views for the decoration to draw against.
            measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            layout(0, 0, 100, 100)
        }
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        SimpleDividerItemDecoration(context).onDrawOver(Canvas(bitmap), list, RecyclerView.State())
        // y 20 is the first row's bottom edge, where the divider between the rows is expected in
        // opaque grey.
        assertEquals(0xFFBDBDBD.toInt(), bitmap.getPixel(50, 20))
        // y 40 is the last row's bottom edge; 0 means a transparent pixel, so nothing was drawn
        // after the last item.
        assertEquals(0, bitmap.getPixel(50, 40))
    }
}
