package app.map

import app.data.PlaceService

/**
 * Passes the query on to [PlaceService.lookup].
 */
class PlaceLookupJob(
    private val placeService: PlaceService
) {
    /**
     * The result and any exception come straight from PlaceService.lookup.
     */
    suspend operator fun invoke(query: String) = placeService.lookup(query)
}
