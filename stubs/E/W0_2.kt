// Adapter: stands for material3 FilterChipDefaults: field a = Height (as dp float; its getter is mangled) and
// a(...) = filterChipColors-XqyqHi0 given the selected container and label colours (mangled for its Color
// parameters). Java passes colours as raw longs.
package E

import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object W0_2 {
    @JvmField
    val a: Float = FilterChipDefaults.Height.value

    @JvmStatic
    @JvmName("a")
    @Composable
    fun a(selectedContainerColor: Color, selectedLabelColor: Color): SelectableChipColors =
        FilterChipDefaults.filterChipColors(selectedContainerColor = selectedContainerColor, selectedLabelColor = selectedLabelColor)
}
