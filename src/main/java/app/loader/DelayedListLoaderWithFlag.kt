package app.loader

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Waits briefly, then loads the list for [keyword] into [dataState] and sets
 * [expandedState] to whether the list is non-empty. On failure both are reset.
 */
class DelayedListLoaderWithFlag(
    private val loader: suspend (String) -> List<*>,
    private val keyword: String,
    private val dataState: MutableState<List<*>>,
    private val expandedState: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Waiting happens before the try, so cancelling during the 300 ms stops before any load.
        kotlinx.coroutines.delay(300)
        try {
            dataState.value = loader(keyword)
            // The flag is read from the stored list, so it always matches dataState.
            expandedState.value = dataState.value.isNotEmpty()
        } catch (e: Exception) {
            // A loader error looks the same as an empty result.
            dataState.value = emptyList<Any>()
            expandedState.value = false
        }
    }
}
