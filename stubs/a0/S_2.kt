// Adapter: stands for ui-graphics SolidColor(Color) (its constructor takes a value class, so Java cannot
// call it); Java passes the colour as its raw long.
package a0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object S_2 {
    @JvmStatic
    @JvmName("a")
    fun a(value: Color): SolidColor = SolidColor(value)
}
