// Adapter: stands for material-icons' materialIcon { } builder start, ImageVector.Builder(name, 24.dp, 24.dp,
// 24f, 24f, autoMirror) [builder] (Java sees only DefaultConstructorMarker constructors), and materialPath's
// addPath-oIyEayM [a] (mangled) with materialPath's stroke settings.
package g0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

object d_2 {
    @JvmStatic
    fun builder(name: String, autoMirror: Boolean): ImageVector.Builder =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    @JvmStatic
    fun a(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush): ImageVector.Builder =
        builder.addPath(
            pathData, fill = fill, strokeLineWidth = 1f, strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1f
        )
}
