// Adapter: stands for material3 FilterChipDefaults.filterChipColors-XqyqHi0 given the selected container
// and label colours (mangled for its Color parameters). Java passes colours as raw longs.
package material

import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object FilterChips {
    @JvmStatic
    @JvmName("colors")
    @Composable
    fun colors(selectedContainerColor: Color, selectedLabelColor: Color): SelectableChipColors =
        FilterChipDefaults.filterChipColors(selectedContainerColor = selectedContainerColor, selectedLabelColor = selectedLabelColor)
}
