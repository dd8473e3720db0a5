package app.map;

import model.MapSetting;
import model.SpeedPreset;
import model.SpoofMode;

import viewmodel.MapViewModel;

/**
 * Setter with five variants picked by index. Variants 1 and 2 cast the argument to Float
 * unchecked, and the others reject null through Y2.i_2.f.
 */
public final class MapStateSetter implements X2.c_2 {
    public final int index;
    public final MapViewModel viewModel;

    public MapStateSetter(MapViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override // X2.c_2
    public final Object m(Object arg) {
        K2.n_2 unit = K2.n_2.a;
        int variant = this.index;
        MapViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                SpoofMode mode = (SpoofMode) arg;
                Y2.i_2.f(mode, "it");
                viewModel.mode.l(null, mode);
                return unit;
            case 1:
                viewModel.radius.l(null, (Float) arg);
                return unit;
            case 2:
                viewModel.speed.l(null, (Float) arg);
                return unit;
            case 3:
                MapSetting setting = (MapSetting) arg;
                Y2.i_2.f(setting, "it");
                viewModel.mapSetting.l(null, setting);
                return unit;
            default:
                SpeedPreset preset = (SpeedPreset) arg;
                Y2.i_2.f(preset, "it");
                // The preset is stored first and its speed second, so speed always ends up
                // matching the chosen preset.
                viewModel.speedPreset.l(null, preset);
                viewModel.speed.l(null, preset.speed);
                return unit;
        }
    }
}
