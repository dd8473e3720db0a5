package app.map;

import com.google.android.gms.maps.model.LatLng;

import ui.LocationListener;

import viewmodel.MapViewModel;

/**
 * Both variants update the view model before notifying onLocationPicked. The listener therefore
 * sees the new state.
 */
public final class LatLngSelectionHandler implements X2.c_2 {
    public final int index;
    public final LocationListener onLocationPicked;
    public final MapViewModel viewModel;

    public LatLngSelectionHandler(MapViewModel viewModel, LocationListener onLocationPicked, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.onLocationPicked = onLocationPicked;
    }

    @Override // X2.c_2
    public final Object m(Object arg) {
        LatLng latLng = (LatLng) arg;
        switch (this.index) {
            case 0:
                Y2.i_2.f(latLng, "latLng");
                // Index 0 goes through selectLocation, while the other variant writes
                // pickedLocation directly.
                this.viewModel.selectLocation(latLng);
                this.onLocationPicked.onLocation(latLng);
                break;
            default:
                Y2.i_2.f(latLng, "latLng");
                this.viewModel.pickedLocation.l(null, latLng);
                this.onLocationPicked.onLocation(latLng);
                break;
        }
        return K2.n_2.a;
    }
}
