// Stands for foundation-layout's Modifier.padding(all) on Modifier and Modifier.padding(start, top, end,
// bottom) with its $default mask. Java cannot call the real ones (their JVM names are mangled for Dp),
// so these forward to them.
package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Paddings {
    /** Modifier.padding(all.dp), the receiver being Modifier. */
    @JvmStatic
    fun padding(all: Float): Modifier = Modifier.padding(all.dp)

    /** modifier.padding(start, top, end, bottom); a set bit in mask (1 start, 2 top, 4 end, 8 bottom) means 0.dp. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}
