package app.map;

import E.A0_2;
import E.A3_2;
import E.H3;
import E.V4;
import E.W3;
import E.e5;
import E.f5;
import E.w0_2;
import E.y0_2;

import H.Y0_2;
import H.o0;

import X2.a_2;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

import model.LocationMode;

/**
 * One instance serves three bodies. kind fixes how payload and extra are cast, so a mismatched
 * pair fails with a ClassCastException on the first call.
 */
public final class MapScreenContent implements X2.f_2 {
    public final int kind;
    public final Object payload;
    public final Object extra;

    public MapScreenContent(Object payload, int kind, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        K2.n_2 unit = K2.n_2.a;
        Object extraValue = this.extra;
        Object payloadValue = this.payload;
        // kind picks the composable body: mode buttons, target card or top bar actions
        switch (this.kind) {
            case 0:
                W3 buttonRowScope = (W3) scopeArg;
                H.q_2 composer = (H.q_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Y2.i_2.f(buttonRowScope, "$this$SingleChoiceSegmentedButtonRow");
                // If the low bits of changedArg are unset, the scope is checked through composer.g
                // and 4 or 2 is ORed in, so the skip test below sees a settled value.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(buttonRowScope) ? 4 : 2;
                }
                // This returns early only when the masked bits equal 18 and composer.y() is true.
                // Any other combination emits the full row.
                if ((intValue & 19) == 18) {
                    if (composer.y()) {
                        composer.M();
                        return unit;
                    }
                }
                LocationMode selectedMode = (LocationMode) payloadValue;
                // Exactly one button is selected when selectedMode is STATIC, DIRECTIONS or
                // JOYSTICK. Any other mode leaves all three unselected.
                boolean isStatic = selectedMode == LocationMode.STATIC;
                // Each T call is closed by q(false) before its button is emitted. Keep them paired
                // when adding or removing a button.
                composer.T(2033386580);
                X2.c_2 onModeChange = (X2.c_2) extraValue;
                boolean changed = composer.g(onModeChange);
                // The action is rebuilt only when onModeChange changed or the slot holds the empty
                // marker. Otherwise the stored instance is reused across calls.
                Object staticClick = composer.H();
                H.X_2 empty = H.m_2.a;
                if (changed || staticClick == empty) {
                    staticClick = new ModeClickAction(2, onModeChange);
                    composer.d0(staticClick);
                }
                a_2 onStaticClick = (a_2) staticClick;
                composer.q(false);
                float buttonDefault = A3_2.a;
                // The index passed to A3_2.a matches each button's position in emission order: 0,
                // 1, 2.
                a0.P_2 staticShape = A3_2.a(0, composer);
                P.a_2 staticIcon = HomeComposables.staticIcon;
                P.a_2 staticLabel = HomeComposables.staticLabel;
                // This keeps bits 1 to 3 of changedArg and adds fixed flags. The same value goes
                // to all three buttons.
                int flags = (intValue & 14) | 805306368;
                H3.a(buttonRowScope, isStatic, onStaticClick, staticShape, null, false, null, null, null, staticIcon, staticLabel, composer, flags, 6);
                composer.T(2033400408);
                boolean changedDirections = composer.g(onModeChange);
                Object directionsClick = composer.H();
                if (changedDirections || directionsClick == empty) {
                    directionsClick = new ModeClickAction(3, onModeChange);
                    composer.d0(directionsClick);
                }
                a_2 onDirectionsClick = (a_2) directionsClick;
                composer.q(false);
                H3.a(buttonRowScope, selectedMode == LocationMode.DIRECTIONS, onDirectionsClick, A3_2.a(1, composer), null, false, null, null, null, HomeComposables.directionsIcon, HomeComposables.directionsLabel, composer, flags, 6);
                composer.T(2033414550);
                boolean changedJoystick = composer.g(onModeChange);
                Object joystickClick = composer.H();
                if (changedJoystick || joystickClick == empty) {
                    joystickClick = new ModeClickAction(4, onModeChange);
                    composer.d0(joystickClick);
                }
                a_2 onJoystickClick = (a_2) joystickClick;
                composer.q(false);
                H3.a(buttonRowScope, selectedMode == LocationMode.JOYSTICK, onJoystickClick, A3_2.a(2, composer), null, false, null, null, null, HomeComposables.joystickIcon, HomeComposables.joystickLabel, composer, flags, 6);
                return unit;
            case 1:
                q.t_2 columnScope = (q.t_2) scopeArg;
                H.q_2 cardComposer = (H.q_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Y2.i_2.f(columnScope, "$this$Card");
                // The card body skips under the same rule with mask 17 and value 16. No scope bits
                // are computed here.
                if ((intValue2 & 17) == 16) {
                    if (cardComposer.y()) {
                        cardComposer.M();
                        return unit;
                    }
                }
                T.n_2 modifier = T.n_2.a;
                T.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(16);
                q.b_2 arrangement = q.k_2.a;
                q.s_2 measurePolicy = q.q_2.a(T.b_2.p, cardComposer, 0);
                int hash = cardComposer.P_3;
                o0 localMap = cardComposer.n();
                T.q_2 materializedModifier = T.a_2.d(cardComposer, paddedModifier);
                r0.l_2.c.getClass();
                r0.j_2 nodeFactory = r0.k_2.b;
                cardComposer.X();
                // A node is created through nodeFactory only when composer.O is set. Otherwise
                // g0() is taken.
                if (cardComposer.O) {
                    cardComposer.m(nodeFactory);
                } else {
                    cardComposer.g0();
                }
                H.e_2.T(cardComposer, r0.k_2.f, measurePolicy);
                H.e_2.T(cardComposer, r0.k_2.e, localMap);
                r0.i_2 setHash = r0.k_2.g;
                // The hash is written only when O is set or the stored value differs from the
                // current hash.
                if (cardComposer.O || !Y2.i_2.a(cardComposer.H(), Integer.valueOf(hash))) {
                    A.m_2.q(hash, cardComposer, hash, setHash);
                }
                H.e_2.T(cardComposer, r0.k_2.d, materializedModifier);
                A0.K_2 titleStyle = ((e5) cardComposer.l(f5.a)).n;
                Y0_2 colorSchemeLocal = A0_2.a;
                V4.b("Target Location", null, ((y0_2) cardComposer.l(colorSchemeLocal)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, cardComposer, 6, 0, 65530);
                q.c_2.a(cardComposer, androidx.compose.foundation.layout.c_2.d(modifier, 8));
                LatLng latLng = (LatLng) payloadValue;
                double latitude = latLng.latitude;
                // Zero counts as north, and for longitude as east, because both tests use >= 0.
                String latHemisphere = latitude >= 0.0d ? "N" : "S";
                double longitude = latLng.longitude;
                String lonHemisphere = longitude >= 0.0d ? "E" : "W";
                // This shows absolute values with hemisphere letters, e.g. (-33.86785, 151.20732)
                // gives "33.8679° S, 151.2073° E". String.format uses the default locale, so the
                // decimal separator can be a comma.
                V4.b(String.format("%.4f° %s, %.4f° %s", Arrays.copyOf(new Object[]{Double.valueOf(Math.abs(latitude)), latHemisphere, Double.valueOf(Math.abs(longitude)), lonHemisphere}, 4)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((e5) cardComposer.l(f5.a)).f, cardComposer, 0, 0, 65534);
                q.c_2.a(cardComposer, androidx.compose.foundation.layout.c_2.d(modifier, 4));
                Object[] coordinates = {Double.valueOf(latLng.latitude), Double.valueOf(longitude)};
                A0.K_2 coordinatesStyle = ((e5) cardComposer.l(f5.a)).l;
                // This shows signed values to six places; the same point gives "-33.867850,
                // 151.207320".
                V4.b(String.format("%.6f, %.6f", Arrays.copyOf(coordinates, 2)), null, ((y0_2) cardComposer.l(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, coordinatesStyle, cardComposer, 0, 0, 65530);
                q.c_2.a(cardComposer, androidx.compose.foundation.layout.c_2.d(modifier, 12));
                // Here extra is cast to a_2 and passed as the first argument.
                w0_2.a((a_2) extraValue, HomeComposables.targetActionText, null, false, HomeComposables.targetActionIcon, null, null, null, null, null, null, cardComposer, 24624, 0, 2028);
                // q(true) closes the column node opened by X() above.
                cardComposer.q(true);
                return unit;
            default:
                q.T_2 rowScope = (q.T_2) scopeArg;
                H.q_2 barComposer = (H.q_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                Y2.i_2.f(rowScope, "$this$TopAppBar");
                if ((intValue3 & 6) == 0) {
                    intValue3 |= barComposer.g(rowScope) ? 4 : 2;
                }
                if ((intValue3 & 19) == 18) {
                    if (barComposer.y()) {
                        barComposer.M();
                        return unit;
                    }
                }
                // Actions are only shown while the list held by the payload state is non-empty
                androidx.compose.animation.a_2.b(rowScope, !((List) ((H.d0_2) payloadValue).getValue()).isEmpty(), null, k.B.b(null, 3), k.B.c(null, 3), null, P.f_2.b(-951979561, new TopBarActions((H.d0_2) extraValue, 0), barComposer), barComposer, (intValue3 & 14) | 1600512);
                return unit;
        }
    }
}
