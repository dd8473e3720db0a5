/*
 * Copies each edit straight into the state. The kind plays no part, and an argument that is not a
 * String throws at the cast.
 */
package app.loader

import androidx.compose.runtime.MutableState

/** A text field's onValueChange (kinds 2 From, 3 To, 4 place name): stores the new text in [state]. */
class StateUpdater(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        state.value = text as String
    }
}
