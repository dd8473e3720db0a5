// Stands for compose-runtime's Updater.set(value, block) as used by the Layout / ComposeNode body that
// the Java files hold expanded (arguments in the order composer, block, value). Java cannot call the real
// one (JVM name set-impl, mangled for the Updater value class), so this does what it does.
package runtime

import androidx.compose.runtime.Composer

object Updater {
    /** Updater(composer).set(value, block): writes value into the node when inserting or when it changed. */
    @JvmStatic
    fun <T, V> set(composer: Composer, block: T.(V) -> Unit, value: V) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
