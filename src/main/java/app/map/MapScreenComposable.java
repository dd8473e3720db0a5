package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.maps.model.LatLng;

import model.MapMode;
import data.RouteResult;
import model.LocationSource;
import model.SpeedPreset;

import ui.MapScreenKt;

/**
 * Restart block that calls MapScreen again with all twenty-eight values captured at the last
 * composition.
 */
public final class MapScreenComposable implements Function2 {
    public final MapMode $mode;
    public final Function1 $onModeChange;
    public final LatLng $location;
    public final boolean $showPanel;
    public final Function0 $onTogglePanel;
    public final String $query;
    public final String $label;
    public final Function1 $onQueryChange;
    public final Function1 $onLabelChange;
    public final Function1 $onPlaceSelected;
    public final Function0 $onDismiss;
    public final float $speed;
    public final Function1 $onSpeedChange;
    public final LocationSource $locationSource;
    public final Function1 $onLocationSourceChange;
    public final float $interval;
    public final SpeedPreset $textHolder;
    public final Function1 $onTextHolderChange;
    public final RouteResult $style;
    public final Double $altitude;
    public final boolean $isRunning;
    public final String $status;
    public final float $joystickSpeed;
    public final Function1 $onJoystickSpeedChange;
    public final double $joystickBearing;
    public final float $joystickScale;
    public final Function2 $content;
    public final Function1 $onMapClick;
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    /**
     * The parameter order must match MapScreen's list exactly, since all captured values are
     * positional. With three bits per parameter and ten parameters per int, twenty-eight
     * parameters take three flag words (10 + 10 + 8).
     */
    public MapScreenComposable(MapMode mode, Function1 onModeChange, LatLng location, boolean showPanel, Function0 onTogglePanel, String query, String label, Function1 onQueryChange, Function1 onLabelChange, Function1 onPlaceSelected, Function0 onDismiss, float speed, Function1 onSpeedChange, LocationSource locationSource, Function1 onLocationSourceChange, float interval, SpeedPreset textHolder, Function1 onTextHolderChange, RouteResult style, Double altitude, boolean isRunning, String status, float joystickSpeed, Function1 onJoystickSpeedChange, double joystickBearing, float joystickScale, Function2 content, Function1 onMapClick, int i, int i2, int i3) {
        this.$mode = mode;
        this.$onModeChange = onModeChange;
        this.$location = location;
        this.$showPanel = showPanel;
        this.$onTogglePanel = onTogglePanel;
        this.$query = query;
        this.$label = label;
        this.$onQueryChange = onQueryChange;
        this.$onLabelChange = onLabelChange;
        this.$onPlaceSelected = onPlaceSelected;
        this.$onDismiss = onDismiss;
        this.$speed = speed;
        this.$onSpeedChange = onSpeedChange;
        this.$locationSource = locationSource;
        this.$onLocationSourceChange = onLocationSourceChange;
        this.$interval = interval;
        this.$textHolder = textHolder;
        this.$onTextHolderChange = onTextHolderChange;
        this.$style = style;
        this.$altitude = altitude;
        this.$isRunning = isRunning;
        this.$status = status;
        this.$joystickSpeed = joystickSpeed;
        this.$onJoystickSpeedChange = onJoystickSpeedChange;
        this.$joystickBearing = joystickBearing;
        this.$joystickScale = joystickScale;
        this.$content = content;
        this.$onMapClick = onMapClick;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$changed2 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * $force is unused here.
     */
    public final void invoke(Composer $composer, int $force) {
        // Only the first flag word gets the force bit, because the force bit lives in bit 0 of
        // that word alone. The second and third words are passed through updateChangedFlags
        // unchanged.
        MapScreenKt.MapScreen(this.$mode, this.$onModeChange, this.$location, this.$showPanel, this.$onTogglePanel, this.$query, this.$label, this.$onQueryChange, this.$onLabelChange, this.$onPlaceSelected, this.$onDismiss, this.$speed, this.$onSpeedChange, this.$locationSource, this.$onLocationSourceChange, this.$interval, this.$textHolder, this.$onTextHolderChange, this.$style, this.$altitude, this.$isRunning, this.$status, this.$joystickSpeed, this.$onJoystickSpeedChange, this.$joystickBearing, this.$joystickScale, this.$content, this.$onMapClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2));
    }
}
