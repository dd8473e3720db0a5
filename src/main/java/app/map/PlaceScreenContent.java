package app.map;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.FillElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import animation.AnimState;
import animation.AnimationSpecs;
import animation.Animations;
import app.loader.MapLayerContent;
import app.loader.StateAction;
import cards.InfoPanel;
import checks.Intrinsics;
import common.Common;
import composables.ComposableLambda;
import composables.ComposableLambdas;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import helpers.ComposeHelpers;
import interaction.InteractionSource;
import interaction.PressCollector;
import lang.Unit;
import layout.Arrangement;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import layout.InnerPadding;
import layout.Spacers;
import layout.WindowInsetsSpec;
import location.LocationHelper;
import mapui.CameraState;
import mapui.IndexedAction;
import mapui.LatLngListener;
import mapui.MapOptions;
import mapui.PlaceSelectAction;
import mapui.UiOptions;
import mapview.MapView;
import material.ColorScheme;
import material.Elevation;
import material.ElevationDefaults;
import material.Fabs;
import material.Locals;
import measure.MeasurePolicy;
import model.MapMode;
import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;
import node.UiNode;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocals;
import runtime.LocalKey;
import runtime.Marker;
import runtime.MutableState;
import runtime.State;
import runtime.Updater;
import saveable.StateSaver;
import shapes.CornerShape;
import shapes.ShapeDefaults;
import style.MapStyle;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.Modifiers;
import viewmodel.MapState;
import viewmodel.SpoofController;
import widgets.SearchPanel;

/**
 * Content of the place screen scaffold. It builds a full-size box holding the map, a column with
 * the search panel and an optional info panel, the spoof controls, and two floating buttons.
 */
public final class PlaceScreenContent implements Function3 {

    public final CameraState sheetState;
    public final boolean isEnabled;
    public final boolean useStyle;
    public final Context context;
    public final LocationHelper mapStyle;
    public final MutableState title;
    public final MutableState subtitle;
    public final MapState viewModel;
    public final LatLngListener onMapClick;
    public final LatLngListener onMarkerClick;
    public final boolean isActive;
    public final boolean isVisible;
    public final SpoofController spoofState;
    public final MutableState spoofAction;
    public final Function0 onFabClick;
    public final MutableState isSelected;
    public final MutableState selectedMarker;
    public final MutableState zoomState;
    public final MutableState markerState;
    public final AnimState lifecycleHandler;
    public final Function0 onAction;
    public final Function0 onNavigate;
    public final MutableState targetState;
    public final MutableState mapCenter;
    public final MutableState timestamp;

    public PlaceScreenContent(
            CameraState sheetState,
            boolean enabled,
            boolean useStyle,
            Context context,
            LocationHelper mapStyle,
            MutableState title,
            MutableState subtitle,
            MapState viewModel,
            LatLngListener onMapClick,
            LatLngListener onMarkerClick,
            boolean actionR,
            boolean visible,
            SpoofController spoofState,
            MutableState spoofAction,
            Function0 onFabClick,
            final MutableState isSelected,
            final MutableState selectedMarker,
            final MutableState zoomState,
            final MutableState markerState,
            final AnimState lifecycleHandler,
            Function0 onAction,
            Function0 onNavigate,
            final MutableState targetState,
            final MutableState mapCenter,
            final MutableState timestamp
    ) {
        this.sheetState = sheetState;
        this.isEnabled = enabled;
        this.useStyle = useStyle;
        this.context = context;
        this.mapStyle = mapStyle;
        this.title = title;
        this.subtitle = subtitle;
        this.viewModel = viewModel;
        this.onMapClick = onMapClick;
        this.onMarkerClick = onMarkerClick;
        this.isActive = actionR;
        this.isVisible = visible;
        this.spoofState = spoofState;
        this.spoofAction = spoofAction;
        this.onFabClick = onFabClick;
        this.isSelected = isSelected;
        this.selectedMarker = selectedMarker;
        this.zoomState = zoomState;
        this.markerState = markerState;
        this.lifecycleHandler = lifecycleHandler;
        this.onAction = onAction;
        this.onNavigate = onNavigate;
        this.targetState = targetState;
        this.mapCenter = mapCenter;
        this.timestamp = timestamp;
    }

