package app.loader

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Waits briefly, then loads the list for [keyword] into [dataState].
 * On failure the list is reset to empty.
 */
class DelayedListLoader(
    private val loader: suspend (String) -> List<*>,
    private val keyword: String,
    private val dataState: MutableState<List<*>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Waiting happens before the try, so cancelling during the 300 ms skips the load entirely.
        kotlinx.coroutines.delay(300)
        try {
            dataState.value = loader(keyword)
        } catch (e: Exception) {
            // A failed load leaves an empty list rather than the previous one.
            dataState.value = emptyList<Any>()
        }
    }
}
