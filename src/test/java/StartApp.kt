/*
 * Boots the main activity under Robolectric with fine location granted, draws its window to a PNG
 * and prints every text in the Compose tree. Each of three rounds idles the main looper and then
 * starts every service the app requested, through create and startCommand. root searches the view
 * tree for the Compose host. texts gathers editable and plain texts depth first.
 */
import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.spoofer.MainActivity
import com.spoofer.service.MockLocationService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app as a device would: `mvn -B test -Dtest=StartApp` writes target/screenshots/main.png and prints the screen's texts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Services started in one round may post work or request more services, and the next
        // round's idle and drain pick that up.
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            // What the screen asks of the service goes to it, as the system would do.
            generateSequence { app.nextStartedService }.forEach {
                Robolectric.buildService(MockLocationService::class.java, it).create().startCommand(0, 1)
            }
        }
        val view = activity.window.decorView
        // setup must already have laid out the decor view; a width or height of 0 would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        File("target/screenshots/main.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Fails with a NullPointerException if the window holds no Compose root.
        texts(root(view)!!.semanticsOwner.unmergedRootSemanticsNode).forEach(::println)
    }

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap(::texts)
}
