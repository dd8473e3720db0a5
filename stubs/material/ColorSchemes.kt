// Stands for material3 ColorScheme's colour getters (getPrimary-0d7_KjU ..., mangled for Color).
// Each returns Color.value as a long.
package material

import androidx.compose.material3.ColorScheme

object ColorSchemes {
    @JvmStatic
    fun primary(colorScheme: ColorScheme): Long = colorScheme.primary.value.toLong()

    @JvmStatic
    fun onPrimary(colorScheme: ColorScheme): Long = colorScheme.onPrimary.value.toLong()

    @JvmStatic
    fun surface(colorScheme: ColorScheme): Long = colorScheme.surface.value.toLong()

    @JvmStatic
    fun error(colorScheme: ColorScheme): Long = colorScheme.error.value.toLong()

    @JvmStatic
    fun onError(colorScheme: ColorScheme): Long = colorScheme.onError.value.toLong()

    @JvmStatic
    fun onSurfaceVariant(colorScheme: ColorScheme): Long = colorScheme.onSurfaceVariant.value.toLong()

    @JvmStatic
    fun primaryContainer(colorScheme: ColorScheme): Long = colorScheme.primaryContainer.value.toLong()

    @JvmStatic
    fun onPrimaryContainer(colorScheme: ColorScheme): Long = colorScheme.onPrimaryContainer.value.toLong()

    @JvmStatic
    fun errorContainer(colorScheme: ColorScheme): Long = colorScheme.errorContainer.value.toLong()

    @JvmStatic
    fun onErrorContainer(colorScheme: ColorScheme): Long = colorScheme.onErrorContainer.value.toLong()

    @JvmStatic
    fun outlineVariant(colorScheme: ColorScheme): Long = colorScheme.outlineVariant.value.toLong()
}
