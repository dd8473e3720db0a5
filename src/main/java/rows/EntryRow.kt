package rows

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dao.SpoofHistoryEntity
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/** One history row: the mode (or destination), the point, when it started and how far it went. */
object EntryRow {
    @JvmStatic
    @Composable
    fun content(e: SpoofHistoryEntity, onClick: () -> Unit, modifier: Modifier) {
        val mode = when (e.mode) {
            "SIMULATION" -> "Directions"
            "ROAMING" -> "Joystick"
            else -> "Static"
        }
        val distance = e.distanceTraveled?.let { String.format(Locale.ROOT, " · %.0f m", it) } ?: ""
        ListItem(
            headlineContent = { Text(e.destinationName ?: mode) },
            modifier = modifier.clickable(onClick = onClick),
            overlineContent = { Text(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(e.startTime))) },
            supportingContent = { Text(String.format(Locale.ROOT, "%.6f, %.6f", e.targetLatitude, e.targetLongitude) + distance) },
            leadingContent = { Icon(Icons.Filled.LocationOn, contentDescription = mode) },
        )
    }
}