    /**
     * The layout nodes opened here are closed by the two end(true) calls. Removing or reordering
     * one unbalances the composer.
     */
    @Override
    public final Object invoke(Object o, Object composerArg, Object changedArg) {
        InnerPadding padding = (InnerPadding) o;
        Composer composer = (Composer) composerArg;
        int value = ((Number) changedArg).intValue();
        Intrinsics.checkParameter(padding, "innerPadding");
        // Skips only when the masked flags equal 16 and skipping is allowed. Any other value runs
        // the full body.
        int i = value & 0x11;
        if (i == 16) {
            if (composer.isSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        FillElement fill = androidx.compose.foundation.layout.c_2.b;
        MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
        int opGenID = composer.compoundKeyHash;
        CompositionLocals currentGet = composer.currentLocals();
        Modifier materialized = Modifiers.materialize(composer, fill);
        UiNode.companion.getClass();
        NodeFactory factory = NodeSetters.factory;
        composer.startNode();
        // A node is created on first insertion. On recomposition the existing node is reused, and
        // the setters below only update it.
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Updater.set(composer, NodeSetters.measurePolicySetter, boxPolicy);
        Updater.set(composer, NodeSetters.localsSetter, currentGet);
        KeyHashSetter setHash = NodeSetters.keyHashSetter;
        // The key hash is written on insertion, or when the remembered hash differs from the
        // current one, so unchanged hashes cost no update.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(opGenID)))
            ComposeHelpers.setKeyHash(opGenID, composer, opGenID, setHash);
        Updater.set(composer, NodeSetters.modifierSetter, materialized);

        androidx.compose.foundation.layout.a_2 box = androidx.compose.foundation.layout.a_2.a;

        MutableState selected = this.isSelected;
        // The map flag is on only while enabled and not selected. With enabled true and selected
        // true it is false.
        boolean visible = this.isEnabled && (!(Boolean) selected.getValue());

        // Map style text loaded from a raw resource
        MapStyle styleRes = null;
        // Read on every pass while useStyle is set. Without it the style stays null and MapOptions
        // gets no style.
        if (this.useStyle) {
            InputStream in = this.context.getResources().openRawResource(2131492864);
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                try {
                    // Copies the whole raw resource in 1024-byte chunks until read returns -1. A
                    // 2500-byte file takes three reads: 1024, 1024 and 452 bytes.
                    while ((len = in.read(buffer, 0, buffer.length)) != -1) {
                        baos.write(buffer, 0, len);
                    }
                } catch (Throwable t) {
                    // On a failure mid-read, both streams are closed and the original throwable is
                    // rethrown. Errors from the close calls are ignored so they cannot mask it.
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

                try {
                    if (in != null) in.close();
                } catch (IOException ignored) {
                }
                try {
                    baos.close();
                } catch (IOException ignored) {
                }
                byte[] bytes = baos.toByteArray();
                // The bytes are decoded as UTF-8. A file in another encoding would produce a
                // garbled style string.
                String string = new String(bytes, "UTF-8");
                styleRes = new MapStyle(string);

            } catch (IOException e) {
                // Read errors surface as Resources.NotFoundException and include the underlying
                // exception's text.
                throw new Resources.NotFoundException("Failed to read resource 2131492864: " + e.toString());
            }
        }
        MapStyle nightStyle = styleRes;

        MapOptions onEvents = new MapOptions(visible, nightStyle, 475);
        UiOptions properties = new UiOptions(755);

        composer.startReplaceGroup(892354518);
        boolean changed = composer.changedInstance(this.mapStyle);
        LocationHelper onPlace = this.mapStyle;
        // changed (equality) is used for the MutableState keys, and changedInstance for the object
        // and listener keys. Any of the six changing rebuilds the place-select callback.
        changed |= composer.changed(this.title);
        MutableState title = this.title;
        changed |= composer.changed(this.subtitle);
        MutableState nameState = this.subtitle;
        changed |= composer.changedInstance(this.viewModel);
        MapState viewModel = this.viewModel;
        changed |= composer.changedInstance(this.onMapClick);
        LatLngListener onMapClick = this.onMapClick;
        changed |= composer.changedInstance(this.onMarkerClick);
        LatLngListener onMarkerClick = this.onMarkerClick;
        Object objectPLACE = composer.rememberedValue();
        if (changed | (objectPLACE == ComposerDefaults.EMPTY)) {
            objectPLACE = new PlaceSelectAction(onPlace, viewModel, onMapClick, onMarkerClick, title, nameState, 2);
            composer.updateRememberedValue(objectPLACE);
        }
        Function1 onSpoof = (Function1) objectPLACE;
        composer.end(false);

        MutableState markerPosition = this.markerState;
        MutableState location = this.selectedMarker;
        MutableState isStaticState = this.zoomState;
        AnimState mapController = this.lifecycleHandler;
        // The map layer content captures both click listeners and four states. It is passed as the
        // content lambda of MapView.render.
        ComposableLambda mapContent = ComposableLambdas.create(-1231839980, new MapLayerContent(onMarkerClick, location, onMapClick, isStaticState, markerPosition, mapController), composer);
        StateSaver sheetValue = CameraState.saver;
        CameraState sheetState = this.sheetState;

        MapView.render(fill,
                false,
                sheetState,
                null, null, onEvents, null,
                properties, null, onSpoof,
                null, null, null, null, null, null, null,
                mapContent,
                composer,
                6, 12582912);

        EmptyModifier column = EmptyModifier.INSTANCE;
        FillElement fillMax = androidx.compose.foundation.layout.c_2.b;
        Modifier insetModifier = Modifiers.padInsets(fillMax, new WindowInsetsSpec(3, 2));
        float padding12 = 12;
        Modifier paddedModifier = androidx.compose.foundation.layout.b_2.l(insetModifier, padding12, padding12, padding12, 0.0F, 8);
        Arrangement arrangement = Arrangements.standard;
        ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Alignments.start, composer, 0);
        int opGenID2 = composer.compoundKeyHash;
        CompositionLocals currentGet2 = composer.currentLocals();
        Modifier materialized2 = Modifiers.materialize(composer, paddedModifier);
        UiNode.companion.getClass();
        NodeFactory factory2 = NodeSetters.factory;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory2);
        } else {
            composer.useNode();
        }
        Updater.set(composer, NodeSetters.measurePolicySetter, columnPolicy);
        Updater.set(composer, NodeSetters.localsSetter, currentGet2);
        KeyHashSetter setHash2 = NodeSetters.keyHashSetter;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(opGenID2)))
            ComposeHelpers.setKeyHash(opGenID2, composer, opGenID2, setHash2);
        Updater.set(composer, NodeSetters.modifierSetter, materialized2);

        // The search callback is rebuilt when the view model, the marker listener or the sheet
        // state changes.
        composer.startReplaceGroup(2007954533);
        changed = composer.changedInstance(this.viewModel);
        MapState viewModel2 = this.viewModel;
        changed |= composer.changedInstance(this.onMarkerClick);
        LatLngListener onMarkerClick2 = this.onMarkerClick;
        changed |= composer.changedInstance(this.sheetState);
        CameraState sheetState2 = this.sheetState;
        Object search = composer.rememberedValue();
        if (changed | (search == ComposerDefaults.EMPTY)) {
            search = new PlaceResultAction(viewModel2, onMarkerClick2, sheetState2, 1);
            composer.updateRememberedValue(search);
        }
        Function1 onPlace2 = (Function1) search;
        composer.end(false);

        composer.startReplaceGroup(2007963221);
        search = composer.rememberedValue();
        // There is no key, so this stays bound to the targetState captured on first composition.
        if (search == ComposerDefaults.EMPTY) {
            MutableState targetState = this.targetState;
            search = new StateAction(targetState, 6);
            composer.updateRememberedValue(search);
        }
        Function0 onCategorySelected = (Function0) search;
        composer.end(false);

        composer.startReplaceGroup(2007968997);
        changed = composer.changedInstance(this.viewModel);
        MapState viewModel3 = this.viewModel;
        Object back = composer.rememberedValue();
        if (changed | (back == ComposerDefaults.EMPTY)) {
            back = new MapStateLoader(viewModel3, null);
            composer.updateRememberedValue(back);
        }
        Function2 searchQuery = (Function2) back;
        composer.end(false);

        SearchPanel.show(onPlace2,
                onCategorySelected,
                this.onAction,
                this.onNavigate,
                searchQuery,
                null, composer, 48);

        float dataBinderResults = 8;
        Spacers.add(composer, androidx.compose.foundation.layout.c_2.d(column, dataBinderResults));

        MutableState mapCenter = this.mapCenter;
        MapMode center = (MapMode) mapCenter.getValue();
        composer.startReplaceGroup(2007973594);

        // The group is opened whether or not a center exists, so the slot layout is the same in
        // both cases. InfoPanel is shown only for a non-null center.
        if (center != null) {
            MutableState timeState = this.timestamp;
            MutableState statics = this.isSelected;
            InfoPanel.show(center,
                    ((Number) timeState.getValue()).longValue(),
                    (Boolean) statics.getValue(),
                    null, composer, 0);

        }
        composer.end(false);
        // Closes the column node opened above.
        composer.end(true);

        composer.startReplaceGroup(892451430);
        changed = composer.changedInstance(this.spoofState);
        SpoofController spoofState = this.spoofState;
        changed |= composer.changed(this.spoofAction);
        MutableState spoofAction = this.spoofAction;
        Object action = composer.rememberedValue();
        // Rebuilt when the spoof controller instance changes, or when the spoofAction state is not
        // equal to the previous one.
        if (changed | (action == ComposerDefaults.EMPTY)) {
            action = new SpoofToggleAction(spoofState, spoofAction, 1);
            composer.updateRememberedValue(action);
        }
        Function1 finishAction = (Function1) action;
        composer.end(false);

        Common.controls(this.isActive,
                this.isVisible, finishAction,
                null, 0.0F, 0.0F, composer, 0);

        composer.startReplaceGroup(892455456);
        Object object = composer.rememberedValue();
        if (object == ComposerDefaults.EMPTY) {
            // The interaction source is created once and shared. The press collector reads from
            // it, and the main button reports to it.
            InteractionSource newObject = new InteractionSource();
            composer.updateRememberedValue(newObject);
            object = newObject;
        }
        InteractionSource interactionSource = (InteractionSource) object;
        composer.end(false);

        // These two remembers sit outside any replace group, so their positions in the slot table
        // must not move relative to the surrounding groups.
        object = composer.rememberedValue();
        if (object == ComposerDefaults.EMPTY) {
            object = Updater.mutableStateOf(
                    Boolean.FALSE,
                    Marker.equalityPolicy);
            composer.updateRememberedValue(object);
        }
        MutableState isPressed = (MutableState) object;

        search = composer.rememberedValue();
        if (search == ComposerDefaults.EMPTY) {
            search = new PressCollector(interactionSource, isPressed, null);
            composer.updateRememberedValue(search);
        }

        // Keyed on the interaction source. Because that source is remembered, the effect is never
        // restarted across recompositions.
        Updater.launchedEffect(composer,
                (Function2) search,
                interactionSource);

        // A press animates the button scale to 0.96 (4% smaller), and release animates it back to
        // 1.0.
        State scale = Animations.animateFloat(((Boolean) isPressed.getValue()).booleanValue() ? 0.96F : 1.0F,
                AnimationSpecs.spring(0.6F, 800.0F, null, 4), "fab_scale", composer, 3120, 20);
        composer.startReplaceGroup(892468928);
        changed = composer.changedInstance(sheetState);
        sheetState2 = this.sheetState;
        action = composer.rememberedValue();
        if (changed | (action == ComposerDefaults.EMPTY)) {
            // Rebuilt only when the sheet state instance changes.
            action = new IndexedAction(5, sheetState2);
            composer.updateRememberedValue(action);
        }
        Function0 onExpand = (Function0) action;
        composer.end(false);

        Modifier expandModifier = androidx.compose.foundation.layout.b_2.l(box.a(column, Alignments.bottomEnd), 0.0F, 0.0F, 16, 96, 3);
        CornerShape fabShape = ShapeDefaults.fabShape;
        LocalKey schemeKey = Locals.colorScheme;
        long containerColor = ((ColorScheme) composer.consume(schemeKey)).surface;
        long contentColor = ((ColorScheme) composer.consume(schemeKey)).primary;
        float fabElevationValue = 4;
        Elevation fabElevation = ElevationDefaults.elevation(fabElevationValue, 0.0F, 14);
        ComposableLambda smallFabContent = MapComposables.smallFabContent;
        Fabs.iconButton(onExpand, expandModifier, fabShape, containerColor, contentColor, fabElevation, null, composer, 12582912);

        Modifier fabModifier = androidx.compose.foundation.layout.b_2.l(box.a(column, Alignments.bottomCenter), 0.0F, 0.0F, 0.0F, 80, 7);
        float scaleValue = ((Number) scale.getValue()).floatValue();
        // The graphics layer is only added while the button is scaled
        Modifier scaledModifier = scaleValue == 1.0F && scaleValue == 1.0F ? fabModifier
                : androidx.compose.ui.graphics.a_2.b(fabModifier, scaleValue, scaleValue, 0.0F, 0.0F, 0.0F, null, false,
                131068);
        long fabContainer;
        // Each color branch has its own group key, so toggling selection never reuses the other
        // branch's slots.
        if ((Boolean) selected.getValue()) {
            composer.startReplaceGroup(1898059546);
            fabContainer = ((ColorScheme) composer.consume(schemeKey)).active;
            composer.end(false);
        } else {
            composer.startReplaceGroup(1898143928);
            fabContainer = ((ColorScheme) composer.consume(schemeKey)).primary;
            composer.end(false);
        }
        long fabContent;
        if ((Boolean) selected.getValue()) {
            composer.startReplaceGroup(1898292728);
            fabContent = ((ColorScheme) composer.consume(schemeKey)).onActive;
            composer.end(false);
        } else {
            composer.startReplaceGroup(1898379094);
            fabContent = ((ColorScheme) composer.consume(schemeKey)).onPrimary;
            composer.end(false);
        }
        // Built from the same base value (4) as the small button's elevation, plus the spacer
        // value 8.
        Elevation pressedElevation = ElevationDefaults.elevation(fabElevationValue, dataBinderResults, 12);
        ComposableLambda fabIcon = ComposableLambdas.create(1247503883, new FabIcon(selected, 1), composer);
        Fabs.button(this.onFabClick, scaledModifier, fabShape, fabContainer, fabContent, pressedElevation, interactionSource, fabIcon, composer, 14155776);
        // Closes the outer box node opened at the top of the method.
        composer.end(true);

        return Unit.INSTANCE;
    }
}
