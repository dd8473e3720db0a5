// Stands for foundation-layout's Modifier.height, Modifier.size and Modifier.width on Modifier. Java
// cannot call the real ones (their JVM names are mangled for Dp), so these forward to them. fillMaxWidth/fillMaxSize are called directly.
package layout

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Sizes {
    /** modifier.height(height.dp) */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** modifier.size(size.dp) */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.width(width.dp), the receiver being Modifier. */
    @JvmStatic
    fun width(width: Float): Modifier = Modifier.width(width.dp)
}
