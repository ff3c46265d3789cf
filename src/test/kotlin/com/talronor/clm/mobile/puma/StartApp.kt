package com.talronor.clm.mobile.puma

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the app under Robolectric as Android would (the manifest's
 * application and launcher activity), with the loyalty server stand-in started on this machine and
 * the app pointed at it by the "clm.server" setting, lets it route to its first screen, prints that
 * screen's visible texts and controls and writes a PNG of it to target/start/first-screen.png.
 * Its name keeps it out of the test run; run it with
 * `mvn -B -pl app -am test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val host = AppHost()
        try {
            val screen = host.launch()
            host.settle()
            val activity = host.activity
            val decor = activity.window.decorView
            layOut(decor)
            println("First screen: ${screen.javaClass.simpleName} in ${activity.javaClass.simpleName} (server ${host.server.url})")
            println("Texts:")
            host.texts().forEach { println("  $it") }
            println("Controls:")
            visible(decor).filter { isControl(it) }.forEach { println("  ${describe(it)}") }
            val png = File("target/start/first-screen.png").absoluteFile
            png.parentFile.mkdirs()
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: $png")
        } finally {
            host.stop()
        }
    }

    private fun layOut(decor: View) {
        val metrics = decor.resources.displayMetrics
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

    /** The views the user can see: shown, and with some part inside the window. */
    private fun visible(root: View): List<View> {
        if (!root.isShown || !root.getGlobalVisibleRect(Rect())) return emptyList()
        val children = (root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visible(group.getChildAt(it)) } }
        return listOf(root) + children.orEmpty()
    }

    private fun isControl(view: View) = view.isEnabled &&
            (view is Button || view is EditText || view is CompoundButton || view.isClickable && view !is ViewGroup || view.isClickable && view.contentDescription != null)

    private fun describe(view: View): String {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val label = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() } ?: view.contentDescription
        return listOfNotNull(view.javaClass.simpleName, id, label?.let { "\"$it\"" }).joinToString(" ")
    }
}
