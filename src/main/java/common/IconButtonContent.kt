/*
 * Wraps a swap-route icon button as a (Composer, Int) function object, so it can go where a
 * composable lambda is expected; invoke runs the stored lambda with the caller's composer and
 * change flags.
 */
package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.spoofer.R

/** The To field's trailing icon (kind 1): a button that swaps the route's start and destination. */
class IconButtonContent(private val action: () -> Unit, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Built once per instance; each click of the button calls action.
     */
    private val content: @Composable () -> Unit = {
        IconButton(onClick = action) { Icon(Icons.Default.Refresh, stringResource(R.string.swap_route)) }
    }

    // A class cannot be a @Composable function itself (the compiler leaves out the Function2 bridge):
    // the composable lambda is run with the caller's composer.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
