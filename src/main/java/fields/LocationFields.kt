/*
 * Composes a place search text field with a dropdown of matches. The caller owns the field's text.
 * Each change of value restarts an effect that hands the loader, the text and both local states to
 * DelayedListLoaderWithFlag, which runs in the effect's scope. Choosing an entry closes the menu
 * and passes that place's coordinates on. Suggestions are held as an untyped list and read back as
 * Address.
 */
@file:JvmName("LocationFields")

package fields

import android.location.Address
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupProperties
import app.loader.DelayedListLoaderWithFlag
import com.google.android.gms.maps.model.LatLng

/**
 * A From/To field: the text is the caller's; 300 ms after each change [loader] looks the text up and
 * the places found drop down under the field. Picking one hands its LatLng to [onSelected].
 */
@Composable
fun LocationField(
    value: String,
    onValueChange: (String) -> Unit,
    onSelected: (LatLng) -> Unit,
    label: String,
    loader: suspend (String) -> List<*>,
    modifier: Modifier,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: (@Composable () -> Unit)? = null,
    colors: TextFieldColors,
) {
    // Both states are local to this field; they survive recomposition but reset when the field
    // leaves the composition.
    val suggestions = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
    val expanded = remember { mutableStateOf(false) }
    // Keyed on value, so each new character cancels the running effect and starts another; only
    // the lookup for the latest text can finish.
    LaunchedEffect(value) { DelayedListLoaderWithFlag(loader, value, suggestions, expanded)(this) }
    Box(modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            label = { Text(label) },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            singleLine = true,
            colors = colors,
        )
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            properties = PopupProperties(focusable = false),
        ) {
            // Each item must be an android Address; any other type throws ClassCastException when
            // the menu is drawn.
            suggestions.value.forEach { item ->
                val place = item as Address
                // The label is the first address line, or else the feature name, or an empty label
                // if both are null.
                DropdownMenuItem(
                    text = { Text(place.getAddressLine(0) ?: place.featureName.orEmpty()) },
                    onClick = {
                        expanded.value = false
                        onSelected(LatLng(place.latitude, place.longitude))
                    },
                )
            }
        }
    }
}
