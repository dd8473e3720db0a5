// Adapter: stands for material3 CardDefaults.cardColors-ro_MJ88 given the container colour (JVM name
// mangled for its Color parameters, so Java cannot call it). Java passes the colour as its raw long.
package material

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object Cards {
    @JvmStatic
    @JvmName("colors")
    @Composable
    fun colors(containerColor: Color): CardColors = CardDefaults.cardColors(containerColor = containerColor)
}
