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
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import animation.AnimState;
import app.loader.MapLayerContent;
import app.loader.StateAction;
import cards.InfoPanel;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.GoogleMapKt;
import com.google.maps.android.compose.MapProperties;
import com.google.maps.android.compose.MapType;
import com.google.maps.android.compose.MapUiSettings;
import common.Common;
import helpers.ComposeHelpers;
import interaction.PressCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import location.LocationHelper;
import ui.ViewModelAction;
import mapui.LatLngListener;
import mapui.PlaceSelectAction;
import material.ColorSchemes;
import material.ElevationDefaults;
import material.Fabs;
import model.MapMode;
import runtime.Updater;
import viewmodel.MapViewModel;
import viewmodel.SpoofViewModel;
import widgets.SearchPanel;

/**
 * Content of the place screen scaffold. It builds a full-size box holding the map, a column with
 * the search panel and an optional info panel, the spoof controls, and two floating buttons.
 */
public final class PlaceScreenContent implements Function3 {

    public final CameraPositionState sheetState;
    public final boolean isEnabled;
    public final boolean useStyle;
    public final Context context;
    public final LocationHelper mapStyle;
    public final MutableState title;
    public final MutableState subtitle;
    public final MapViewModel viewModel;
    public final LatLngListener onMapClick;
    public final LatLngListener onMarkerClick;
    public final boolean isActive;
    public final boolean isVisible;
    public final SpoofViewModel spoofState;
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
            CameraPositionState sheetState,
            boolean enabled,
            boolean useStyle,
            Context context,
            LocationHelper mapStyle,
            MutableState title,
            MutableState subtitle,
            MapViewModel viewModel,
            LatLngListener onMapClick,
            LatLngListener onMarkerClick,
            boolean actionR,
            boolean visible,
            SpoofViewModel spoofState,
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
     * The layout nodes opened here are closed by the two endNode() calls. Removing or reordering
     * one unbalances the composer.
     */
    @Override
    public final Object invoke(Object o, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) o;
        Composer composer = (Composer) composerArg;
        int value = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "innerPadding");
        // Skips only when the masked flags equal 16 and skipping is allowed. Any other value runs
        // the full body.
        int i = value & 0x11;
        if (i == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int opGenID = composer.getCompoundKeyHash();
        CompositionLocalMap currentGet = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fill);
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // A node is created on first insertion. On recomposition the existing node is reused, and
        // the setters below only update it.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
        Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentGet);
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written on insertion, or when the remembered hash differs from the
        // current one, so unchanged hashes cost no update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(opGenID)))
            ComposeHelpers.setKeyHash(opGenID, composer, opGenID, setHash);
        Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);

        BoxScopeInstance box = BoxScopeInstance.INSTANCE;

        MutableState selected = this.isSelected;
        // The map flag is on only while enabled and not selected. With enabled true and selected
        // true it is false.
        boolean visible = this.isEnabled && (!(Boolean) selected.getValue());

        // Map style text loaded from a raw resource
        MapStyleOptions styleRes = null;
        // Read on every pass while useStyle is set. Without it the style stays null and MapProperties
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
                styleRes = new MapStyleOptions(string);

            } catch (IOException e) {
                // Read errors surface as Resources.NotFoundException and include the underlying
                // exception's text.
                throw new Resources.NotFoundException("Failed to read resource 2131492864: " + e.toString());
            }
        }
        MapStyleOptions nightStyle = styleRes;

        MapProperties onEvents = new MapProperties(false, false, visible, false, null, nightStyle, MapType.NORMAL, 21.0F, 3.0F);
        MapUiSettings properties = new MapUiSettings(true, true, false, false, true, true, true, true, false, true);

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
        MapViewModel viewModel = this.viewModel;
        changed |= composer.changedInstance(this.onMapClick);
        LatLngListener onMapClick = this.onMapClick;
        changed |= composer.changedInstance(this.onMarkerClick);
        LatLngListener onMarkerClick = this.onMarkerClick;
        Object objectPLACE = composer.rememberedValue();
        if (changed | (objectPLACE == Composer.Companion.getEmpty())) {
            objectPLACE = new PlaceSelectAction(onPlace, viewModel, onMapClick, onMarkerClick, title, nameState, 2);
            composer.updateRememberedValue(objectPLACE);
        }
        Function1 onSpoof = (Function1) objectPLACE;
        composer.endReplaceGroup();

        MutableState markerPosition = this.markerState;
        MutableState location = this.selectedMarker;
        MutableState isStaticState = this.zoomState;
        AnimState mapController = this.lifecycleHandler;
        // The map layer content captures both click listeners and four states. It is passed as the
        // content lambda of GoogleMap.
        Function2 mapContent = ComposableLambdaKt.rememberComposableLambda(-1231839980, true, new MapLayerContent(onMarkerClick, location, onMapClick, isStaticState, markerPosition, mapController), composer, 54);
        Saver sheetValue = CameraPositionState.Companion.getSaver();
        CameraPositionState sheetState = this.sheetState;

        GoogleMapKt.GoogleMap(fill,
                false,
                sheetState,
                null, null, onEvents, null,
                properties, null, onSpoof,
                null, null, null, null, null, null, null,
                mapContent,
                composer,
                6, 12582912, 130392);

        Modifier.Companion column = Modifier.Companion;
        Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        Modifier insetModifier = WindowInsetsPadding_androidKt.statusBarsPadding(fillMax);
        float padding12 = 12;
        Modifier paddedModifier = Paddings.padding(insetModifier, padding12, padding12, padding12, 0.0F, 8);
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int opGenID2 = composer.getCompoundKeyHash();
        CompositionLocalMap currentGet2 = composer.getCurrentCompositionLocalMap();
        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, paddedModifier);
        ComposeUiNode.Companion.getClass();
        Function0 factory2 = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory2);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
        Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentGet2);
        Function2 setHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(opGenID2)))
            ComposeHelpers.setKeyHash(opGenID2, composer, opGenID2, setHash2);
        Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized2);

        // The search callback is rebuilt when the view model, the marker listener or the sheet
        // state changes.
        composer.startReplaceGroup(2007954533);
        changed = composer.changedInstance(this.viewModel);
        MapViewModel viewModel2 = this.viewModel;
        changed |= composer.changedInstance(this.onMarkerClick);
        LatLngListener onMarkerClick2 = this.onMarkerClick;
        changed |= composer.changedInstance(this.sheetState);
        CameraPositionState sheetState2 = this.sheetState;
        Object search = composer.rememberedValue();
        if (changed | (search == Composer.Companion.getEmpty())) {
            search = new PlaceResultAction(viewModel2, onMarkerClick2, sheetState2, 1);
            composer.updateRememberedValue(search);
        }
        Function1 onPlace2 = (Function1) search;
        composer.endReplaceGroup();

        composer.startReplaceGroup(2007963221);
        search = composer.rememberedValue();
        // There is no key, so this stays bound to the targetState captured on first composition.
        if (search == Composer.Companion.getEmpty()) {
            MutableState targetState = this.targetState;
            search = new StateAction(targetState, 6);
            composer.updateRememberedValue(search);
        }
        Function0 onCategorySelected = (Function0) search;
        composer.endReplaceGroup();

        composer.startReplaceGroup(2007968997);
        changed = composer.changedInstance(this.viewModel);
        MapViewModel viewModel3 = this.viewModel;
        Object back = composer.rememberedValue();
        if (changed | (back == Composer.Companion.getEmpty())) {
            back = new MapStateLoader(viewModel3, null);
            composer.updateRememberedValue(back);
        }
        Function2 searchQuery = (Function2) back;
        composer.endReplaceGroup();

        SearchPanel.show(onPlace2,
                onCategorySelected,
                this.onAction,
                this.onNavigate,
                searchQuery,
                null, composer, 48);

        float dataBinderResults = 8;
        SpacerKt.Spacer(Sizes.height(column, dataBinderResults), composer, 0);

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
        composer.endReplaceGroup();
        // Closes the column node opened above.
        composer.endNode();

        composer.startReplaceGroup(892451430);
        changed = composer.changedInstance(this.spoofState);
        SpoofViewModel spoofState = this.spoofState;
        changed |= composer.changed(this.spoofAction);
        MutableState spoofAction = this.spoofAction;
        Object action = composer.rememberedValue();
        // Rebuilt when the spoof controller instance changes, or when the spoofAction state is not
        // equal to the previous one.
        if (changed | (action == Composer.Companion.getEmpty())) {
            action = new JoystickPanelContent(spoofState, spoofAction, 1);
            composer.updateRememberedValue(action);
        }
        Function1 finishAction = (Function1) action;
        composer.endReplaceGroup();

        Common.controls(this.isActive,
                this.isVisible, finishAction,
                null, 0.0F, 0.0F, composer, 0);

        composer.startReplaceGroup(892455456);
        Object object = composer.rememberedValue();
        if (object == Composer.Companion.getEmpty()) {
            // The interaction source is created once and shared. The press collector reads from
            // it, and the main button reports to it.
            MutableInteractionSource newObject = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(newObject);
            object = newObject;
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) object;
        composer.endReplaceGroup();

        // These two remembers sit outside any replace group, so their positions in the slot table
        // must not move relative to the surrounding groups.
        object = composer.rememberedValue();
        if (object == Composer.Companion.getEmpty()) {
            object = SnapshotStateKt.mutableStateOf(
                    Boolean.FALSE,
                    SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(object);
        }
        MutableState isPressed = (MutableState) object;

        search = composer.rememberedValue();
        if (search == Composer.Companion.getEmpty()) {
            search = new PressCollector(interactionSource, isPressed, null);
            composer.updateRememberedValue(search);
        }

        // Keyed on the interaction source. Because that source is remembered, the effect is never
        // restarted across recompositions.
        EffectsKt.LaunchedEffect(interactionSource,
                (Function2) search,
                composer, 0);

        // A press animates the button scale to 0.96 (4% smaller), and release animates it back to
        // 1.0.
        State scale = AnimateAsStateKt.animateFloatAsState(((Boolean) isPressed.getValue()).booleanValue() ? 0.96F : 1.0F,
                AnimationSpecKt.spring(0.6F, 800.0F, null), 0.01F, "fab_scale", null, composer, 3120, 20);
        composer.startReplaceGroup(892468928);
        changed = composer.changedInstance(sheetState);
        sheetState2 = this.sheetState;
        action = composer.rememberedValue();
        if (changed | (action == Composer.Companion.getEmpty())) {
            // Rebuilt only when the sheet state instance changes.
            action = new ViewModelAction(5, sheetState2);
            composer.updateRememberedValue(action);
        }
        Function0 onExpand = (Function0) action;
        composer.endReplaceGroup();

        Modifier expandModifier = Paddings.padding(box.align(column, Alignment.Companion.getBottomEnd()), 0.0F, 0.0F, 16, 96, 3);
        RoundedCornerShape fabShape = RoundedCornerShapeKt.getCircleShape();
        ProvidableCompositionLocal schemeKey = ColorSchemeKt.getLocalColorScheme();
        long containerColor = ColorSchemes.surface((ColorScheme) composer.consume(schemeKey));
        long contentColor = ColorSchemes.primary((ColorScheme) composer.consume(schemeKey));
        float fabElevationValue = 4;
        FloatingActionButtonElevation fabElevation = ElevationDefaults.elevation(fabElevationValue, 0.0F, 0.0F, 0.0F, composer, 0, 14);
        Function2 smallFabContent = MapComposables.smallFabContent;
        Fabs.iconButton(onExpand, expandModifier, fabShape, containerColor, contentColor, fabElevation, null, smallFabContent, composer, 12582912);

        Modifier fabModifier = Paddings.padding(box.align(column, Alignment.Companion.getBottomCenter()), 0.0F, 0.0F, 0.0F, 80, 7);
        float scaleValue = ((Number) scale.getValue()).floatValue();
        // The graphics layer is only added while the button is scaled
        Modifier scaledModifier = scaleValue == 1.0F && scaleValue == 1.0F ? fabModifier
                : Modifiers.graphicsLayer(fabModifier, scaleValue, scaleValue, 0.0F, 0.0F, 0.0F, null, false,
                131068);
        long fabContainer;
        // Each color branch has its own group key, so toggling selection never reuses the other
        // branch's slots.
        if ((Boolean) selected.getValue()) {
            composer.startReplaceGroup(1898059546);
            fabContainer = ColorSchemes.error((ColorScheme) composer.consume(schemeKey));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1898143928);
            fabContainer = ColorSchemes.primary((ColorScheme) composer.consume(schemeKey));
            composer.endReplaceGroup();
        }
        long fabContent;
        if ((Boolean) selected.getValue()) {
            composer.startReplaceGroup(1898292728);
            fabContent = ColorSchemes.onError((ColorScheme) composer.consume(schemeKey));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1898379094);
            fabContent = ColorSchemes.onPrimary((ColorScheme) composer.consume(schemeKey));
            composer.endReplaceGroup();
        }
        // Built from the same base value (4) as the small button's elevation, plus the spacer
        // value 8.
        FloatingActionButtonElevation pressedElevation = ElevationDefaults.elevation(fabElevationValue, dataBinderResults, 0.0F, 0.0F, composer, 0, 12);
        Function3 fabIcon = ComposableLambdaKt.rememberComposableLambda(1247503883, true, new SpoofToggleContent(selected, 1), composer, 54);
        Fabs.button(this.onFabClick, scaledModifier, fabShape, fabContainer, fabContent, pressedElevation, interactionSource, fabIcon, composer, 14155776);
        // Closes the outer box node opened at the top of the method.
        composer.endNode();

        return Unit.INSTANCE;
    }
}
