// Adapter: stands for ui-unit IntOffset.box-impl(long) (mangled): boxes a packed IntOffset, e.g. for a
// spring's visibilityThreshold.
package M0

import androidx.compose.ui.unit.IntOffset

object h_2 {
    @JvmStatic
    @JvmName("a")
    fun a(offset: IntOffset): Any = offset
}
