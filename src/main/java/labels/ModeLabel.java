package labels;

import material.Texts;

import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import model.MapMode;

/**
 * Composable label content (Java, like its folded siblings: it is invoked with the composer). Kind 4 draws
 * the name of a MapMode as a word, STATIC gives "Static".
 */
public final class ModeLabel implements Function2 {
    public final int kind;
    public final Object arg;

    public ModeLabel(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override // Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String name = ((MapMode) this.arg).name();
            String label = name.charAt(0) + name.substring(1).toLowerCase(Locale.ROOT);
            Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
