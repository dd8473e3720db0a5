/*
 * Writes one value into one MapViewModel state per call, with the index choosing the target. Index
 * 0 sets the mode, 1 the joystick speed, 2 the speed, 3 the start source, and any other index a
 * speed preset. Each call returns Unit, so an instance can serve directly as a change callback.
 */
package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.LocationSource;
import model.SpeedPreset;
import model.MapMode;

import viewmodel.MapViewModel;

/**
 * Setter with five variants picked by index. Variants 1 and 2 cast the argument to Float
 * unchecked, and the others reject null through Intrinsics.checkNotNullParameter.
 */
public final class MapStateSetter implements Function1 {
    public final int index;
    public final MapViewModel viewModel;

    public MapStateSetter(MapViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        MapViewModel viewModel = this.viewModel;
        switch (this.index) {
            case 0:
                MapMode mode = (MapMode) arg;
                Intrinsics.checkNotNullParameter(mode, "it");
                viewModel.mode.setValue(mode);
                return unit;
            case 1:
                viewModel.joystickSpeed.setValue((Float) arg);
                return unit;
            case 2:
                viewModel.speed.setValue((Float) arg);
                return unit;
            case 3:
                LocationSource setting = (LocationSource) arg;
                Intrinsics.checkNotNullParameter(setting, "it");
                viewModel.startSource.setValue(setting);
                return unit;
            default:
                SpeedPreset preset = (SpeedPreset) arg;
                Intrinsics.checkNotNullParameter(preset, "it");
                // A preset writes both speedPreset and speed, copying the preset's own speed.
                // Variant 2 later changes speed alone and leaves speedPreset as it was.
                viewModel.speedPreset.setValue(preset);
                viewModel.speed.setValue(preset.speed);
                return unit;
        }
    }
}
