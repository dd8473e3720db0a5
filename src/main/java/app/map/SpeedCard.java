package app.map;

import E.A0_2;
import E.V4;
import E.e5;
import E.f5;
import E.y0_2;

import H.Y0_2;
import H.o0;

import T.a_2;

import java.util.Arrays;
import java.util.Locale;

/**
 * Card body with a fixed label above the speed. The speed is stored as given and only rounded when
 * it is formatted.
 */
public final class SpeedCard implements X2.f_2 {
    public final float speed;

    public SpeedCard(float speed) {
        this.speed = speed;
    }

    @Override
    public final Object h(Object scopeObj, Object composerObj, Object changedObj) {
        q.t_2 cardScope = (q.t_2) scopeObj;
        H.q_2 composer = (H.q_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Y2.i_2.f(cardScope, "$this$Card");
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 17) == 16 && composer.y()) {
            composer.M();
        } else {
            T.q_2 modifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.i(12), 1.0f);
            q.S_2 policy = q.Q_2.a(q.k_2.f, T.b_2.m, composer, 6);
            int keyHash = composer.P_3;
            o0 localMap = composer.n();
            T.q_2 materialized = a_2.d(composer, modifier);
            r0.l_2.c.getClass();
            r0.j_2 factory = r0.k_2.b;
            // Create or reuse the layout node, then apply its policy, locals and modifier
            composer.X();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.g0();
            }
            H.e_2.T(composer, r0.k_2.f, policy);
            H.e_2.T(composer, r0.k_2.e, localMap);
            r0.i_2 setKeyHash = r0.k_2.g;
            // The key hash is written only when the node is new or the stored value differs from
            // keyHash, so an unchanged recomposition does no extra write.
            if (composer.O || !Y2.i_2.a(composer.H(), keyHash)) {
                A.m_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            H.e_2.T(composer, r0.k_2.d, materialized);
            Y0_2 textStylesLocal = f5.a;
            A0.K_2 labelStyle = ((e5) composer.l(textStylesLocal)).k;
            Y0_2 colorsLocal = A0_2.a;
            V4.b("Your Speed", null, ((y0_2) composer.l(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
            // %.0f rounds to a whole number, so 42.6f shows as "43 km/h". Locale.US keeps the
            // digits the same whatever the device locale is.
            V4.b(String.format(Locale.US, "%.0f km/h", Arrays.copyOf(new Object[]{Float.valueOf(speed)}, 1)), null, ((y0_2) composer.l(colorsLocal)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((e5) composer.l(textStylesLocal)).h, composer, 0, 0, 65530);
            // Ends the node opened by the X() and m()/g0() sequence above. Keep the two in step
            // when adding children.
            composer.q(true);
        }
        return K2.n_2.a;
    }
}
