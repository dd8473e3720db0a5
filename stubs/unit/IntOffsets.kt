// Adapter: stands for ui-unit IntOffset.box-impl(long) (mangled): boxes a packed IntOffset, e.g. for a
// spring's visibilityThreshold.
package unit

import androidx.compose.ui.unit.IntOffset

object IntOffsets {
    @JvmStatic
    @JvmName("box")
    fun box(offset: IntOffset): Any = offset
}
