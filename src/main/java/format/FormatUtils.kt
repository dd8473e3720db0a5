/*
 * Turns metres and seconds into short display text.
 */
package format

import kotlin.math.roundToLong

object FormatUtils {
    /** "850 m" below a kilometre, "12.3 km" from there. */
    @JvmStatic
    fun formatDistance(distance: Double): String =
        if (distance < 1000) "${distance.roundToLong()} m" else String.format("%.1f km", distance / 1000)

    /** Whole minutes: "7 min", "1 h 5 min". */
    @JvmStatic
    fun formatEta(eta: Long): String {
        // Adding 30 s rounds to the nearest minute: 89 s gives 1 min and 90 s gives 2 min. 3900 s
        // gives 65 minutes, shown as "1 h 5 min".
        val minutes = (eta + 30) / 60
        return if (minutes < 60) "$minutes min" else "${minutes / 60} h ${minutes % 60} min"
    }
}
