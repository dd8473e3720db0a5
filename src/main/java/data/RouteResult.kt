package data

/** A route of the directions panel: its length in metres and the time it takes in seconds. */
class RouteResult(@JvmField val distance: Double, @JvmField val eta: Long)
