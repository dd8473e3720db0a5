package app.map;

import E.A0_2;
import E.W0_2;
import E.w0_2;
import E.y0_2;

import H.Y0_2;

import X2.a_2;

import ui.ViewModelAction;

import viewmodel.ModeViewModel;

/**
 * The constructor's argument order sets the variant. (state, viewModel) gives index 1 and
 * (viewModel, state) gives index 0, so swapping the arguments changes what is drawn.
 */
public final class ControlItemContent implements X2.f_2 {
    public final int index;
    public final H.d0_2 state;
    public final ModeViewModel viewModel;

    public ControlItemContent(H.d0_2 state, ModeViewModel viewModel) {
        this.index = 1;
        this.state = state;
        this.viewModel = viewModel;
    }

    public ControlItemContent(ModeViewModel viewModel, H.d0_2 state) {
        this.index = 0;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override // X2.f_2
    public final Object h(Object first, Object second, Object third) {
        K2.n_2 unit = K2.n_2.a;
        H.X_2 empty = H.m_2.a;
        ModeViewModel viewModel = this.viewModel;
        H.d0_2 state = this.state;
        switch (this.index) {
            case 0:
                r.d_2 itemScope = (r.d_2) first;
                H.q_2 composer = (H.q_2) second;
                int changed = ((Number) third).intValue();
                Y2.i_2.f(itemScope, "$this$item");
                // The body runs unless changed & 17 equals 16 and composer.y() is true. Otherwise
                // only composer.M() is called.
                if ((changed & 17) != 16 || !composer.y()) {
                    // The chip counts as selected only while the state holds null.
                    boolean selected = ((String) state.getValue()) == null;
                    composer.T(2102374921);
                    boolean viewModelChanged = composer.i(viewModel);
                    Object remembered = composer.H();
                    // The click action is rebuilt whenever composer.i(viewModel) reports true, so
                    // it never outlives a replaced view model.
                    if (viewModelChanged || remembered == empty) {
                        remembered = new ViewModelAction(2, viewModel);
                        composer.d0(remembered);
                    }
                    a_2 onClick = (a_2) remembered;
                    composer.q(false);
                    P.a_2 label = MapComposables.defaultChipLabel;
                    float defaultsValue = W0_2.a;
                    Y0_2 colorSchemeLocal = A0_2.a;
                    w0_2.c(selected, onClick, label, null, false, null, null, null, W0_2.a(((y0_2) composer.l(colorSchemeLocal)).c, ((y0_2) composer.l(colorSchemeLocal)).d, composer), null, null, null, composer, 384, 0);
                } else {
                    composer.M();
                }
                return unit;
            default:
                r.d_2 itemScope2 = (r.d_2) first;
                H.q_2 composer2 = (H.q_2) second;
                int changed2 = ((Number) third).intValue();
                Y2.i_2.f(itemScope2, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.y()) {
                    T.n_2 modifierBase = T.n_2.a;
                    T.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f);
                    q.b_2 arrangement = q.k_2.a;
                    q.h_2 spacing = new q.h_2(8);
                    composer2.T(75464094);
                    // A single | is used so that both checks always run, even when the first one
                    // is already true.
                    boolean inputsChanged = composer2.g(state) | composer2.i(viewModel);
                    Object remembered2 = composer2.H();
                    if (inputsChanged || remembered2 == empty) {
                        // Index 0 gives the LazyRow content: one control chip, then one chip per
                        // mode.
                        remembered2 = new JoystickPanelContent(viewModel, state, 0);
                        composer2.d0(remembered2);
                    }
                    X2.c_2 content = (X2.c_2) remembered2;
                    composer2.q(false);
                    f.a_2.e(fillWidth, null, null, false, spacing, null, null, false, content, composer2, 24582);
                    // A 16-unit spacer follows the row.
                    q.c_2.a(composer2, androidx.compose.foundation.layout.c_2.d(modifierBase, 16));
                } else {
                    composer2.M();
                }
                return unit;
        }
    }
}
