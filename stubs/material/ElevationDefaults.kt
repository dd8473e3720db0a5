// Stands for material3 FloatingActionButtonDefaults.elevation(default, pressed, focused, hovered)
// (JVM name elevation-xZ9-QkE, mangled for Dp); values in dp as floats, defaults as in material3.
package material

import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object ElevationDefaults {
    @JvmStatic
    @Composable
    fun elevation(
        defaultElevation: Float = 6f,
        pressedElevation: Float = 6f,
        focusedElevation: Float = 6f,
        hoveredElevation: Float = 8f,
    ): FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(
        defaultElevation.dp, pressedElevation.dp, focusedElevation.dp, hoveredElevation.dp,
    )
}
