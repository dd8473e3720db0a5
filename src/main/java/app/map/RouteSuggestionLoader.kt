/*
 * Backs the route fields with MapViewModel.placeDetails. The constructor's continuation is
 * ignored, and the list is returned without its element type.
 */
package app.map

import kotlin.coroutines.Continuation
import viewmodel.MapViewModel

/** The From/To fields' suggestions for what was typed, each an android.location.Address. */
class RouteSuggestionLoader(private val vm: MapViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (String) -> List<*> {
    override suspend fun invoke(query: String): List<*> = vm.placeDetails(query)
}
