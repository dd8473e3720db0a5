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

    public final MapViewModel viewModel;
    public final LatLngListener onFromPicked;
    public final LatLngListener onToPicked;
    public final MutableState mode;
    public final MutableState target;
    public final MutableState isSpoofing;
    public final MutableState fromText;
    public final MutableState toText;
    public final MutableState routeSpeed;
    public final MutableState startSource;
    public final MutableState routeProgress;
    public final MutableState preset;
    public final MutableState route;
    public final MutableState travelled;
    public final MutableState routeRunning;
    public final MutableState routeError;
    public final MutableState joystickSpeed;
    public final MutableState heading;
    public final MutableState joystickDistance;
    public final MutableState saveDialogShown;

    public BottomSheetMapContent(
            MapViewModel viewModel,
            LatLngListener onFromPicked,
            LatLngListener onToPicked,
            MutableState mode,
            MutableState target,
            MutableState isSpoofing,
            MutableState fromText,
            MutableState toText,
            MutableState routeSpeed,
            final MutableState startSource,
            final MutableState routeProgress,
            final MutableState preset,
            final MutableState route,
            final MutableState travelled,
            final MutableState routeRunning,
            final MutableState routeError,
            final MutableState joystickSpeed,
            final MutableState heading,
            final MutableState joystickDistance,
            final MutableState saveDialogShown
    ) {
        this.viewModel = viewModel;
        this.onFromPicked = onFromPicked;
        this.onToPicked = onToPicked;
        this.mode = mode;
        this.target = target;
        this.isSpoofing = isSpoofing;
        this.fromText = fromText;
        this.toText = toText;
        this.routeSpeed = routeSpeed;
        this.startSource = startSource;
        this.routeProgress = routeProgress;
        this.preset = preset;
        this.route = route;
        this.travelled = travelled;
        this.routeRunning = routeRunning;
        this.routeError = routeError;
        this.joystickSpeed = joystickSpeed;
        this.heading = heading;
        this.joystickDistance = joystickDistance;
        this.saveDialogShown = saveDialogShown;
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
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BottomSheetScaffold");
        // The frame is skipped only when the masked flags equal 16 and the composer allows
        // skipping.
        if ((changed & 0x11) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // All states are read up front, before any group opens, so the values passed below come
        // from one consistent read.
        MapMode mode = (MapMode) this.mode.getValue();
        LatLng target = (LatLng) this.target.getValue();
        boolean isSpoofing = (Boolean) this.isSpoofing.getValue();
        MutableState fromText = this.fromText;
        String fromTextValue = (String) fromText.getValue();
        MutableState toText = this.toText;
        String toTextValue = (String) toText.getValue();

        float routeSpeed = ((Number) this.routeSpeed.getValue()).floatValue();
        LocationSource startSource = (LocationSource) this.startSource.getValue();
        float routeProgress = ((Number) this.routeProgress.getValue()).floatValue();
        SpeedPreset preset = (SpeedPreset) this.preset.getValue();
        RouteResult route = (RouteResult) this.route.getValue();
        double travelled = ((Number) this.travelled.getValue()).doubleValue();
        boolean routeRunning = ((Boolean) this.routeRunning.getValue()).booleanValue();
        String routeError = (String) this.routeError.getValue();
        float joystickSpeed = ((Number) this.joystickSpeed.getValue()).floatValue();
        double heading = ((Number) this.heading.getValue()).doubleValue();
        float joystickDistance = ((Number) this.joystickDistance.getValue()).floatValue();

        composer.startReplaceGroup(1026407062);
        MapViewModel viewModel = this.viewModel;
        boolean invalid = composer.changedInstance(viewModel);
        Object remembered = composer.rememberedValue();
        // Uses the non-short-circuit OR so that changedInstance is always evaluated. A new
        // viewModel instance, or an empty slot on first composition, rebuilds the callback.
        // Otherwise the cached one is reused.
        if (invalid | (remembered == Composer.Companion.getEmpty())) {
            remembered = new MapStateSetter(viewModel, 0);
            composer.updateRememberedValue(remembered);
        }
        Function1 onModeChange = (Function1) remembered;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026411827);
        remembered = composer.rememberedValue();
        // There is no key here, so this callback is built once and keeps the saveDialogShown state
        // captured then. A different state object passed later is not picked up.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new StateAction(this.saveDialogShown, 5);
            composer.updateRememberedValue(remembered);
        }
        Function0 onSavePlace = (Function0) remembered;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026415853);
        remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            // Like the group above, this is keyed only on an empty slot, so it stays bound to the
            // fromText state captured on first composition.
            remembered = new StateUpdater(fromText, 2);
            composer.updateRememberedValue(remembered);
        }
        Function1 onFromChange = (Function1) remembered;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026417643);
        remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            // Bound once to the first toText state, for the same reason as the fromText callback.
            remembered = new StateUpdater(toText, 3);
            composer.updateRememberedValue(remembered);
        }
        Function1 onToChange = (Function1) remembered;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026419490);
        invalid = composer.changedInstance(viewModel);
        LatLngListener onFromPicked = this.onFromPicked;
        // The callback captures both viewModel and the listener. Replacing either one must rebuild
        // it, or it would call a stale listener.
        invalid |= composer.changedInstance(onFromPicked);
        remembered = composer.rememberedValue();
        if (invalid | (remembered == Composer.Companion.getEmpty())) {
            remembered = new LatLngSelectionHandler(viewModel, onFromPicked, 1);
            composer.updateRememberedValue(remembered);
        }
        Function1 onFromSelected = (Function1) remembered;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026424613);
        invalid = composer.changedInstance(viewModel);
        remembered = composer.rememberedValue();
        if (invalid | (remembered == Composer.Companion.getEmpty())) {
            // The first argument is an index passed to ViewModelAction.
            remembered = new ViewModelAction(4, viewModel);
            composer.updateRememberedValue(remembered);
        }
        Function0 onSwap = (Function0) remembered;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026435738);
        invalid = composer.changedInstance(viewModel);
        remembered = composer.rememberedValue();
        if (invalid | (remembered == Composer.Companion.getEmpty())) {
            // The MapStateSetter variants differ only in the trailing index (0 to 4 across this
            // method). Each group owns one index.
            remembered = new MapStateSetter(viewModel, 2);
            composer.updateRememberedValue(remembered);
        }
        Function1 onRouteSpeedChange = (Function1) remembered;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026438715);
        invalid = composer.changedInstance(viewModel);
        remembered = composer.rememberedValue();
        if (invalid | (remembered == Composer.Companion.getEmpty())) {
            remembered = new MapStateSetter(viewModel, 3);
            composer.updateRememberedValue(remembered);
        }
        Function1 onStartChange = (Function1) remembered;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026443743);
        invalid = composer.changedInstance(viewModel);
        remembered = composer.rememberedValue();
        if (invalid | (remembered == Composer.Companion.getEmpty())) {
            remembered = new MapStateSetter(viewModel, 4);
            composer.updateRememberedValue(remembered);
        }
        Function1 onPresetChange = (Function1) remembered;
        composer.endReplaceGroup();

        // The travelled value is boxed once here and passed as a Double object to MapScreen.
        Double travelledBoxed = travelled;

        composer.startReplaceGroup(1026452349);
        invalid = composer.changedInstance(viewModel);
        remembered = composer.rememberedValue();
        if (invalid | (remembered == Composer.Companion.getEmpty())) {
            remembered = new MapStateSetter(viewModel, 1);
            composer.updateRememberedValue(remembered);
        }
        Function1 onJoystickSpeedChange = (Function1) remembered;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026432551);
        invalid = composer.changedInstance(viewModel);
        remembered = composer.rememberedValue();
        if (invalid | (remembered == Composer.Companion.getEmpty())) {
            // It is rebuilt whenever the viewModel instance changes.
            remembered = new RouteSuggestionLoader(viewModel, null);
            composer.updateRememberedValue(remembered);
        }
        Function2 suggestionLoader = (Function2) remembered;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1026427202);
        invalid = composer.changedInstance(viewModel);
        LatLngListener onToPicked = this.onToPicked;
        // Keyed on viewModel and onToPicked, the same way the onFromPicked group is keyed.
        invalid |= composer.changedInstance(onToPicked);
        remembered = composer.rememberedValue();
        if (invalid | (remembered == Composer.Companion.getEmpty())) {
            remembered = new LatLngSelectionHandler(viewModel, onToPicked, 0);
            composer.updateRememberedValue(remembered);
        }
        Function1 onToSelected = (Function1) remembered;
        composer.endReplaceGroup();

        // Argument order must match MapScreen exactly. The trailing integers are the flag
        // words that function expects and must stay in step with the argument list.
        MapScreenKt.MapScreen(
                mode,
                onModeChange,
                target,
                isSpoofing,
                onSavePlace,
                fromTextValue,
                toTextValue,
                onFromChange,
                onToChange,
                onFromSelected,
                onSwap,
                routeSpeed,
                onRouteSpeedChange,
                startSource,
                onStartChange,
                routeProgress,
                preset,
                onPresetChange,
                route,
                travelledBoxed,
                routeRunning,
                routeError,
                joystickSpeed,
                onJoystickSpeedChange,
                heading,
                joystickDistance,
                suggestionLoader,
                onToSelected,
                composer,
                113270784,
                0,
                0);

        return Unit.INSTANCE;
    }
}
