// Adapter: stands for ui-graphics SolidColor(Color) (its constructor takes a value class, so Java cannot
// call it); Java passes the colour as its raw long.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object Brushes {
    @JvmStatic
    @JvmName("solidColor")
    fun solidColor(value: Color): SolidColor = SolidColor(value)
}
