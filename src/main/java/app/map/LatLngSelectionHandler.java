/*
 * Handles a picked map coordinate in two variants that differ only in where the MapViewModel keeps
 * the point. Each variant rejects a null LatLng, updates the view model first, and then notifies
 * onLocationPicked with the same point.
 */
package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;

import mapui.LatLngListener;

import viewmodel.MapViewModel;

public final class LatLngSelectionHandler implements Function1 {
    public final int index;
    public final LatLngListener onLocationPicked;
    public final MapViewModel viewModel;

    public LatLngSelectionHandler(MapViewModel viewModel, LatLngListener onLocationPicked, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.onLocationPicked = onLocationPicked;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // The cast runs before the switch, so an argument of another type throws
        // ClassCastException in every variant.
        LatLng latLng = (LatLng) arg;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                // Index 0 goes through selectLocation, while the other variant writes
                // startLocation directly.
                this.viewModel.selectLocation(latLng);
                // The listener runs only after the view model update, in both branches.
                this.onLocationPicked.onLatLng(latLng);
                break;
            default:
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                this.viewModel.startLocation.setValue(latLng);
                this.onLocationPicked.onLatLng(latLng);
                break;
        }
        return Unit.INSTANCE;
    }
}
