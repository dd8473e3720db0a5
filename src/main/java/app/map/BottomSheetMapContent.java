package app.map;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.loader.StateAction;
import app.loader.StateUpdater;
import ui.ViewModelAction;
import mapui.LatLngListener;
import model.MapMode;
import model.LocationSource;
import model.SpeedPreset;
import data.RouteResult;
import viewmodel.MapViewModel;
import ui.MapScreenKt;

/**
 * Body of the bottom sheet scaffold. It unpacks the captured states and builds cached callbacks
 * for MapScreen. All state is passed in, so this class holds no state of its own.
 */
public final class BottomSheetMapContent implements Function3 {

    public final MapViewModel mapState;
    public final LatLngListener onMarkerClick;
    public final LatLngListener onMapClick;
    public final MutableState mapType;
    public final MutableState cameraTarget;
    public final MutableState isTrafficEnabled;
    public final MutableState title;
    public final MutableState snippet;
    public final MutableState markerAlpha;
    public final MutableState markerIcon;
    public final MutableState zoomLevel;
    public final MutableState markerType;
    public final MutableState clusterState;
    public final MutableState latitude;
    public final MutableState isSelected;
    public final MutableState label;
    public final MutableState rotation;
    public final MutableState longitude;
    public final MutableState bearing;
    public final MutableState onDismiss;

    public BottomSheetMapContent(
            MapViewModel mapState,
            LatLngListener onMarkerClick,
            LatLngListener onMapClick,
            MutableState mapType,
            MutableState cameraTarget,
            MutableState isTrafficEnabled,
            MutableState title,
            MutableState snippet,
            MutableState markerAlpha,
            final MutableState markerIcon,
            final MutableState zoomLevel,
            final MutableState markerType,
            final MutableState clusterState,
            final MutableState latitude,
            final MutableState isSelected,
            final MutableState label,
            final MutableState rotation,
            final MutableState longitude,
            final MutableState bearing,
            final MutableState onDismiss
    ) {
        this.mapState = mapState;
        this.onMarkerClick = onMarkerClick;
        this.onMapClick = onMapClick;
        this.mapType = mapType;
        this.cameraTarget = cameraTarget;
        this.isTrafficEnabled = isTrafficEnabled;
        this.title = title;
        this.snippet = snippet;
        this.markerAlpha = markerAlpha;
        this.markerIcon = markerIcon;
        this.zoomLevel = zoomLevel;
        this.markerType = markerType;
        this.clusterState = clusterState;
        this.latitude = latitude;
        this.isSelected = isSelected;
        this.label = label;
        this.rotation = rotation;
        this.longitude = longitude;
        this.bearing = bearing;
        this.onDismiss = onDismiss;
    }

