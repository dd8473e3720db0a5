package app.loader

/** One reading of the on-map joystick: heading in degrees (0 north, 90 east) and deflection 0..1. */
class JoystickInput(@JvmField val angle: Float, @JvmField val magnitude: Float)
