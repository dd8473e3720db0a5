/*
 * Drives MainActivity's map screen under Robolectric with native graphics: a tap on the map, a
 * place search answered by PlacesShadow, the main button in each mode, the camera reset button and
 * the night theme. Robolectric only records the intents the screen sends to MockLocationService,
 * so deliver() drains that queue into one ServiceController and runs the main looper, as the
 * system would for a running service. MockLocationService.positionFlow lives in a companion
 * object, so it is shared across tests and is cleared after each one. start() and stop()
 * alternate, because the same button toggles between the two labels.
 */
package ui

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.spoofer.MainActivity
import com.spoofer.service.MockLocationService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import viewmodel.MainViewModel
import viewmodel.MapViewModel
import java.time.Duration
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapScreenTest {
    /**
     * Grants fine-location permission on the shadow application and returns base unchanged; order
     * 0 makes it the outer rule around the activity rule.
     */
    @get:Rule(order = 0)
    val granted = TestRule { base, _ ->
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        base
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()
    /**
     * These are getters, so each read looks things up again from the current activity;
     * ViewModelProvider returns the one MapViewModel stored for that activity.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    private val vm get() = ViewModelProvider(rule.activity)[MapViewModel::class.java]
    /**
     * Kept across deliver() calls so that later intents reach the same service object; null until
     * the first intent arrives.
     */
    private var service: ServiceController<MockLocationService>? = null

    @After
    fun reset() {
        // positionFlow outlives this test instance, so a position left here would be seen by the
        // next test's start() and stop() checks.
        MockLocationService.positionFlow.value = null
    }

    /** Hands what the screen sent to the service, as the system would (one running instance); returns it. */
    private fun deliver(): List<Intent> {
        // Lets click handlers and recomposition finish, so every startService call they make is
        // queued before the queue is drained.
        rule.waitForIdle()
        // Each nextStartedService call removes one recorded intent and gives null once none are
        // left, which ends the sequence; the next call therefore sees only new intents.
        val sent = generateSequence { app.nextStartedService }.toList()
        for (intent in sent) {
            // The first intent builds and creates the service; later ones reuse the controller
            // through withIntent, so onCreate runs only once.
            service = service?.withIntent(intent) ?: Robolectric.buildService(MockLocationService::class.java, intent).create()
            service!!.startCommand(0, 1)
        }
        // Advances the paused main looper by 500 ms, so work the service posts with a delay up to
        // that long runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        rule.waitForIdle()
        return sent
    }

    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * The card shows the point twice, for example LatLng(-33.8568, 151.2153) as "33.8568° S,
     * 151.2153° E" and as "-33.856800, 151.215300".
     */
    private fun assertTargetCard(t: LatLng) {
        rule.onNodeWithText("Target Location").assertExists()
        val ns = if (t.latitude >= 0) "N" else "S"
        val ew = if (t.longitude >= 0) "E" else "W"
        rule.onNodeWithText(String.format("%.4f° %s, %.4f° %s", abs(t.latitude), ns, abs(t.longitude), ew)).assertExists()
        rule.onNodeWithText(String.format("%.6f, %.6f", t.latitude, t.longitude)).assertExists()
    }

    @Test
    fun tapOnTheMapShowsTheTarget() {
        // The point is off centre. GoogleMap maps the centre to the camera target, so a tap here
        // lands on a different latitude and longitude.
        rule.onRoot().performTouchInput { click(percentOffset(0.7f, 0.45f)) }
        rule.waitForIdle()
        val target = vm.selectedLocation.value!!
        assertTrue(target.latitude != 0.0 && target.longitude != 0.0)
        assertTargetCard(target)
    }

    @Test
    @Config(shadows = [PlacesShadow::class])
    fun searchPicksAPlace() {
        // onNode expects exactly one node, so this fails if more than one editable field is on
        // screen.
        rule.onNode(hasSetTextAction()).performTextInput("Opera")
        // Waits up to 3 s for the suggestion list built from PlacesShadow's answer.
        rule.waitUntil(3000) { shows("Sydney Opera House") }
        rule.onNodeWithText("Sydney Opera House").performClick()
        rule.waitForIdle()
        // These are exactly the coordinates of the PlacesShadow entry, so the choice is taken from
        // the address itself.
        assertEquals(LatLng(-33.8568, 151.2153), vm.selectedLocation.value)
        assertTargetCard(LatLng(-33.8568, 151.2153))
    }

    /** Chooses [mode], presses the main button and checks the service spoofs; returns what was sent. */
    private fun start(mode: String, action: String): List<Intent> {
        rule.onNodeWithText(mode).performClick()
        rule.onNodeWithText("Start spoofing").performClick()
        val sent = deliver()
        // The first intent sent must be the mode's start action; positionFlow turning non-null
        // shows the service has published a position.
        assertEquals(action, sent.first().action)
        rule.waitUntil(3000) { shows("Stop spoofing") }
        assertTrue(MockLocationService.positionFlow.value != null)
        return sent
    }

    private fun stop() {
        rule.onNodeWithText("Stop spoofing").performClick()
        // The last intent is checked because the screen may send others before the stop; once
        // stopped, the service leaves positionFlow at null.
        assertEquals(MockLocationService.ACTION_STOP, deliver().last().action)
        rule.waitUntil(3000) { shows("Start spoofing") }
        assertEquals(null, MockLocationService.positionFlow.value)
    }

    @Test
    fun mainButtonStartsAndStopsEachMode() {
        // Both ends are set first, so Directions has a start and a target to route between.
        vm.startLocation.value = LatLng(48.8584, 2.2945)
        vm.selectLocation(LatLng(48.8606, 2.3376))
        rule.waitForIdle()
        start("Static", MockLocationService.ACTION_START_STATIC)
        rule.onNodeWithText("Spoofing: Static").assertExists()
        stop()
        start("Directions", MockLocationService.ACTION_START_MOVEMENT)
        stop()
        start("Joystick", MockLocationService.ACTION_START_JOYSTICK)
        // The joystick pushed up: heading north, deflected.
        rule.onNodeWithTag("joystick").performTouchInput { swipeUp() }
        // Only joystick updates that carry an angle count; the screen may send several as the
        // swipe moves.
        val moved = deliver().filter { it.action == MockLocationService.ACTION_UPDATE_JOYSTICK && it.hasExtra("angle") }
        assertTrue(moved.isNotEmpty())
        // Passes if some update is more than half deflected with an angle within 1° of 0, the
        // north of the comment above (360 also counts through % 360). A missing angle defaults to
        // 90 and fails.
        assertTrue(moved.any { it.getFloatExtra("magnitude", 0f) > 0.5f && abs(it.getFloatExtra("angle", 90f) % 360f) < 1f })
        stop()
    }

    @Test
    fun smallButtonResetsTheCamera() {
        // The first fix of the device lands the camera there at zoom 17; the zoom is kept by the view model.
        ViewModelProvider(rule.activity)[MainViewModel::class.java].location.value = LatLng(51.5007, -0.1246)
        rule.waitUntil(3000) { vm.zoom.value == 17f }
        rule.onNodeWithContentDescription("Reset camera").performClick()
        // After the reset the zoom is expected at 16, not the 17 set by the first fix.
        rule.waitUntil(3000) { vm.zoom.value == 16f }
    }

    @Test
    @Config(qualifiers = "+night")
    fun darkThemeStylesTheMap() {
        val view = rule.activity.window.decorView
        // NATIVE graphics mode is what makes drawing the decor view into this bitmap produce real
        // pixels.
        val map = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // GoogleMap fills its surface with 0xFF1D2C4D only when its properties carry map style
        // options. So the sampled pixel, a third of the way down the centre column, passes only if
        // the +night qualifier led the screen to pass a style.
        assertEquals(0xFF1D2C4D.toInt(), map.getPixel(map.width / 2, map.height / 3))
    }
}
