// Adapter: stands for androidx.compose.ui.hapticfeedback.HapticFeedback.performHapticFeedback(HapticFeedbackType),
// whose JVM name is mangled (performHapticFeedback-CdsT49E) so Java cannot call it. type 0 = LongPress.
package helpers

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

object Haptics {
    @JvmStatic
    fun performHapticFeedback(feedback: HapticFeedback, type: Int) = feedback.performHapticFeedback(HapticFeedbackType(type))
}
