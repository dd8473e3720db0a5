package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.LocationSource;
import model.MapMode;

/**
 * Reports a fixed choice to one callback. Kinds 0 and 1 pass a LocationSource and kinds 2 and 3
 * pass a MapMode, so the callback must accept both types.
 */
public final class ModeSelectAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;

    public ModeSelectAction(int kind, Function1 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(LocationSource.MANUAL);
                return unit;
            case 1:
                this.onSelect.invoke(LocationSource.CURRENT);
                return unit;
            case 2:
                this.onSelect.invoke(MapMode.STATIC);
                return unit;
            case 3:
                this.onSelect.invoke(MapMode.DIRECTIONS);
                return unit;
            // Any kind outside 0 to 3, including negatives, selects JOYSTICK.
            default:
                this.onSelect.invoke(MapMode.JOYSTICK);
                return unit;
        }
    }
}
