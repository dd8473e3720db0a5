/*
 * Draws the map's overlays each time Compose invokes it. It reads the route, start, target and
 * spoofed position from snapshot state, so a change to any of them recomposes the layer. invoke
 * draws the polyline first, then three markers through marker, and wraps each marker in its own
 * keyed group.
 */
package app.loader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerState;
import com.google.maps.android.compose.PolylineKt;
import com.spoofer.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import mapui.LatLngListener;
import model.SpoofedPosition;

/**
 * The map's overlays (GoogleMap's content): the route line, then a marker for the start, the
 * target and the spoofed position, each while it is set. The two listeners are kept with the
 * points they belong to; the stand-in map's markers take no clicks, so nothing calls them here.
 */
public final class MapLayerContent implements Function2<Composer, Integer, Unit> {
    public final LatLngListener onStart;
    public final MutableState start;
    public final LatLngListener onTarget;
    public final MutableState target;
    public final MutableState routePoints;
    public final SpoofedPosition spoofed;

    public MapLayerContent(LatLngListener onStart, MutableState start, LatLngListener onTarget, MutableState target, MutableState routePoints, SpoofedPosition spoofed) {
        this.onStart = onStart;
        this.start = start;
        this.onTarget = onTarget;
        this.target = target;
        this.routePoints = routePoints;
        this.spoofed = spoofed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the changed flags report no new input and the composer allows skipping, the whole
        // body is skipped and the previous overlays stay.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The casts expect the states to hold a List of LatLng and a LatLng or null; any other
        // type throws ClassCastException here.
        PolylineKt.Polyline((List<LatLng>) this.routePoints.getValue(), composer, 0);
        // The three keys differ, so each marker's group is told apart from its neighbours'.
        marker(composer, 1541871233, (LatLng) this.start.getValue(), R.string.marker_start);
        marker(composer, 1541871234, (LatLng) this.target.getValue(), R.string.marker_target);
        // The spoofed position is read from SpoofedPosition's own state rather than from a state
        // passed in like start and target.
        marker(composer, 1541871235, this.spoofed.getPosition().getValue(), R.string.marker_spoofed);
        return Unit.INSTANCE;
    }

    // One group per marker, so a marker that comes and goes keeps the others' slots in place.
    private static void marker(Composer composer, int key, LatLng position, int title) {
        composer.startReplaceGroup(key);
        // A null position opens and closes the group with nothing inside, so the marker is dropped
        // but its group still exists.
        if (position != null) {
            MarkerKt.Marker(new MarkerState(position), StringResources_androidKt.stringResource(title, composer, 0), composer, 0);
        }
        composer.endReplaceGroup();
    }
}
