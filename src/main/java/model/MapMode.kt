package model

/** The screen's three modes, in the order of the mode buttons and the panels (ordinals are switched on). */
enum class MapMode { STATIC, DIRECTIONS, JOYSTICK }
