/*
 * Draws the map's search card: a text field with three icon buttons, and below it a clickable list
 * of results. Each change of query restarts the LaunchedEffect, which cancels the previous load
 * and hands search, query and the results state to DelayedListLoader. A blank query clears the
 * list instead of searching. Results are loosely typed, so label turns an Address into text and
 * uses toString for anything else.
 */
package widgets

import android.location.Address
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loader.DelayedListLoader

/** The map's search bar: a place search with its results, a follow toggle and the two other screens. */
object SearchPanel {
    @JvmStatic
    @Composable
    fun show(
        onResult: (Any?) -> Unit,
        onToggleFollow: () -> Unit,
        onOpenHistory: () -> Unit,
        onOpenSettings: () -> Unit,
        search: suspend (String) -> List<*>,
        modifier: Modifier?,
    ) {
        // rememberSaveable keeps the typed text across configuration changes; results uses plain
        // remember and is refilled by the effect relaunching for the restored query.
        var query by rememberSaveable { mutableStateOf("") }
        val results: MutableState<List<*>> = remember { mutableStateOf(emptyList<Any>()) }
        LaunchedEffect(query) {
            // Blank includes whitespace-only input, so spaces alone clear the list without calling
            // search.
            if (query.isBlank()) results.value = emptyList<Any>() else DelayedListLoader(search, query, results)(this)
        }
        // A null modifier means full width; a supplied modifier replaces that default entirely.
        Card(modifier ?: Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextField(
                    query, { query = it }, Modifier.weight(1f),
                    placeholder = { Text("Search") },
                    leadingIcon = { Icon(Icons.Default.Search, null) },
                    singleLine = true,
                )
                IconButton(onToggleFollow) { Icon(Icons.Default.LocationOn, "Follow") }
                IconButton(onOpenHistory) { Icon(Icons.Default.List, "History") }
                IconButton(onOpenSettings) { Icon(Icons.Default.Settings, "Settings") }
            }
            Column {
                for (item in results.value) {
                    Text(
                        label(item),
                        Modifier.fillMaxWidth().clickable {
                            onResult(item)
                            // Emptying the query relaunches the effect, and its blank branch
                            // clears the list, so the list closes after a pick.
                            query = ""
                        }.padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }
        }
    }

    private fun label(item: Any?): String =
        if (item is Address) item.getAddressLine(0) ?: item.featureName ?: "%.5f, %.5f".format(item.latitude, item.longitude)
        else item.toString()
}
