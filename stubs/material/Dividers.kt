// Adapter: stands for material3 DividerKt.HorizontalDivider-9IZ8Weo (JVM name mangled for its Dp/Color
// parameters, so Java cannot call it). Java passes Dp as float and Color as its raw long.
package material

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object Dividers {
    @JvmStatic
    @JvmName("horizontal")
    @Composable
    fun horizontal(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
        HorizontalDivider(modifier, thickness, color)
}
