package app.map;

import E.A0_2;
import E.H4;
import E.M4;
import E.N1_2;
import E.y0_2;

import H.o0;

import X2.a_2;

import common.IconButtonContent;
import fields.LocationFields;

public final class RouteFieldsCard implements X2.f_2 {
    public final X2.c_2 content;
    public final X2.c_2 supportingText;
    public final String text;
    public final X2.e_2 headlineContent;
    public final X2.c_2 leadingContent;
    public final String label;
    public final X2.c_2 trailingContent;
    public final a_2 trailingIcon;

    /**
     * The constructor order differs from how the fields are used. text, content and supportingText
     * feed the From field; label, trailingContent and leadingContent feed the To field.
     */
    public RouteFieldsCard(String text, X2.c_2 content, X2.c_2 supportingText, X2.e_2 headlineContent, String label, X2.c_2 trailingContent, X2.c_2 leadingContent, a_2 trailingIcon) {
        this.text = text;
        this.content = content;
        this.supportingText = supportingText;
        this.headlineContent = headlineContent;
        this.label = label;
        this.trailingContent = trailingContent;
        this.leadingContent = leadingContent;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        q.t_2 columnScope = (q.t_2) scopeArg;
        H.q_2 composer = (H.q_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Y2.i_2.f(columnScope, "$this$Card");
        if ((intValue & 17) == 16) {
            if (composer.y()) {
                composer.M();
                return K2.n_2.a;
            }
        }
        // Unlike the target card, this column gets the bare modifier, so no padding is added here.
        T.n_2 modifier = T.n_2.a;
        q.b_2 arrangement = q.k_2.a;
        q.s_2 measurePolicy = q.q_2.a(T.b_2.p, composer, 0);
        int hash = composer.P_3;
        o0 localMap = composer.n();
        T.q_2 materializedModifier = T.a_2.d(composer, modifier);
        r0.l_2.c.getClass();
        r0.j_2 nodeFactory = r0.k_2.b;
        composer.X();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.g0();
        }
        H.e_2.T(composer, r0.k_2.f, measurePolicy);
        H.e_2.T(composer, r0.k_2.e, localMap);
        r0.i_2 setHash = r0.k_2.g;
        if (composer.O || !Y2.i_2.a(composer.H(), Integer.valueOf(hash))) {
            A.m_2.q(hash, composer, hash, setHash);
        }
        H.e_2.T(composer, r0.k_2.d, materializedModifier);
        T.q_2 fromModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
        M4 m4 = M4.a;
        long fieldColor = a0.v_2.f;
        // Both fields build identical color sets with a0.v_2.f in the same four slots. Change both
        // calls together to keep the fields alike.
        H4 fromColors = M4.c(0L, 0L, 0L, fieldColor, fieldColor, 0L, null, fieldColor, fieldColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477455);
        String fromValue = this.text;
        X2.c_2 fromContent = this.content;
        X2.c_2 fromSupportingText = this.supportingText;
        // headlineContent is passed to both fields.
        X2.e_2 headline = this.headlineContent;
        P.a_2 colors = HomeComposables.fromLeadingIcon;
        LocationFields.LocationField(fromValue, fromContent, fromSupportingText, "From", headline, fromModifier, colors, null, fromColors, composer, 1772544, 128);
        // This sits between the two fields. Its color comes from the B entry of the value read
        // through A0_2.a.
        N1_2.h(androidx.compose.foundation.layout.b_2.l(modifier, 52, 0.0f, 16, 0.0f, 10), 0.0f, ((y0_2) composer.l(A0_2.a)).B, composer, 6, 2);
        T.q_2 toModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
        H4 toColors = M4.c(0L, 0L, 0L, fieldColor, fieldColor, 0L, null, fieldColor, fieldColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477455);
        P.a_2 colors2 = HomeComposables.toLeadingIcon;
        // Only the To field gets a trailing part, built from trailingIcon; the From field passes
        // null there.
        P.a_2 toTrailing = P.f_2.b(1988852946, new IconButtonContent(this.trailingIcon, 1), composer);
        LocationFields.LocationField(this.label, this.trailingContent, this.leadingContent, "To", headline, toModifier, colors2, toTrailing, toColors, composer, 14355456, 0);
        // q(true) closes the column node opened by X().
        composer.q(true);
        return K2.n_2.a;
    }
}
