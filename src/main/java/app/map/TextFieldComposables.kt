/*
 * Both texts come from string resources resolved when composed. Each lambda is created once in the
 * object and reused by every caller.
 */
package app.map

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.spoofer.R

/** Label and placeholder of the save dialog's place-name field. */
object TextFieldComposables {
    @JvmField val label: @Composable () -> Unit = { Text(stringResource(R.string.place_name)) }
    @JvmField val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.place_name_hint)) }
}
