package app.loader

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input handler that detects drag gestures, gives haptic feedback when a drag
 * starts and reports the dragged value through [onValueChange].
 */
class SpeedDragHandler(
    private val haptic: HapticFeedback,
    private val onValueChange: (Float) -> Unit,
    private val speed: MutableState<Float>,
    private val valuePerWidth: Float
) {
    /**
     * Horizontal movement changes the value by valuePerWidth per full width of the touched area. For
     * example, width 1000 px, drag 100 px and valuePerWidth 2 add 0.2. Vertical movement is ignored.
     */
    suspend operator fun invoke(scope: PointerInputScope) {
        // End and cancel both report the last value, so the caller always gets a final one.
        scope.detectDragGestures(
            onDragStart = { haptic.performHapticFeedback(HapticFeedbackType.LongPress) },
            onDragEnd = { onValueChange(speed.value) },
            onDragCancel = { onValueChange(speed.value) },
            onDrag = { change, dragAmount ->
                change.consume()
                // Scale the horizontal drag by the width of the touched area
                speed.value = speed.value + dragAmount.x / scope.size.width * valuePerWidth
                onValueChange(speed.value)
            }
        )
    }
}
