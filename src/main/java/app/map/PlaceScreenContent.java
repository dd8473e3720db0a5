/*
 * Draws the map screen body as one full-size box: a Google map at the back, a column over it with
 * the search panel, a spacer and an optional info panel, then joystick controls and two floating
 * buttons. The fields hold the states, listeners and view models passed in; each composition reads
 * the current state values, and the callbacks handed down are cached in the composer's slots and
 * rebuilt only when the inputs they are keyed on change. Map clicks go to PlaceSelectAction,
 * search results to PlaceResultAction, and the main button to onFabClick, with its colors and icon
 * following the isSpoofing state. The node, group and remembered-slot calls must run in the same
 * order on every pass for the composer to match slots.
 */
package app.map;

import graphics.Modifiers;
import layout.Paddings;
import layout.Sizes;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.loader.MapLayerContent;
import app.loader.StateAction;
import cards.InfoPanel;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.GoogleMapKt;
import com.google.maps.android.compose.MapProperties;
import com.google.maps.android.compose.MapType;
import com.google.maps.android.compose.MapUiSettings;
import com.spoofer.R;
import common.Common;
import helpers.ComposeHelpers;
import interaction.PressCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import location.LatLngFormatter;
import ui.ViewModelAction;
import mapui.LatLngListener;
import mapui.PlaceSelectAction;
import material.ColorSchemes;
import material.ElevationDefaults;
import material.Fabs;
import model.MapMode;
import model.SpoofedPosition;
import runtime.Updater;
import viewmodel.MapViewModel;
import viewmodel.SpoofViewModel;
import widgets.SearchPanel;

/**
 * Composable content taking the scaffold's inner padding, a Composer and change flags as its three
 * arguments, and returning Unit.
 */
public final class PlaceScreenContent implements Function3 {

    public final CameraPositionState cameraPositionState;
    /**
     * Combined with the spoofing state to decide whether the map shows the device's own location.
     */
    public final boolean isEnabled;
    /**
     * When true, the map style is read from a raw resource on every composition.
     */
    public final boolean useStyle;
    public final Context context;
    public final LatLngFormatter locationHelper;
    public final MutableState fromText;
    public final MutableState toText;
    public final MapViewModel viewModel;
    public final LatLngListener onTarget;
    public final LatLngListener onStart;
    /**
     * This and joystickVisible are passed straight to Common.controls, not read here.
     */
    public final boolean joystickActive;
    public final boolean joystickVisible;
    public final SpoofViewModel spoofViewModel;
    public final MutableState joystickSpeed;
    public final Function0 onFabClick;
    public final MutableState isSpoofing;
    public final MutableState startState;
    public final MutableState targetState;
    public final MutableState routePoints;
    /**
     * Handed to MapLayerContent so the map layer can draw the spoofed position.
     */
    public final SpoofedPosition spoofedMarker;
    public final Function0 onOpenHistory;
    public final Function0 onOpenSettings;
    /**
     * Captured once by the follow toggle callback on first composition.
     */
    public final MutableState followState;
    /**
     * Holds a MapMode or null; null hides the info panel.
     */
    public final MutableState activeMode;
    /**
     * Read as a Number and narrowed to long for the info panel.
     */
    public final MutableState elapsedSeconds;

    /**
     * Stores each argument in its field as given, with no null checks.
     */
    public PlaceScreenContent(
            CameraPositionState cameraPositionState,
            boolean enabled,
            boolean useStyle,
            Context context,
            LatLngFormatter locationHelper,
            MutableState fromText,
            MutableState toText,
            MapViewModel viewModel,
            LatLngListener onTarget,
            LatLngListener onStart,
            boolean joystickActive,
            boolean joystickVisible,
            SpoofViewModel spoofViewModel,
            MutableState joystickSpeed,
            Function0 onFabClick,
            final MutableState isSpoofing,
            final MutableState startState,
            final MutableState targetState,
            final MutableState routePoints,
            final SpoofedPosition spoofedMarker,
            Function0 onOpenHistory,
            Function0 onOpenSettings,
            final MutableState followState,
            final MutableState activeMode,
            final MutableState elapsedSeconds
    ) {
        this.cameraPositionState = cameraPositionState;
        this.isEnabled = enabled;
        this.useStyle = useStyle;
        this.context = context;
        this.locationHelper = locationHelper;
        this.fromText = fromText;
        this.toText = toText;
        this.viewModel = viewModel;
        this.onTarget = onTarget;
        this.onStart = onStart;
        this.joystickActive = joystickActive;
        this.joystickVisible = joystickVisible;
        this.spoofViewModel = spoofViewModel;
        this.joystickSpeed = joystickSpeed;
        this.onFabClick = onFabClick;
        this.isSpoofing = isSpoofing;
        this.startState = startState;
        this.targetState = targetState;
        this.routePoints = routePoints;
        this.spoofedMarker = spoofedMarker;
        this.onOpenHistory = onOpenHistory;
        this.onOpenSettings = onOpenSettings;
        this.followState = followState;
        this.activeMode = activeMode;
        this.elapsedSeconds = elapsedSeconds;
    }

