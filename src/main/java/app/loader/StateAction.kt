/*
 * Picks the Boolean a click writes from the kind code. Every kind other than 3 and 6 writes true,
 * and kind 6 throws unless the state already holds a Boolean.
 */
package app.loader

import androidx.compose.runtime.MutableState

/** Writes into [state] on click: kinds 2 and 5 open (true), 3 closes (false), 6 flips the flag. */
class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            3 -> false
            6 -> !(state.value as Boolean)
            else -> true
        }
    }
}
