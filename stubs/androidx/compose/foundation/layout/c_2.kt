// Stands for foundation-layout's SizeKt as the app's R8 build named it (c_2): Modifier.height (d),
// Modifier.size (j) and Modifier.width on Modifier (n). Java cannot call the real ones (their JVM
// names are mangled for Dp), so these forward to them. fillMaxWidth/fillMaxSize are called directly.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** modifier.height(height.dp) */
    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** modifier.size(size.dp) */
    @JvmStatic
    fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.width(width.dp), the receiver being Modifier. */
    @JvmStatic
    fun n(width: Float): Modifier = Modifier.width(width.dp)
}
