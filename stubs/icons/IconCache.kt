// Adapter: stands for the private icon caches behind Icons.Filled.Stop (StopKt._stop, material-icons-extended,
// which is not served here) and Icons.Filled.PlayArrow (PlayArrowKt._playArrow, material-icons-core); the
// caller builds each icon once and stores it.
package icons

import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    @JvmField
    var stop: ImageVector? = null

    @JvmField
    var playArrow: ImageVector? = null
}
