/*
 * Adapts MapViewModel.searchPlaces to a suspend function of the query. The continuation given to
 * the constructor is dropped, and the list comes back without its element type.
 */
package app.map

import kotlin.coroutines.Continuation
import viewmodel.MapViewModel

/**
 * The place search of the search panel:
 * the places found for a query, each an android.location.Address.
 */
class PlaceSearchLoader(private val vm: MapViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (String) -> List<*> {
    override suspend fun invoke(query: String): List<*> = vm.searchPlaces(query)
}
