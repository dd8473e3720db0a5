// Adapter: stands for foundation-layout Arrangement.spacedBy(space.dp) (spacedBy-0680j_4, mangled for its Dp
// parameter): an Arrangement that delegates to the real one.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class SpacedArrangement(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
