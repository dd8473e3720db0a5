package app.map;

import E.A0_2;
import E.K2_2;
import E.N1_2;
import E.N3;
import E.O3;
import E.V4;
import E.e5;
import E.f5;
import E.y0_2;

import X2.a_2;

import app.loader.StateAction;
import app.loader.StateUpdater;

import java.util.Arrays;

/**
 * Composable content with five variants picked by index, all reading the same valueState. The type
 * stored in that state must match the variant: String for 1, a Number for 2 to 4.
 */
public final class SpoofLabelContent implements X2.e_2 {
    public final int index;
    public final H.d0_2 valueState;

    public SpoofLabelContent(H.d0_2 valueState, int index) {
        this.index = index;
        this.valueState = valueState;
    }

    @Override // X2.e_2
    public final Object j(Object first, Object second) {
        int variant = this.index;
        H.d0_2 state = this.valueState;
        switch (variant) {
            case 0:
                H.q_2 composer = (H.q_2) first;
                // Each variant runs its body unless second & 3 equals 2 and the composer's y() is
                // true.
                if ((((Number) second).intValue() & 3) != 2 || !composer.y()) {
                    composer.T(-423134451);
                    Object remembered = composer.H();
                    // Created once, with no input check, so it stays bound to the state seen on
                    // first composition.
                    if (remembered == H.m_2.a) {
                        remembered = new StateAction(state, 3);
                        composer.d0(remembered);
                    }
                    a_2 onClick = (a_2) remembered;
                    composer.q(false);
                    N1_2.l(onClick, null, false, null, null, null, null, null, null, MapComposables.textButtonContent, composer, 805306374);
                } else {
                    composer.M();
                }
                return K2.n_2.a;
            case 1:
                H.q_2 composer2 = (H.q_2) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer2.y()) {
                    String text = (String) state.getValue();
                    T.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(T.n_2.a, 1.0f);
                    v.e_2 shape = ((N3) composer2.l(O3.a)).c;
                    composer2.T(1026719313);
                    Object remembered2 = composer2.H();
                    // The change handler is likewise created once, as StateUpdater(state, 4).
                    if (remembered2 == H.m_2.a) {
                        remembered2 = new StateUpdater(state, 4);
                        composer2.d0(remembered2);
                    }
                    X2.c_2 onValueChange = (X2.c_2) remembered2;
                    composer2.q(false);
                    K2_2.a(text, onValueChange, fillWidth, false, false, null, TextFieldComposables.label, TextFieldComposables.placeholder, null, null, null, null, null, false, null, null, null, true, 0, 0, null, shape, null, composer2, 14156208, 12582912, 0, 6160184);
                } else {
                    composer2.M();
                }
                return K2.n_2.a;
            case 2:
                H.q_2 composer3 = (H.q_2) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer3.y()) {
                    // The long is divided by 1000 as a float and suffixed, for example 1500 gives
                    // "1.5s" and 2000 gives "2.0s".
                    String seconds = ((Number) state.getValue()).longValue() / 1000.0f + "s";
                    A0.K_2 textStyle = ((e5) composer3.l(f5.a)).m;
                    V4.b(seconds, null, ((y0_2) composer3.l(A0_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 0, 0, 65530);
                } else {
                    composer3.M();
                }
                return K2.n_2.a;
            case 3:
                H.q_2 composer4 = (H.q_2) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer4.y()) {
                    // %.0f rounds to whole units, for example 150.6 gives "151m radius".
                    V4.b(String.format("%.0fm radius", Arrays.copyOf(new Object[]{Float.valueOf(((Number) state.getValue()).floatValue())}, 1)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.M();
                }
                return K2.n_2.a;
            default:
                H.q_2 composer5 = (H.q_2) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer5.y()) {
                    // The same rounding is applied without the suffix, for example 42.4 gives
                    // "42m".
                    String distance = String.format("%.0fm", Arrays.copyOf(new Object[]{Float.valueOf(((Number) state.getValue()).floatValue())}, 1));
                    A0.K_2 textStyle2 = ((e5) composer5.l(f5.a)).m;
                    V4.b(distance, null, ((y0_2) composer5.l(A0_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer5, 0, 0, 65530);
                } else {
                    composer5.M();
                }
                return K2.n_2.a;
        }
    }
}
