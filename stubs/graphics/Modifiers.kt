// Stands for ui-graphics' Modifier.graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, ...,
// shape, clip, ...) with its $default mask, the other arguments dropped as constants. Java cannot call
// the real one (graphicsLayer-Ap8cVGQ, mangled).
package graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Rotation, shadow elevation, camera distance and transform origin can't be set here, so they keep
 * graphicsLayer's own defaults.
 */
object Modifiers {
    /** A set bit in mask means that argument takes its default (bit 0 scaleX ... 11 shape, 12 clip). */
    @JvmStatic
    fun graphicsLayer(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        shape: Shape?,
        clip: Boolean,
        mask: Int,
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX,
        scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha,
        translationX = if (mask and 8 != 0) 0f else translationX,
        translationY = if (mask and 16 != 0) 0f else translationY,
        shape = if (mask and 2048 != 0) RectangleShape else shape!!,
        clip = if (mask and 4096 != 0) false else clip,
    )
}
