package app.map;

import model.MovementMode;
import viewmodel.MapViewModel;
import viewmodel.UpdateModeTask;

public final class ModeChangeSuspend extends Q2.i_2 implements X2.e_2 {
    public final MovementMode actualActionIcon;
    public final MapViewModel content;

    public ModeChangeSuspend(MapViewModel viewModel, MovementMode mode, O2.d_2 continuation) {
        super(2, continuation);
        this.content = viewModel;
        this.actualActionIcon = mode;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return new ModeChangeSuspend(this.content, this.actualActionIcon, (O2.d_2) continuation).q(K2.n_2.a);
    }

    @Override
    public final O2.d_2 n(O2.d_2 continuation, Object value) {
        return new ModeChangeSuspend(this.content, this.actualActionIcon, continuation);
    }

    @Override
    public final Object q(Object result) {
        a2.d_2.z(result);
        // UpdateModeTask receives the constant's name() string, not the enum. Renaming a
        // MovementMode constant changes the value it gets. actualActionIcon holds that
        // MovementMode.
        String modeName = this.actualActionIcon.name();
        Y2.i_2.f(modeName, "mode");
        i3.z_2.s(androidx.lifecycle.K_2.i(this.content), null, null, new UpdateModeTask(this.content, modeName, null), 3);
        return K2.n_2.a;
    }
}
