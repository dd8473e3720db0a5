// Adapter: stands for the ui-graphics Color.Companion constants Black and Transparent (getters mangled:
// getBlack-0d7_KjU ...), as the raw Color value longs that Java passes on.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField
    val black: Long = Color.Black.value.toLong()

    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()
}
