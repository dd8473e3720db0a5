/*
 * Renders a speed preset's text as a two-argument composable body, with the preset and mode fixed
 * at construction.
 */
package app.map;

import material.Texts;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import model.SpeedPreset;

/**
 * Shows the preset's text; mode 0 in labelMedium, other modes in the default style.
 */
public final class TextBlockLambda implements Function2 {

    public final int mode;
    /**
     * Must not be null; its text is read on each pass that is not skipped.
     */
    public final SpeedPreset preset;

    /**
     * The parameter order is preset then mode, the reverse of the field order.
     */
    public TextBlockLambda(SpeedPreset preset, int mode) {
        this.mode = mode;
        this.preset = preset;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    // Example: changed = 2 gives 2 & 3 = 2, so it skips when the composer is
                    // skipping; 3 or 0 renders.
                    composer.skipToGroupEnd();
                } else {
                    Texts.text(this.preset.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Passes no style, unlike mode 0, so the styling is left to Texts.text.
                    Texts.text(this.preset.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
