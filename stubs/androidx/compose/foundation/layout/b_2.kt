// Stands for foundation-layout's PaddingKt as the app's R8 build named it (b_2): Modifier.padding(all)
// on Modifier (i) and Modifier.padding(start, top, end, bottom) with its $default mask (l). Java cannot
// call the real ones (their JVM names are mangled for Dp), so these forward to them.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    /** Modifier.padding(all.dp), the receiver being Modifier. */
    @JvmStatic
    fun i(all: Float): Modifier = Modifier.padding(all.dp)

    /** modifier.padding(start, top, end, bottom); a set bit in mask (1 start, 2 top, 4 end, 8 bottom) means 0.dp. */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}
