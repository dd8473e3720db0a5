/*
 * Drives the History, save-place and Settings screens of MainActivity, seeding and reading the
 * Room database from SpooferDatabase.getInstance directly. Database work runs off the main thread,
 * so the tests poll the UI with waitUntil for up to 5 s rather than asserting right away. Text
 * matching in shown() is by substring, so a coordinate pair also matches the longer row that
 * contains it.
 */
package ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.spoofer.MainActivity
import com.spoofer.data.db.SpooferDatabase
import dao.SpoofHistoryEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewmodel.MapViewModel

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val db get() = SpooferDatabase.getInstance(rule.activity)

    /**
     * substring = true, so for example "3.000000, 4.000000" also matches the row "3.000000,
     * 4.000000 · 42 m".
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitShown(text: String) = rule.waitUntil(5000) { shown(text) }

    private fun waitGone(text: String) = rule.waitUntil(5000) { !shown(text) }

    @Test
    fun historyShowsFiltersAndClears() {
        runBlocking {
            // One STATIC row at (1, 2) and one ROAMING row at (3, 4) carrying 42f, which the list
            // shows with six decimals and "· 42 m".
            db.spoofHistoryDao().insert(SpoofHistoryEntity(0, "STATIC", 1.0, 2.0, null, 1000, 5000, 0f))
            db.spoofHistoryDao().insert(SpoofHistoryEntity(0, "ROAMING", 3.0, 4.0, null, 2000, 9000, 42f))
        }
        rule.onNodeWithContentDescription("History").performClick()
        waitShown("1.000000, 2.000000")
        waitShown("3.000000, 4.000000 · 42 m")

        // The text occurs more than once on screen, hence onFirst. This filter hides the STATIC
        // row and keeps the ROAMING one, so Joystick selects history mode "ROAMING".
        rule.onAllNodesWithText("Joystick").onFirst().performClick()
        waitGone("1.000000, 2.000000")
        rule.onNodeWithText("3.000000, 4.000000 · 42 m").assertExists()
        rule.onNodeWithText("All").performClick()
        waitShown("1.000000, 2.000000")

        // Cancelling must close the dialog and leave both rows in place.
        rule.onNodeWithContentDescription("Clear history").performClick()
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Clear history?").assertDoesNotExist()
        assertTrue(shown("1.000000, 2.000000"))
        rule.onNodeWithContentDescription("Clear history").performClick()
        rule.onNodeWithText("Clear").performClick()
        // Once the list is empty, the Clear history button is expected to be gone too.
        waitGone("3.000000, 4.000000")
        assertTrue(!shown("1.000000, 2.000000"))
        rule.onNodeWithContentDescription("Clear history").assertDoesNotExist()
    }

    @Test
    fun savedPlaceIsListedAndDeleted() {
        // Runs on the main thread, where a map tap would make the selection.
        rule.runOnUiThread { ViewModelProvider(rule.activity)[MapViewModel::class.java].selectLocation(LatLng(-33.86785, 151.20732)) }
        rule.onAllNodesWithText("Save place").onFirst().performClick()
        // Saving with an empty name keeps the name dialog open and writes nothing, as the empty
        // table shows.
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("Place name").assertExists()
        assertTrue(runBlocking { db.savedLocationDao().getAll().first() }.isEmpty())
        // The padding must be trimmed: hasText below matches "Opera House" exactly, and the delete
        // button's description uses the same bare name.
        rule.onNode(hasSetTextAction() and hasText("Place name")).performTextInput("  Opera House ")
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("Place name").assertDoesNotExist()

        rule.onNodeWithContentDescription("Settings").performClick()
        // Waits for the row to reach the database before scrolling to it.
        rule.waitUntil(5000) { runBlocking { db.savedLocationDao().getAll().first() }.isNotEmpty() }
        // Saved places sit in a scrollable Settings list and may start off screen.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Opera House"))
        // Coordinates show with six decimals: -33.86785 becomes "-33.867850".
        waitShown("-33.867850, 151.207320")
        rule.onNodeWithContentDescription("Delete Opera House").performClick()
        waitGone("-33.867850, 151.207320")
    }

    @Test
    fun settingsKeepTheirValues() {
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.onAllNodes(isToggleable())[0].performClick()
        // Each toggle is clicked once and later found off, so both start on.
        rule.onAllNodes(isToggleable())[1].performClick()
        val sliders = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        // 1500 on the first slider shows as "1.5s", and 150.6 on the second shows rounded as "151m
        // radius".
        sliders[0].performSemanticsAction(SemanticsActions.SetProgress) { it(1500f) }
        sliders[1].performSemanticsAction(SemanticsActions.SetProgress) { it(150.6f) }
        waitShown("1.5s")
        waitShown("151m radius")

        // The activity is torn down and rebuilt; the values and the two off switches must still be
        // shown afterwards.
        rule.activityRule.scenario.recreate()
        waitShown("1.5s")
        rule.onNodeWithText("151m radius").assertExists()
        rule.onAllNodes(isToggleable())[0].assertIsOff()
        rule.onAllNodes(isToggleable())[1].assertIsOff()
    }
}