    /**
     * The layout nodes opened here are closed by the two endNode() calls. Removing or reordering
     * one unbalances the composer.
     */
    @Override
    public final Object invoke(Object o, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) o;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "innerPadding");
        // The whole body is skipped only when the masked change flags equal 16 and the composer
        // reports it may skip; otherwise everything below runs again.
        if ((changedFlags & 0x11) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The same full-size modifier is used for the outer box and for the GoogleMap, so the map
        // fills the box.
        Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        // Box policy aligning children to the top start; the false argument means min constraints
        // are not propagated to children.
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int compoundKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fill);
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // Opens the outer box node, closed by the last endNode before returning. On first
        // insertion the node is created from the factory; on later passes the existing node is
        // reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
        Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when the remembered value no longer equals
        // the current hash, so unchanged passes skip the write.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash)))
            ComposeHelpers.setKeyHash(compoundKeyHash, composer, compoundKeyHash, setHash);
        Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);

        BoxScopeInstance box = BoxScopeInstance.INSTANCE;

        // Kept as a local because the spoofing value is read again for the main button's colors
        // and icon.
        MutableState spoofingState = this.isSpoofing;
        // The my-location flag is on only while enabled and not spoofing. With enabled true and spoofing
        // true it is false.
        boolean myLocationEnabled = this.isEnabled && (!(Boolean) spoofingState.getValue());

        // Map style text loaded from a raw resource
        MapStyleOptions styleRes = null;
        // Read on every pass while useStyle is set. Without it the style stays null and MapProperties
        // gets no style.
        if (this.useStyle) {
            // A new stream is opened on each pass; the loop copies up to 1024 bytes at a time
            // until read returns -1.
            InputStream in = this.context.getResources().openRawResource(R.raw.map_style_dark);
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                try {
                    while ((len = in.read(buffer, 0, buffer.length)) != -1) {
                        baos.write(buffer, 0, len);
                    }
                } catch (Throwable t) {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                    try {
                        baos.close();
                    } catch (IOException ignored) {
                    }
                    throw t;
                }

                // On success both streams are closed, again ignoring close errors, before the
                // bytes are decoded.
                try {
                    if (in != null) in.close();
                } catch (IOException ignored) {
                }
                try {
                    baos.close();
                } catch (IOException ignored) {
                }
                byte[] bytes = baos.toByteArray();
                // The bytes are decoded as UTF-8 and the text is handed to MapStyleOptions, which
                // takes a JSON style string.
                String string = new String(bytes, "UTF-8");
                styleRes = new MapStyleOptions(string);

            } catch (IOException e) {
                // A read failure is rethrown as Resources.NotFoundException carrying the cause's
                // text in the message.
                throw new Resources.NotFoundException("Failed to read resource 2131492864: " + e.toString());
            }
        }

        // Built fresh on every pass; by position the third argument is the my-location flag and
        // the sixth the style, which is null when useStyle is false.
        MapProperties mapProperties = new MapProperties(false, false, myLocationEnabled, false, null, styleRes, MapType.NORMAL, 21.0F, 3.0F);
        // UI settings use fixed flags and do not depend on any state.
        MapUiSettings uiSettings = new MapUiSettings(true, true, false, false, true, true, true, true, false, true);

        // The click callback is keyed on six inputs; the two text states are compared with
        // changed, the rest by instance, and a change in any of them rebuilds PlaceSelectAction.
        composer.startReplaceGroup(892354518);
        boolean changed = composer.changedInstance(this.locationHelper);
        LatLngFormatter locationHelper = this.locationHelper;
        changed |= composer.changed(this.fromText);
        MutableState fromText = this.fromText;
        changed |= composer.changed(this.toText);
        MutableState toText = this.toText;
        changed |= composer.changedInstance(this.viewModel);
        MapViewModel viewModel = this.viewModel;
        changed |= composer.changedInstance(this.onTarget);
        LatLngListener onTarget = this.onTarget;
        changed |= composer.changedInstance(this.onStart);
        LatLngListener onStart = this.onStart;
        Object remembered = composer.rememberedValue();
        if (changed | (remembered == Composer.Companion.getEmpty())) {
            // PlaceSelectAction gets the formatter, view model, both listeners and both text
            // states, so map clicks can update the texts and notify the listeners.
            remembered = new PlaceSelectAction(locationHelper, viewModel, onTarget, onStart, fromText, toText, 2);
            composer.updateRememberedValue(remembered);
        }
        Function1 onMapClick = (Function1) remembered;
        composer.endReplaceGroup();

        MutableState routePoints = this.routePoints;
        MutableState start = this.startState;
        MutableState target = this.targetState;
        SpoofedPosition spoofed = this.spoofedMarker;
        // The map layer content captures both click listeners and four states. It is passed as the
        // content lambda of GoogleMap.
        Function2 mapContent = ComposableLambdaKt.rememberComposableLambda(-1231839980, true, new MapLayerContent(onStart, start, onTarget, target, routePoints, spoofed), composer, 54);
        CameraPositionState cameraPositionState = this.cameraPositionState;

        // Arguments go by position: fill modifier, camera state, properties, UI settings, click
        // callback and content lambda; the null slots and the three trailing flag words must stay
        // aligned with GoogleMap's parameter list.
        GoogleMapKt.GoogleMap(fill,
                false,
                cameraPositionState,
                null, null, mapProperties, null,
                uiSettings, null, onMapClick,
                null, null, null, null, null, null, null,
                mapContent,
                composer,
                6, 12582912, 130392);

        // Base modifier reused below for the spacer and the two aligned buttons.
        Modifier.Companion modifier = Modifier.Companion;
        Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        // The column fills the box, starts below the status bar inset, and then gets the 12 and 0
        // paddings; because the box stacks its children, the column sits over the map.
        Modifier insetModifier = WindowInsetsPadding_androidKt.statusBarsPadding(fillMax);
        float padding12 = 12;
        Modifier paddedModifier = Paddings.padding(insetModifier, padding12, padding12, padding12, 0.0F, 8);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int compoundKeyHash2 = composer.getCompoundKeyHash();
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, paddedModifier);
        Function0 factory2 = ComposeUiNode.Companion.getConstructor();
        // Opens the column node, closed by the first endNode; only the search panel, spacer and
        // info panel are its children.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory2);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
        Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
        Function2 setHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2)))
            ComposeHelpers.setKeyHash(compoundKeyHash2, composer, compoundKeyHash2, setHash2);
        Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized2);

        // The search callback is rebuilt when the view model, the start listener or the camera
        // position state changes.
        composer.startReplaceGroup(2007954533);
        changed = composer.changedInstance(this.viewModel);
        MapViewModel viewModel2 = this.viewModel;
        changed |= composer.changedInstance(this.onStart);
        LatLngListener onStart2 = this.onStart;
        changed |= composer.changedInstance(this.cameraPositionState);
        CameraPositionState cameraPositionState2 = this.cameraPositionState;
        Object remembered2 = composer.rememberedValue();
        if (changed | (remembered2 == Composer.Companion.getEmpty())) {
            // The result handler gets the camera state as well, so a chosen result can act on both
            // the view model and the camera.
            remembered2 = new PlaceResultAction(viewModel2, onStart2, cameraPositionState2, 1);
            composer.updateRememberedValue(remembered2);
        }
        Function1 onSearchResult = (Function1) remembered2;
        composer.endReplaceGroup();

        composer.startReplaceGroup(2007963221);
        // Keyed only on an empty slot, so the toggle is built once per slot lifetime.
        remembered2 = composer.rememberedValue();
        // There is no key, so this stays bound to the followState captured on first composition.
        if (remembered2 == Composer.Companion.getEmpty()) {
            MutableState followState = this.followState;
            remembered2 = new StateAction(followState, 6);
            composer.updateRememberedValue(remembered2);
        }
        Function0 onToggleFollow = (Function0) remembered2;
        composer.endReplaceGroup();

        composer.startReplaceGroup(2007968997);
        changed = composer.changedInstance(this.viewModel);
        MapViewModel viewModel3 = this.viewModel;
        Object remembered3 = composer.rememberedValue();
        if (changed | (remembered3 == Composer.Companion.getEmpty())) {
            // The search loader is rebuilt only when the view model instance changes, and is given
            // to SearchPanel as its search function.
            remembered3 = new PlaceSearchLoader(viewModel3, null);
            composer.updateRememberedValue(remembered3);
        }
        Function2 searchPlaces = (Function2) remembered3;
        composer.endReplaceGroup();

        // The history and settings callbacks are passed straight from the fields without caching,
        // unlike the three built above.
        SearchPanel.show(onSearchResult,
                onToggleFollow,
                this.onOpenHistory,
                this.onOpenSettings,
                searchPlaces,
                null, composer, 48);

        float spacing = 8;
        // An 8-unit gap between the search panel and the info panel; the same value is reused as
        // the main button's second elevation.
        SpacerKt.Spacer(Sizes.height(modifier, spacing), composer, 0);

        MutableState activeModeState = this.activeMode;
        MapMode activeMode = (MapMode) activeModeState.getValue();
        composer.startReplaceGroup(2007973594);

        // The group is opened whether or not an active mode exists, so the slot layout is the same in
        // both cases. InfoPanel is shown only for a non-null active mode.
        if (activeMode != null) {
            MutableState elapsedSeconds = this.elapsedSeconds;
            MutableState isSpoofing = this.isSpoofing;
            // The spoofing value is unboxed here, so a null in that state would throw
            // NullPointerException.
            InfoPanel.show(activeMode,
                    ((Number) elapsedSeconds.getValue()).longValue(),
                    (Boolean) isSpoofing.getValue(),
                    null, composer, 0);

        }
        composer.endReplaceGroup();
        // Closes the column node; everything after this is a child of the outer box.
        composer.endNode();

        composer.startReplaceGroup(892451430);
        // The joystick callback depends on the spoof view model and the speed state, so both are
        // keys.
        changed = composer.changedInstance(this.spoofViewModel);
        SpoofViewModel spoofViewModel = this.spoofViewModel;
        changed |= composer.changed(this.joystickSpeed);
        MutableState joystickSpeed = this.joystickSpeed;
        Object action = composer.rememberedValue();
        // Rebuilt when the spoof controller instance changes, or when the joystickSpeed state is not
        // equal to the previous one.
        if (changed | (action == Composer.Companion.getEmpty())) {
            // JoystickPanelContent captures the speed state, so joystick input can read the
            // current speed when it runs.
            action = new JoystickPanelContent(spoofViewModel, joystickSpeed, 1);
            composer.updateRememberedValue(action);
        }
        Function1 onJoystickInput = (Function1) action;
        composer.endReplaceGroup();

        // Joystick controls are drawn inside the outer box after the column, so they sit above it.
        Common.controls(this.joystickActive,
                this.joystickVisible, onJoystickInput,
                null, 0.0F, 0.0F, composer, 0);

        // Remembered once and shared by the press collector and the main button, so presses on
        // that button are what drive the scale.
        composer.startReplaceGroup(892455456);
        Object object = composer.rememberedValue();
        if (object == Composer.Companion.getEmpty()) {
            MutableInteractionSource newObject = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(newObject);
            object = newObject;
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) object;
        composer.endReplaceGroup();

        // This remembered state has no group of its own; it starts false and uses structural
        // equality, so writing the same value again does not recompose.
        object = composer.rememberedValue();
        if (object == Composer.Companion.getEmpty()) {
            object = SnapshotStateKt.mutableStateOf(
                    Boolean.FALSE,
                    SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(object);
        }
        MutableState isPressed = (MutableState) object;

        remembered2 = composer.rememberedValue();
        if (remembered2 == Composer.Companion.getEmpty()) {
            // Built once with the interaction source and isPressed; LaunchedEffect keyed on the
            // source restarts only if the source object changes, and since it is remembered
            // without a key it stays the same object.
            remembered2 = new PressCollector(interactionSource, isPressed, null);
            composer.updateRememberedValue(remembered2);
        }

        EffectsKt.LaunchedEffect(interactionSource,
                (Function2) remembered2,
                composer, 0);

        // The target scale is 0.96 while pressed and 1.0 otherwise, animated by a spring with
        // damping 0.6 and stiffness 800; for example a press eases the value from 1.0 toward 0.96
        // and a release eases it back.
        State scale = AnimateAsStateKt.animateFloatAsState(((Boolean) isPressed.getValue()).booleanValue() ? 0.96F : 1.0F,
                AnimationSpecKt.spring(0.6F, 800.0F, null), 0.01F, "fab_scale", null, composer, 3120, 20);
        composer.startReplaceGroup(892468928);
        // Keyed on the camera state instance read into the local earlier; it holds the same object
        // as the field.
        changed = composer.changedInstance(cameraPositionState);
        cameraPositionState2 = this.cameraPositionState;
        action = composer.rememberedValue();
        if (changed | (action == Composer.Companion.getEmpty())) {
            // Rebuilt only when the camera position state instance changes.
            action = new ViewModelAction(5, cameraPositionState2);
            composer.updateRememberedValue(action);
        }
        Function0 onResetCamera = (Function0) action;
        composer.endReplaceGroup();

        // The reset-camera button is aligned to the box's bottom end and offset by the 16 and 96
        // paddings, which keeps it clear of the main button.
        Modifier resetCameraModifier = Paddings.padding(box.align(modifier, Alignment.Companion.getBottomEnd()), 0.0F, 0.0F, 16, 96, 3);
        RoundedCornerShape fabShape = RoundedCornerShapeKt.getCircleShape();
        ProvidableCompositionLocal schemeKey = ColorSchemeKt.getLocalColorScheme();
        // Both colors come from the current color scheme: surface for the container and primary
        // for the icon.
        long containerColor = ColorSchemes.surface((ColorScheme) composer.consume(schemeKey));
        long contentColor = ColorSchemes.primary((ColorScheme) composer.consume(schemeKey));
        float fabElevationValue = 4;
        // A resting elevation of 4 with the other elevation values passed as zero.
        FloatingActionButtonElevation smallFabElevation = ElevationDefaults.elevation(fabElevationValue, 0.0F, 0.0F, 0.0F, composer, 0, 14);
        Function2 smallFabContent = MapComposables.smallFabContent;
        // The small button resets the camera through the cached callback and uses a static icon
        // from MapComposables.
        Fabs.iconButton(onResetCamera, resetCameraModifier, fabShape, containerColor, contentColor, smallFabElevation, null, smallFabContent, composer, 12582912);

        // The main button is aligned bottom center and raised by 80 before any scaling.
        Modifier fabModifier = Paddings.padding(box.align(modifier, Alignment.Companion.getBottomCenter()), 0.0F, 0.0F, 0.0F, 80, 7);
        // Reading the animated value here makes this composition follow the animation; at 0.96,
        // for example, the modifier scales both axes by 0.96.
        float scaleValue = ((Number) scale.getValue()).floatValue();
        // The graphics layer is only added while the button is scaled
        Modifier scaledModifier = scaleValue == 1.0F ? fabModifier
                : Modifiers.graphicsLayer(fabModifier, scaleValue, scaleValue, 0.0F, 0.0F, 0.0F, null, false,
                131068);
        long fabContainer;
        // Each color branch has its own group key, so toggling spoofing never reuses the other
        // branch's slots.
        if ((Boolean) spoofingState.getValue()) {
            composer.startReplaceGroup(1898059546);
            fabContainer = ColorSchemes.error((ColorScheme) composer.consume(schemeKey));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1898143928);
            fabContainer = ColorSchemes.primary((ColorScheme) composer.consume(schemeKey));
            composer.endReplaceGroup();
        }
        long fabContent;
        // The content color follows the same flag: onError while spoofing, onPrimary otherwise, so
        // it pairs with the container color chosen above.
        if ((Boolean) spoofingState.getValue()) {
            composer.startReplaceGroup(1898292728);
            fabContent = ColorSchemes.onError((ColorScheme) composer.consume(schemeKey));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1898379094);
            fabContent = ColorSchemes.onPrimary((ColorScheme) composer.consume(schemeKey));
            composer.endReplaceGroup();
        }
        // The main button's resting elevation is 4 and its second value is the 8 used for the
        // spacer.
        FloatingActionButtonElevation mainFabElevation = ElevationDefaults.elevation(fabElevationValue, spacing, 0.0F, 0.0F, composer, 0, 12);
        // The icon lambda captures the spoofing state, so the icon can change with spoofing
        // without rebuilding the button's arguments.
        Function3 fabIcon = ComposableLambdaKt.rememberComposableLambda(1247503883, true, new SpoofToggleContent(spoofingState, 1), composer, 54);
        // The same interaction source passed here is the one the press collector watches, which
        // links this button's presses to the scale.
        Fabs.button(this.onFabClick, scaledModifier, fabShape, fabContainer, fabContent, mainFabElevation, interactionSource, fabIcon, composer, 14155776);
        // Closes the outer box node opened at the start; removing it leaves the composer
        // unbalanced.
        composer.endNode();

        return Unit.INSTANCE;
    }
}
