/*
 * Draws a draggable joystick over the map and turns the knob's position into heading and
 * deflection events. The outer circle handles drag gestures, keeps the knob inside its radius and
 * reports after every move. The inner circle is drawn at that same knob offset, so gesture
 * handling and drawing share one piece of state. An inactive joystick is drawn half transparent
 * and drops its events.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.loader.JoystickInput
import kotlin.math.atan2
import kotlin.math.roundToInt

/** On-map controls. */
object Common {
    /**
     * The joystick of the joystick mode, shown while [isVisible], at the map's bottom start moved by
     * [offsetX]/[offsetY] dp. While [isActive] every drag reports its heading and deflection to
     * [onInput]; letting go reports a zero deflection.
     */
    @JvmStatic
    @Composable
    fun controls(
        isActive: Boolean,
        isVisible: Boolean,
        onInput: (JoystickInput) -> Unit,
        modifier: Modifier?,
        offsetX: Float,
        offsetY: Float,
    ) {
        if (!isVisible) return
        // The pointerInput(Unit) block is never restarted, so it calls through this updated state
        // to reach the latest isActive and onInput rather than the values from the first
        // composition.
        val send by rememberUpdatedState { input: JoystickInput -> if (isActive) onInput(input) }
        var knob by remember { mutableStateOf(Offset.Zero) }
        Box(modifier ?: Modifier.fillMaxSize()) {
            Box(
                Modifier.align(Alignment.BottomStart).padding(start = 16.dp, bottom = 96.dp)
                    .offset(offsetX.dp, offsetY.dp).size(120.dp).alpha(if (isActive) 1f else 0.5f)
                    .background(MaterialTheme.colorScheme.surfaceVariant, CircleShape)
                    .testTag("joystick")
                    .pointerInput(Unit) {
                        // Radius in pixels, half the outer circle's width; deflection is knob
                        // distance divided by it, so 1 means the knob is at the edge.
                        val radius = size.width / 2f
                        // Heading in degrees clockwise from up: atan2(x, -y) is 0 for a knob
                        // straight up (y is negative upward on screen) and 90 for straight right.
                        // Adding 360 and taking modulo 360 moves the -180..180 result into 0..360,
                        // so straight left gives -90 and then 270.
                        fun report() = send(
                            JoystickInput(
                                ((Math.toDegrees(atan2(knob.x, -knob.y).toDouble()) + 360) % 360).toFloat(),
                                knob.getDistance() / radius,
                            ),
                        )
                        // Ending or cancelling a drag puts the knob back at the centre and reports
                        // deflection 0, so the listener sees the stop.
                        detectDragGestures(
                            onDragEnd = { knob = Offset.Zero; report() },
                            onDragCancel = { knob = Offset.Zero; report() },
                        ) { change, drag ->
                            change.consume()
                            // drag is the change since the last event, so the knob position is a
                            // running sum that starts at the centre.
                            val moved = knob + drag
                            // Scales the vector down to length radius while keeping its direction;
                            // with radius 180 px, a move to (300, 400) of length 500 becomes (108,
                            // 144).
                            knob = if (moved.getDistance() > radius) moved * (radius / moved.getDistance()) else moved
                            report()
                        }
                    },
            ) {
                // Drawn at the knob offset from the centre of the outer circle, the same offset
                // the gesture code writes.
                Box(
                    Modifier.align(Alignment.Center).offset { IntOffset(knob.x.roundToInt(), knob.y.roundToInt()) }
                        .size(48.dp).background(MaterialTheme.colorScheme.primary, CircleShape),
                )
            }
        }
    }
}
