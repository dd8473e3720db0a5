// Adapter: stands for the private icon cache PlayArrowKt._playArrow behind Icons.Filled.PlayArrow
// (material-icons-core); the caller builds the icon once and stores it.
package z3

import androidx.compose.ui.graphics.vector.ImageVector

object l_2 {
    @JvmField
    var b: ImageVector? = null
}
