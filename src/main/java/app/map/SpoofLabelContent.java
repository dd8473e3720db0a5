/*
 * Provides five small composable bodies over one MutableState, chosen by index. Index 0 is a text
 * button, 1 is a full-width outlined text field editing the state's string, 2 is the state's
 * number divided by 1000 and shown with an "s" suffix, 3 is a radius label, and any other index is
 * a distance label in whole metres. Every variant only calls skipToGroupEnd when its skip
 * condition holds. The callbacks remembered by variants 0 and 1 are created once per slot and
 * never rebuilt, because no input is checked before they are reused.
 */
package app.map;

import material.Texts;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.loader.StateAction;
import app.loader.StateUpdater;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.ColorSchemes;

public final class SpoofLabelContent implements Function2 {
    /**
     * Values 0 to 3 select the matching variant, and every other value falls through to the
     * distance label.
     */
    public final int index;
    public final MutableState valueState;

    public SpoofLabelContent(MutableState valueState, int index) {
        this.index = index;
        this.valueState = valueState;
    }

    @Override // Function2
    public final Object invoke(Object first, Object second) {
        MutableState state = this.valueState;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) first;
                // Each variant runs its body unless second & 3 equals 2 and the composer's getSkipping() is
                // true.
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-423134451);
                    Object remembered = composer.rememberedValue();
                    // Only the empty marker triggers creation, so the action keeps the state that
                    // was captured when this slot was first filled.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateAction(state, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, MapComposables.textButtonContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The state must hold a String here. Any other non-null value throws
                    // ClassCastException.
                    String text = (String) state.getValue();
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    CornerBasedShape shape = ((Shapes) composer2.consume(ShapesKt.getLocalShapes())).getMedium();
                    composer2.startReplaceGroup(1026719313);
                    Object remembered2 = composer2.rememberedValue();
                    if (remembered2 == Composer.Companion.getEmpty()) {
                        // Remembered with no keys, like the button action, so edits always go to
                        // the state captured on first composition.
                        remembered2 = new StateUpdater(state, 4);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function1 onValueChange = (Function1) remembered2;
                    composer2.endReplaceGroup();
                    // The field shows state's text and sends each change back through
                    // onValueChange, so the state alone holds the text. The shape is the theme's
                    // medium shape.
                    OutlinedTextFieldKt.OutlinedTextField(text, onValueChange, fillWidth, false, false, null, TextFieldComposables.label, TextFieldComposables.placeholder, null, null, null, null, null, false, null, null, null, true, 0, 0, null, shape, null, composer2, 14156208, 12582912, 0, 6160184);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Dividing by 1000.0f makes the division floating point. For example, 1500
                    // shows as 1.5s and 2000 as 2.0s, because concatenating a float always keeps a
                    // decimal part.
                    String seconds = ((Number) state.getValue()).longValue() / 1000.0f + "s";
                    TextStyle textStyle = ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                    // Drawn in the theme's primary colour with the large label style.
                    Texts.text(seconds, null, ColorSchemes.primary((ColorScheme) composer3.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 0, 0, 65530);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // The pattern %.0f rounds to a whole number with no decimal point, so 149.6
                    // shows as 150m radius. The value is boxed into a one-element array for
                    // String.format.
                    Texts.text(String.format("%.0fm radius", Arrays.copyOf(new Object[]{Float.valueOf(((Number) state.getValue()).floatValue())}, 1)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // Uses the same rounding as the radius label without its suffix, so 12.4 shows
                    // as 12m. It is then drawn like the seconds label, in the primary colour with
                    // the large label style.
                    String distance = String.format("%.0fm", Arrays.copyOf(new Object[]{Float.valueOf(((Number) state.getValue()).floatValue())}, 1));
                    TextStyle textStyle2 = ((Typography) composer5.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                    Texts.text(distance, null, ColorSchemes.primary((ColorScheme) composer5.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer5, 0, 0, 65530);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
