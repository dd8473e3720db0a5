package app.loader

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input handler that detects drag gestures, gives haptic feedback when a drag
 * starts and reports the dragged value through [onReady].
 */
class MapSetupJob(
    private val fragmentState: HapticFeedback,
    private val onReady: (Float) -> Unit,
    private val isLoading: MutableState<Float>,
    private val targetZoom: Float
) {
    /**
     * Horizontal movement changes the value by targetZoom per full width of the touched area. For
     * example, width 1000 px, drag 100 px and targetZoom 2 add 0.2. Vertical movement is ignored.
     */
    suspend operator fun invoke(scope: PointerInputScope) {
        // End and cancel both report the last value, so the caller always gets a final one.
        scope.detectDragGestures(
            onDragStart = { fragmentState.performHapticFeedback(HapticFeedbackType.LongPress) },
            onDragEnd = { onReady(isLoading.value) },
            onDragCancel = { onReady(isLoading.value) },
            onDrag = { change, dragAmount ->
                change.consume()
                // Scale the horizontal drag by the width of the touched area
                isLoading.value = isLoading.value + dragAmount.x / scope.size.width * targetZoom
                onReady(isLoading.value)
            }
        )
    }
}
