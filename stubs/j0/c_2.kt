// Adapter: stands for the private icon cache StopKt._stop behind Icons.Filled.Stop (material-icons-extended,
// which is not served here); the caller builds the icon once and stores it.
package j0

import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmField
    var c: ImageVector? = null
}
