package app.map;

import E.A0_2;
import E.W0_2;
import E.w0_2;
import E.y0_2;

import H.Y0_2;

import X2.a_2;

import labels.ModeLabel;

import model.SpoofMode;

import viewmodel.ModeViewModel;

/**
 * Chip for one SpoofMode. Its selection is computed from the state string and mode.name(), so
 * renaming a constant changes which stored values select it.
 */
public final class ModeItemContent implements X2.f_2 {
    public final SpoofMode mode;
    public final H.d0_2 selectedModeState;
    public final ModeViewModel viewModel;

    public ModeItemContent(SpoofMode mode, ModeViewModel viewModel, H.d0_2 selectedModeState) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.selectedModeState = selectedModeState;
    }

    @Override // X2.f_2
    public final Object h(Object first, Object second, Object third) {
        r.d_2 itemScope = (r.d_2) first;
        H.q_2 composer = (H.q_2) second;
        int changed = ((Number) third).intValue();
        Y2.i_2.f(itemScope, "$this$item");
        if ((changed & 17) != 16 || !composer.y()) {
            boolean selected = Y2.i_2.a((String) this.selectedModeState.getValue(), this.mode.name());
            composer.T(-959345619);
            ModeViewModel viewModel = this.viewModel;
            // A single | keeps both checks running, so a change of mode or of view model both
            // rebuild the action.
            boolean inputsChanged = composer.i(viewModel) | composer.g(this.mode);
            Object remembered = composer.H();
            if (inputsChanged || remembered == H.m_2.a) {
                // The action is built with variant 1 and this chip's mode, so each chip's click is
                // tied to its own mode.
                remembered = new ActionRunner(this.viewModel, 1, this.mode);
                composer.d0(remembered);
            }
            a_2 onClick = (a_2) remembered;
            composer.q(false);
            SpoofMode mode = this.mode;
            P.a_2 label = P.f_2.b(1067608527, new ModeLabel(4, mode), composer);
            float defaultsValue = W0_2.a;
            Y0_2 colorSchemeLocal = A0_2.a;
            w0_2.c(selected, onClick, label, null, false, null, null, null, W0_2.a(((y0_2) composer.l(colorSchemeLocal)).c, ((y0_2) composer.l(colorSchemeLocal)).d, composer), null, null, null, composer, 384, 0);
        } else {
            composer.M();
        }
        return K2.n_2.a;
    }
}
