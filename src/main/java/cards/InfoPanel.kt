/*
 * Renders the running mode's name and the elapsed time in one row, and the name takes the spare
 * width.
 */
package cards

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.MapMode

/** The card under the search bar while a spoof runs: its mode and how long it has run. */
object InfoPanel {
    @JvmStatic
    @Composable
    fun show(mode: MapMode, elapsedSeconds: Long, isSpoofing: Boolean, modifier: Modifier?) {
        // A null modifier falls back to full width; a modifier that is passed in replaces it
        // entirely.
        Card(modifier ?: Modifier.fillMaxWidth()) {
            Row(Modifier.padding(16.dp)) {
                // The enum name is put into title case, so STATIC becomes Static.
                val name = mode.name.lowercase().replaceFirstChar { it.uppercase() }
                Text(if (isSpoofing) "Spoofing: $name" else name, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                // Minutes are not capped at 60: 3725 seconds gives 62:05.
                Text("%d:%02d".format(elapsedSeconds / 60, elapsedSeconds % 60))
            }
        }
    }
}
