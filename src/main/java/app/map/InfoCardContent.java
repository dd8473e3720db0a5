package app.map;

import E.A0_2;
import E.N1_2;
import E.N3;
import E.O3;
import E.V4;
import E.e5;
import E.f5;
import E.y0_2;

import H.o0;

import T.a_2;

import format.FormatUtils;
import navigation.RouteInfo;

/**
 * Mode picks both the layout and the type that data must hold. Mode 0 needs a String, mode 1 a
 * String that may be null, and any other mode a RouteInfo. A mismatched type fails with
 * ClassCastException at the cast.
 */
public final class InfoCardContent implements X2.f_2 {

    public final int mode;
    public final Object data;

    public InfoCardContent(int mode, Object data) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final Object h(Object scopeObj, Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                q.t_2 cardScope = (q.t_2) scopeObj;
                H.q_2 composer = (H.q_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Y2.i_2.f(cardScope, "$this$Card");
                // Skip when nothing changed and the composer allows skipping
                if ((intValue & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    T.q_2 modifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.i(12), 1.0f);
                    T.h_2 alignment = T.b_2.n;
                    q.S_2 policy = q.Q_2.a(q.k_2.a, alignment, composer, 48);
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
                    if (composer.O || !Y2.i_2.a(composer.H(), keyHash)) {
                        A.m_2.q(keyHash, composer, keyHash, setKeyHash);
                    }
                    H.e_2.T(composer, r0.k_2.d, materialized);
                    V4.b((String) this.data, null, ((y0_2) composer.l(A0_2.a)).z, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((e5) composer.l(f5.a)).k, composer, 0, 0, 65530);
                    composer.q(true);
                }
                return K2.n_2.a;
            case 1:
                k.s_2 anim = (k.s_2) scopeObj;
                H.q_2 composer2 = (H.q_2) composerObj;
                ((Number) changedObj).intValue();
                Y2.i_2.f(anim, "$this$AnimatedVisibility");
                String str = (String) this.data;
                // Only show the card when there is a message
                if (str != null) {
                    q.c_2.a(composer2, androidx.compose.foundation.layout.c_2.d(T.n_2.a, 12));
                    // The card body is a nested mode-0 InfoCardContent that holds the same
                    // message.
                    N1_2.e(androidx.compose.foundation.layout.c_2.c(T.n_2.a, 1.0f), ((N3) composer2.l(O3.a)).c, N1_2.n(((y0_2) composer2.l(A0_2.a)).y, composer2), null, null, P.f_2.b(-1374170075, new InfoCardContent(0, str), composer2), composer2, 196614);
                }
                return K2.n_2.a;
            default:
                q.t_2 cardScope2 = (q.t_2) scopeObj;
                H.q_2 composer3 = (H.q_2) composerObj;
                int intValue2 = ((Number) changedObj).intValue();
                Y2.i_2.f(cardScope2, "$this$Card");
                // Same skip rule as mode 0.
                if ((intValue2 & 17) == 16 && composer3.y()) {
                    composer3.M();
                } else {
                    T.q_2 modifier2 = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.i(12), 1.0f);
                    q.S_2 policy2 = q.Q_2.a(q.k_2.f, T.b_2.m, composer3, 6);
                    int keyHash2 = composer3.P_3;
                    o0 localMap2 = composer3.n();
                    T.q_2 materialized2 = a_2.d(composer3, modifier2);
                    r0.l_2.c.getClass();
                    r0.j_2 factory2 = r0.k_2.b;
                    composer3.X();
                    if (composer3.O) {
                        composer3.m(factory2);
                    } else {
                        composer3.g0();
                    }
                    H.e_2.T(composer3, r0.k_2.f, policy2);
                    H.e_2.T(composer3, r0.k_2.e, localMap2);
                    r0.i_2 setKeyHash2 = r0.k_2.g;
                    if (composer3.O || !Y2.i_2.a(composer3.H(), keyHash2)) {
                        A.m_2.q(keyHash2, composer3, keyHash2, setKeyHash2);
                    }
                    H.e_2.T(composer3, r0.k_2.d, materialized2);
                    RouteInfo routeInfo = (RouteInfo) this.data;
                    // String.concat throws NullPointerException when its argument is null, so
                    // formatDistance must not return null here.
                    V4.b("Route: ".concat(FormatUtils.formatDistance(routeInfo.distance)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((e5) composer3.l(f5.a)).n, composer3, 0, 0, 65534);
                    // String concatenation with + accepts null and would print "null" if formatEta
                    // returned it.
                    V4.b("ETA: " + FormatUtils.formatEta(routeInfo.eta), null, ((y0_2) composer3.l(A0_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((e5) composer3.l(f5.a)).n, composer3, 0, 0, 65530);
                    composer3.q(true);
                }
                return K2.n_2.a;
        }
    }
}
