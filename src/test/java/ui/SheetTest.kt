/*
 * PlacesShadow replaces Geocoder's listener-based getFromLocationName with a search over two fixed
 * addresses, so place suggestions appear without a network. SheetTest uses it to drive the bottom
 * sheet: the mode buttons swap the Directions and Joystick panels, and picking both a From and a
 * To suggestion must yield route and ETA text.
 */
package ui

import android.location.Address
import android.location.Geocoder
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.spoofer.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** Place search answers from a fixed list (Robolectric's own Geocoder shadow finds nothing). */
@Implements(Geocoder::class)
class PlacesShadow {
    /**
     * Returns every address whose first line contains the query, case-sensitively; max is ignored,
     * and an empty query gives an empty list. The listener is called at once, on the calling
     * thread.
     */
    @Implementation
    fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(PLACES.filter { name.isNotEmpty() && it.getAddressLine(0).contains(name) })

    companion object {
        val PLACES = listOf(place("Sydney Opera House", -33.8568, 151.2153), place("Bondi Beach", -33.8908, 151.2743))

        private fun place(line: String, lat: Double, lng: Double) = Address(Locale.US).apply {
            setAddressLine(0, line)
            latitude = lat
            longitude = lng
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesShadow::class])
class SheetTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Matches the whole text unless substring is set, and fails after 5 s.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        rule.waitUntil(5_000) { rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun modeButtonsSwapThePanel() {
        rule.onNodeWithText("Directions").performClick()
        waitFor("From")
        rule.onNodeWithText("Joystick").performClick()
        waitFor("Your Speed")
        rule.waitForIdle()
        // After switching to Joystick, the Directions panel's From field must be gone entirely.
        rule.onNodeWithText("From").assertDoesNotExist()
    }

    @Test
    fun fromAndToGiveARoute() {
        rule.onNodeWithText("Directions").performClick()
        rule.onNodeWithText("From").performTextInput("Opera")
        waitFor("Sydney Opera House")
        rule.onNodeWithText("Sydney Opera House").performClick()
        rule.onNodeWithText("To").performTextInput("Bondi")
        waitFor("Bondi Beach")
        rule.onNodeWithText("Bondi Beach").performClick()
        // Route and ETA text appear only once both ends have been picked.
        waitFor("Route: ", substring = true)
        waitFor("ETA: ", substring = true)
    }
}
