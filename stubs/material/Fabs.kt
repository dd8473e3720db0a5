// Stands for material3 SmallFloatingActionButton (iconButton) and ExtendedFloatingActionButton
// (button). Java cannot call the real ones (JVM names ...-X-z6DiA, mangled for Color); colours come
// as Color.value longs.
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object Fabs {
    @JvmStatic
    @Composable
    fun iconButton(
        onClick: () -> Unit,
        modifier: Modifier,
        shape: Shape,
        containerColor: Long,
        contentColor: Long,
        elevation: FloatingActionButtonElevation,
        interactionSource: MutableInteractionSource?,
        content: @Composable () -> Unit,
    ) = SmallFloatingActionButton(
        onClick, modifier, shape, Color(containerColor.toULong()), Color(contentColor.toULong()),
        elevation, interactionSource, content,
    )

    @JvmStatic
    @Composable
    fun button(
        onClick: () -> Unit,
        modifier: Modifier,
        shape: Shape,
        containerColor: Long,
        contentColor: Long,
        elevation: FloatingActionButtonElevation,
        interactionSource: MutableInteractionSource?,
        content: @Composable RowScope.() -> Unit,
    ) = ExtendedFloatingActionButton(
        onClick, modifier, shape, Color(containerColor.toULong()), Color(contentColor.toULong()),
        elevation, interactionSource, content,
    )
}
