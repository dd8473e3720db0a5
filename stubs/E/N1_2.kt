// Adapter: stands for material3 DividerKt.HorizontalDivider-9IZ8Weo [h] and CardDefaults.cardColors-ro_MJ88
// specialised to the container colour [n] (JVM names mangled for their Dp/Color parameters, so Java cannot
// call them). Java passes Dp as float and Color as its raw long. (Card, TextButton and IconButton, the other
// members of this obfuscated class, are called by their real names.)
package E

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object N1_2 {
    @JvmStatic
    @JvmName("h")
    @Composable
    fun h(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
        HorizontalDivider(modifier, thickness, color)

    @JvmStatic
    @JvmName("n")
    @Composable
    fun n(containerColor: Color): CardColors = CardDefaults.cardColors(containerColor = containerColor)
}