    /**
     * Each remembered callback sits in its own replace group with a fixed key. The groups must
     * keep this order, and each must read exactly one remembered slot, or a cached value gets
     * handed to the wrong callback.
     */
    @Override
    public final Object invoke(Object o, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) o;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BottomSheetScaffold");
        // The frame is skipped only when the masked flags equal 16 and the composer allows
        // skipping. For example, 0x10 & 0x11 = 16 may skip, while 0x11 gives 17, so the body
        // always runs.
        int i = intValue & 0x11;
        if (i == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // All states are read up front, before any group opens, so the values passed below come
        // from one consistent read.
        MapMode mapType = (MapMode) this.mapType.getValue();
        LatLng cameraTarget = (LatLng) this.cameraTarget.getValue();
        boolean isTrafficEnabled = (Boolean) this.isTrafficEnabled.getValue();
        MutableState title = this.title;
        String title2 = (String) title.getValue();
        MutableState snippet = this.snippet;
        String snippet2 = (String) snippet.getValue();

        float markerAlpha = ((Number) this.markerAlpha.getValue()).floatValue();
        LocationSource markerIcon = (LocationSource) this.markerIcon.getValue();
        float zoomLevel = ((Number) this.zoomLevel.getValue()).floatValue();
        SpeedPreset markerType = (SpeedPreset) this.markerType.getValue();
        RouteResult clusterState = (RouteResult) this.clusterState.getValue();
        double latitude = ((Number) this.latitude.getValue()).doubleValue();
        boolean isSelected = ((Boolean) this.isSelected.getValue()).booleanValue();
        String label = (String) this.label.getValue();
        float rotation = ((Number) this.rotation.getValue()).floatValue();
        double longitude = ((Number) this.longitude.getValue()).doubleValue();
        float bearing = ((Number) this.bearing.getValue()).floatValue();

        composer.startReplaceGroup(1026407062);
        MapViewModel mapState = this.mapState;
        boolean changed = composer.changedInstance(mapState);
        Object objectNEW = composer.rememberedValue();
        // Uses the non-short-circuit OR so that changedInstance is always evaluated. A new
        // mapState instance, or an empty slot on first composition, rebuilds the callback.
        // Otherwise the cached one is reused.
        if (changed | (objectNEW == Composer.Companion.getEmpty())) {
            objectNEW = new MapStateSetter(mapState, 0);
            composer.updateRememberedValue(objectNEW);
        }
        Function1 onLimitFlag = (Function1) objectNEW;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026411827);
        objectNEW = composer.rememberedValue();
        // There is no key here, so this callback is built once and keeps the onDismiss state
        // captured then. A different state object passed later is not picked up.
        if (objectNEW == Composer.Companion.getEmpty()) {
            objectNEW = new StateAction(this.onDismiss, 5);
            composer.updateRememberedValue(objectNEW);
        }
        Function0 onClose = (Function0) objectNEW;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026415853);
        objectNEW = composer.rememberedValue();
        if (objectNEW == Composer.Companion.getEmpty()) {
            // Like the group above, this is keyed only on an empty slot, so it stays bound to the
            // title state captured on first composition.
            objectNEW = new StateUpdater(title, 2);
            composer.updateRememberedValue(objectNEW);
        }
        Function1 onTitle = (Function1) objectNEW;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026417643);
        objectNEW = composer.rememberedValue();
        if (objectNEW == Composer.Companion.getEmpty()) {
            // Bound once to the first snippet state, for the same reason as the title callback.
            objectNEW = new StateUpdater(snippet, 3);
            composer.updateRememberedValue(objectNEW);
        }
        Function1 setSnippet = (Function1) objectNEW;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026419490);
        changed = composer.changedInstance(mapState);
        LatLngListener onMarkerClick = this.onMarkerClick;
        // The callback captures both mapState and the listener. Replacing either one must rebuild
        // it, or it would call a stale listener.
        changed |= composer.changedInstance(onMarkerClick);
        objectNEW = composer.rememberedValue();
        if (changed | (objectNEW == Composer.Companion.getEmpty())) {
            objectNEW = new LatLngSelectionHandler(mapState, onMarkerClick, 1);
            composer.updateRememberedValue(objectNEW);
        }
        Function1 onGesture = (Function1) objectNEW;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026424613);
        changed = composer.changedInstance(mapState);
        objectNEW = composer.rememberedValue();
        if (changed | (objectNEW == Composer.Companion.getEmpty())) {
            // The first argument is an index passed to ViewModelAction. The same class is built with
            // 5 in PlaceScreenContent, so the number must stay paired with this use.
            objectNEW = new ViewModelAction(4, mapState);
            composer.updateRememberedValue(objectNEW);
        }
        Function0 withMap = (Function0) objectNEW;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026435738);
        changed = composer.changedInstance(mapState);
        objectNEW = composer.rememberedValue();
        if (changed | (objectNEW == Composer.Companion.getEmpty())) {
            // The MapStateSetter variants differ only in the trailing index (0 to 4 across this
            // method). Each group owns one index, and swapping indices swaps which callback
            // MapScreen receives.
            objectNEW = new MapStateSetter(mapState, 2);
            composer.updateRememberedValue(objectNEW);
        }
        Function1 withLabel = (Function1) objectNEW;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026438715);
        changed = composer.changedInstance(mapState);
        objectNEW = composer.rememberedValue();
        if (changed | (objectNEW == Composer.Companion.getEmpty())) {
            objectNEW = new MapStateSetter(mapState, 3);
            composer.updateRememberedValue(objectNEW);
        }
        Function1 onClose2 = (Function1) objectNEW;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026443743);
        changed = composer.changedInstance(mapState);
        objectNEW = composer.rememberedValue();
        if (changed | (objectNEW == Composer.Companion.getEmpty())) {
            objectNEW = new MapStateSetter(mapState, 4);
            composer.updateRememberedValue(objectNEW);
        }
        Function1 withLatLng = (Function1) objectNEW;
        composer.endReplaceGroup();

        // The latitude is boxed once here and passed as a Double object to MapScreen.
        Double boxedLatitude = latitude;

        composer.startReplaceGroup(1026452349);
        changed = composer.changedInstance(mapState);
        objectNEW = composer.rememberedValue();
        if (changed | (objectNEW == Composer.Companion.getEmpty())) {
            objectNEW = new MapStateSetter(mapState, 1);
            composer.updateRememberedValue(objectNEW);
        }
        Function1 withZoom = (Function1) objectNEW;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026432551);
        changed = composer.changedInstance(mapState);
        objectNEW = composer.rememberedValue();
        if (changed | (objectNEW == Composer.Companion.getEmpty())) {
            // Passed a null second argument. It is rebuilt whenever the mapState instance changes.
            objectNEW = new MapStateEffect(mapState, null);
            composer.updateRememberedValue(objectNEW);
        }
        Function2 markerGroup = (Function2) objectNEW;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026427202);
        changed = composer.changedInstance(mapState);
        LatLngListener onMapClick = this.onMapClick;
        // Keyed on mapState and onMapClick, the same way the marker listener group is keyed.
        changed |= composer.changedInstance(onMapClick);
        objectNEW = composer.rememberedValue();
        if (changed | (objectNEW == Composer.Companion.getEmpty())) {
            objectNEW = new LatLngSelectionHandler(mapState, onMapClick, 0);
            composer.updateRememberedValue(objectNEW);
        }
        Function1 onSpoof = (Function1) objectNEW;
        composer.endReplaceGroup();

        // Argument order must match MapScreen exactly. The trailing integers are the flag
        // words that function expects and must stay in step with the argument list.
        MapScreenKt.MapScreen(
                mapType,
                onLimitFlag,
                cameraTarget,
                isTrafficEnabled,
                onClose,
                title2,
                snippet2,
                onTitle,
                setSnippet,
                onGesture,
                withMap,
                markerAlpha,
                withLabel,
                markerIcon,
                onClose2,
                zoomLevel,
                markerType,
                withLatLng,
                clusterState,
                boxedLatitude,
                isSelected,
                label,
                rotation,
                withZoom,
                longitude,
                bearing,
                markerGroup,
                onSpoof,
                composer,
                113270784,
                0,
                0);

        return Unit.INSTANCE;
    }
}
