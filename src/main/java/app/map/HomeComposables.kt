/*
 * Holds each piece of fixed sheet content as one composable lambda in a JvmField. Every caller
 * gets the same instance, created once with the object, instead of a new lambda per recomposition.
 */
package app.map

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.spoofer.R

/** Fixed content of the sheet: the mode buttons' icons and labels, the target card's button, the From/To icons. */
object HomeComposables {
    /**
     * The icons here pass null as their content description, so accessibility services read only
     * the label beside them; static mode shares the Place icon with toLeadingIcon.
     */
    @JvmField val staticIcon: @Composable () -> Unit = { Icon(Icons.Default.Place, null) }
    /**
     * Labels resolve their string resource when composed, so they follow the current locale.
     */
    @JvmField val staticLabel: @Composable () -> Unit = { Text(stringResource(R.string.mode_static)) }
    @JvmField val directionsIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowForward, null) }
    @JvmField val directionsLabel: @Composable () -> Unit = { Text(stringResource(R.string.mode_directions)) }
    @JvmField val joystickIcon: @Composable () -> Unit = { Icon(Icons.Default.PlayArrow, null) }
    @JvmField val joystickLabel: @Composable () -> Unit = { Text(stringResource(R.string.mode_joystick)) }
    @JvmField val targetActionText: @Composable () -> Unit = { Text(stringResource(R.string.save_place)) }
    /**
     * Only this icon is sized, to AssistChipDefaults.IconSize, the size an assist chip gives its
     * icon.
     */
    @JvmField val targetActionIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Favorite, null, Modifier.size(AssistChipDefaults.IconSize))
    }
    @JvmField val fromLeadingIcon: @Composable () -> Unit = { Icon(Icons.Default.LocationOn, null) }
    @JvmField val toLeadingIcon: @Composable () -> Unit = { Icon(Icons.Default.Place, null) }
}
