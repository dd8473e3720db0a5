// Adapter: stands for material-icons' materialIcon { } builder start, ImageVector.Builder(name, 24.dp, 24.dp,
// 24f, 24f, autoMirror) (Java sees only DefaultConstructorMarker constructors), and materialPath's
// addPath-oIyEayM (mangled) with materialPath's stroke settings.
package icons

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

object MaterialIcons {
    @JvmStatic
    fun materialIcon(name: String, autoMirror: Boolean): ImageVector.Builder =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    /**
     * fillAlpha, strokeAlpha and pathFillType always keep addPath's defaults, whereas materialPath
     * lets its caller set them.
     */
    @JvmStatic
    fun materialPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush): ImageVector.Builder =
        builder.addPath(
            pathData, fill = fill, strokeLineWidth = 1f, strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1f
        )
}
