/*
 * Composable content for a save text button: it caches a SavePlaceAction over the places view
 * model and the location, name and dialog states, and passes it as the onClick of a Material
 * TextButton whose label is MapComposables.buttonContent.
 */
package app.map;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import viewmodel.PlacesViewModel;

/**
 * Invoked with a Composer and change flags as its two arguments; it holds references to the states
 * and creates none.
 */
public final class SaveButtonContent implements Function2 {

    public final PlacesViewModel viewModel;
    public final MutableState locationState;
    public final MutableState nameState;
    public final MutableState dialogShownState;

    public SaveButtonContent(final PlacesViewModel viewModel, final MutableState locationState, final MutableState nameState, final MutableState dialogShownState) {
        super();
        this.viewModel = viewModel;
        this.locationState = locationState;
        this.nameState = nameState;
        this.dialogShownState = dialogShownState;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // The body is skipped only when the low two flag bits equal 2 and the composer reports it
        // may skip.
        if (((((Number) changedArg).intValue() & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1026732142);
            final PlacesViewModel viewModel = this.viewModel;
            boolean isChanged = composer.changedInstance(viewModel);
            final MutableState location = this.locationState;
            isChanged |= composer.changed(location);
            Object remembered = composer.rememberedValue();
            // Keyed only on the view model and location state. A new name or dialog-shown state instance
            // keeps the old action, which still writes to the previous objects.
            if (isChanged || remembered == Composer.Companion.getEmpty()) {
                final MutableState dialogShown = this.dialogShownState;
                final MutableState name = this.nameState;
                // The action captures all four objects as they are at creation, so later clicks
                // read the name and location states when the click happens.
                remembered = new SavePlaceAction(viewModel, name, location, dialogShown);
                composer.updateRememberedValue(remembered);
            }
            final Function0 onSave = (Function0) remembered;
            composer.endReplaceGroup();
            // The trailing flag words and the null slots must stay aligned with TextButton's
            // parameter list.
            ButtonKt.TextButton(onSave, null, false, null, null, null, null, null, null,
                    MapComposables.buttonContent, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
