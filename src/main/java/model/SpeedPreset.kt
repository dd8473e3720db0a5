package model

/** A movement preset of the directions panel: its label and its speed in km/h. */
enum class SpeedPreset(@JvmField val text: String, @JvmField val speed: Float) {
    WALKING("Walking", 5f),
    CYCLING("Cycling", 18f),
    DRIVING("Driving", 50f),
}
