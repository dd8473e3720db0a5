package model

/** Where a route starts: a point chosen by hand, or the device's current location. */
enum class LocationSource { MANUAL, CURRENT }
