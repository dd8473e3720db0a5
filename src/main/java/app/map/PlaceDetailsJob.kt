package app.map

import app.data.PlaceService

/**
 * Passes the place id on to [PlaceService.lookup].
 */
class PlaceDetailsJob(
    private val placeService: PlaceService
) {
    /**
     * This makes the same lookup call as PlaceLookupJob; only the argument differs.
     */
    suspend operator fun invoke(placeId: String) = placeService.lookup(placeId)
}
