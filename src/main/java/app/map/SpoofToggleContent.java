package app.map;

import E.N1_2;
import E.V4;
import E.e5;
import E.f5;
import E.o1_2;

import X2.a_2;

import app.loader.StateAction;

import java.util.ArrayList;

/**
 * Composable body with two variants picked by index. Index 0 draws an icon button whose click runs
 * StateAction(visibleState, 2). Any other index draws the start/stop label, driven by the Boolean
 * in visibleState.
 */
public final class SpoofToggleContent implements X2.f_2 {
    public final int index;
    public final H.d0_2 visibleState;

    public SpoofToggleContent(H.d0_2 visibleState, int index) {
        this.index = index;
        this.visibleState = visibleState;
    }

    @Override // X2.f_2
    public final Object h(Object first, Object second, Object third) {
        K2.n_2 unit = K2.n_2.a;
        H.d0_2 state = this.visibleState;
        int variant = this.index;
        switch (variant) {
            case 0:
                k.s_2 scope = (k.s_2) first;
                H.q_2 composer = (H.q_2) second;
                ((Number) third).intValue();
                Y2.i_2.f(scope, "$this$AnimatedVisibility");
                composer.T(-1424489302);
                // The action is created only when H.m_2.a comes back, with no input check. It
                // therefore keeps the state captured on first composition.
                Object remembered = composer.H();
                if (remembered == H.m_2.a) {
                    remembered = new StateAction(state, 2);
                    composer.d0(remembered);
                }
                a_2 onClick = (a_2) remembered;
                composer.q(false);
                N1_2.i(onClick, null, false, null, null, MapComposables.iconButtonContent, composer, 196614);
                return unit;
            default:
                q.T_2 rowScope = (q.T_2) first;
                H.q_2 composer2 = (H.q_2) second;
                int changed = ((Number) third).intValue();
                Y2.i_2.f(rowScope, "$this$ExtendedFloatingActionButton");
                // The body runs unless changed & 17 equals 16 and composer2.y() is true. For
                // example, changed = 16 leaves the choice to y(), while changed = 17 always runs
                // the body.
                if ((changed & 17) != 16 || !composer2.y()) {
                    g0.e_2 icon;
                    if (((Boolean) state.getValue()).booleanValue()) {
                        icon = j0.c_2.c;
                        // The vector is built once and stored in the static field, so every later
                        // composition reuses that same instance.
                        if (icon == null) {
                            g0.d_2 builder = new g0.d_2("Filled.Stop", false);
                            int fillType = g0.A_2.a;
                            a0.S_2 fill = new a0.S_2(a0.v_2.b);
                            ArrayList arrayList = new ArrayList(32);
                            arrayList.add(new g0.m_2(6.0f, 6.0f));
                            arrayList.add(new g0.q_2(12.0f));
                            arrayList.add(new g0.t_2(12.0f));
                            arrayList.add(new g0.k_2(6.0f));
                            arrayList.add(g0.i_2.b);
                            g0.d_2.a(builder, arrayList, fill);
                            icon = builder.b();
                            j0.c_2.c = icon;
                        }
                    } else {
                        icon = z3.l_2.b;
                        // Same lazy build-and-store as the other branch, kept in its own static
                        // field.
                        if (icon == null) {
                            g0.d_2 builder = new g0.d_2("Filled.PlayArrow", false);
                            int fillType = g0.A_2.a;
                            a0.S_2 fill = new a0.S_2(a0.v_2.b);
                            ArrayList arrayList = new ArrayList(32);
                            arrayList.add(new g0.m_2(8.0f, 5.0f));
                            arrayList.add(new g0.t_2(14.0f));
                            arrayList.add(new g0.r_2(11.0f, -7.0f));
                            arrayList.add(g0.i_2.b);
                            g0.d_2.a(builder, arrayList, fill);
                            icon = builder.b();
                            z3.l_2.b = icon;
                        }
                    }
                    // The icon, its description and the label each read the same Boolean, so all
                    // three flip together.
                    String description = ((Boolean) state.getValue()).booleanValue() ? "Stop" : "Start";
                    o1_2.a(icon, description, androidx.compose.foundation.layout.c_2.j(T.n_2.a, 24), 0L, composer2, 384, 8);
                    q.c_2.a(composer2, androidx.compose.foundation.layout.c_2.n(12));
                    String label = ((Boolean) state.getValue()).booleanValue() ? "Stop spoofing" : "Start spoofing";
                    V4.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((e5) composer2.l(f5.a)).m, composer2, 0, 0, 65534);
                } else {
                    composer2.M();
                }
                return unit;
        }
    }
}
