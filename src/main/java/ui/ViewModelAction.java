/*
 * Runs one of three fixed screen actions as a Kotlin Function0 that Compose can take as a
 * callback. The constructor pairs a kind code with a target, and invoke casts the target to the
 * type that code needs. A kind paired with the wrong target type fails with a ClassCastException.
 * Every path returns Unit.INSTANCE, and a kind other than 2, 4 or 5 falls through with no effect.
 */
package ui;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.maps.android.compose.CameraPositionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.HistoryViewModel;
import viewmodel.MapViewModel;

/**
 * Zero-argument action on a view model; kind picks the action and the target's type.
 */
public final class ViewModelAction implements Function0 {
    public final int kind;
    public final Object target;

    public ViewModelAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                // The "All" chip: no mode filter.
                ((HistoryViewModel) this.target).selectedMode.setValue(null);
                return Unit.INSTANCE;
            case 4:
                // The To field's button.
                ((MapViewModel) this.target).swapRouteEnds();
                return Unit.INSTANCE;
            case 5:
                // The map's small button: back to street level where the camera looks.
                CameraPositionState camera = (CameraPositionState) this.target;
                // The current camera target is kept and only the zoom is reset. move applies the
                // change at once, with no animation.
                camera.move(CameraUpdateFactory.newLatLngZoom(camera.getPosition().target, 16.0f));
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
