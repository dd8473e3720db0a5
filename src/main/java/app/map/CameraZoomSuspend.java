package app.map;

import viewmodel.MapViewModel;
import viewmodel.UpdateZoomTask;

/**
 * This runs once and hands the zoom update for mapHeight to UpdateZoomTask through i3.z_2.s. The
 * value from that call is discarded, and q always returns unit.
 */
public final class CameraZoomSuspend extends Q2.i_2 implements X2.e_2 {
    public final float mapHeight;
    public final MapViewModel overlayContent;

    public CameraZoomSuspend(MapViewModel viewModel, float height, O2.d_2 continuation) {
        super(2, continuation);
        this.overlayContent = viewModel;
        this.mapHeight = height;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return new CameraZoomSuspend(this.overlayContent, this.mapHeight, (O2.d_2) continuation).q(K2.n_2.a);
    }

    @Override
    public final O2.d_2 n(O2.d_2 continuation, Object value) {
        return new CameraZoomSuspend(this.overlayContent, this.mapHeight, continuation);
    }

    @Override
    public final Object q(Object result) {
        a2.d_2.z(result);
        i3.z_2.s(androidx.lifecycle.K_2.i(this.overlayContent), null, null, new UpdateZoomTask(this.overlayContent, this.mapHeight, null), 3);
        return K2.n_2.a;
    }
}
