/*
 * Renders a MapMode's name as capitalised label text, as a hand-written composable lambda that
 * takes the composer and change flags.
 */
package labels;

import material.Texts;

import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import model.MapMode;

/**
 * Composable label content, invoked with the composer. Kind 4 draws the name of a MapMode as a word,
 * STATIC gives "Static".
 */
public final class ModeLabel implements Function2 {
    public final int kind;
    public final MapMode mode;

    public ModeLabel(int kind, MapMode mode) {
        this.kind = kind;
        this.mode = mode;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the low two change bits equal 2 and the composer is skipping, the group is skipped
        // and the earlier text stays.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String name = this.mode.name();
            // Keeps the first letter and lowercases the rest with the root locale, so the result
            // does not depend on the device language; SIMULATION gives Simulation.
            String label = name.charAt(0) + name.substring(1).toLowerCase(Locale.ROOT);
            Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
