package app.map;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import viewmodel.PlacesViewModel;

/**
 * Composes the save text button and caches its click action.
 */
public final class SaveButtonContent implements Function2 {

    public final PlacesViewModel viewModel;
    public final MutableState locationState;
    public final MutableState nameState;
    public final MutableState savingState;

    public SaveButtonContent(final PlacesViewModel viewModel, final MutableState locationState, final MutableState nameState, final MutableState savingState) {
        super();
        this.viewModel = viewModel;
        this.locationState = locationState;
        this.nameState = nameState;
        this.savingState = savingState;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer state = (Composer) composerArg;
        // Skips when the low two flag bits equal 2 and the composer allows skipping.
        if (((((Number) changedArg).intValue() & 3) == 2) && state.getSkipping()) {
            state.skipToGroupEnd();
        } else {
            state.startReplaceGroup(1026732142);
            final PlacesViewModel viewModel = this.viewModel;
            boolean isChanged = state.changedInstance(viewModel);
            final MutableState location = this.locationState;
            isChanged |= state.changed(location);
            Object value = state.rememberedValue();
            // Keyed only on the view model and location state. A new name or saving state instance
            // keeps the old action, which still writes to the previous objects.
            if (isChanged || value == Composer.Companion.getEmpty()) {
                final MutableState saving = this.savingState;
                final MutableState name = this.nameState;
                value = new SavePlaceAction(viewModel, name, location, saving);
                state.updateRememberedValue(value);
            }
            final Function0 onSave = (Function0) value;
            state.endReplaceGroup();
            ButtonKt.TextButton(onSave, null, false, null, null, null, null, null, null,
                    MapComposables.buttonContent, state, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
