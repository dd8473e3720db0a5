package app.map

import app.data.PlaceService

/**
 * Passes the query on to [PlaceService.lookup].
 */
class PlaceDetailsJob(
    private val placeService: PlaceService
) {
    /**
     * This makes the same lookup call as PlaceLookupJob; only the argument differs.
     */
    suspend operator fun invoke(query: String) = placeService.lookup(query)
}
