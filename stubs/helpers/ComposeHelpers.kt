// Stands for the body of compose-runtime's Updater.set(Int, block), used
// for ComposeUiNode.SetCompositeKeyHash in the expanded Layout body; the caller keeps the
// "inserting or changed" test. Java cannot call the real one (JVM name set-impl, mangled).
package helpers

import androidx.compose.runtime.Composer

object ComposeHelpers {
    /** composer.updateRememberedValue(hash); composer.apply(value, block) */
    @JvmStatic
    fun <T> setKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        // Remembers hash, whereas Updater.set remembers the value it applies.
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }
}
