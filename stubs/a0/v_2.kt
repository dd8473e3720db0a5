// Adapter: stands for the ui-graphics Color.Companion constants Black [b] and Transparent [f] (getters
// mangled: getBlack-0d7_KjU ...), as the raw Color value longs that Java passes on.
package a0

import androidx.compose.ui.graphics.Color

object v_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmField
    val f: Long = Color.Transparent.value.toLong()
}
