package app.map;

import E.V4;
import E.e5;
import E.f5;

import model.TextHolder;

/**
 * Composable body whose argument choice depends on mode. Mode 0 passes the value read through
 * f5.a. Every other mode passes null there and uses mask 131070 instead of 65534.
 */
public final class TextBlockLambda implements X2.e_2 {

    public final int mode;
    public final TextHolder content;

    public TextBlockLambda(TextHolder textHolder, int mode) {
        this.mode = mode;
        this.content = textHolder;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                H.q_2 composer = (H.q_2) composerObj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    V4.b(this.content.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((e5) composer.l(f5.a)).n, composer, 0, 0, 65534);
                }
                // Both paths return the same shared result, including the skipped one.
                return K2.n_2.a;
            default:
                H.q_2 composer2 = (H.q_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer2.y()) {
                    composer2.M();
                } else {
                    // Same skip rule as mode 0.
                    V4.b(this.content.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return K2.n_2.a;
        }
    }
}
