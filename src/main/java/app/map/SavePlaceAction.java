/*
 * Handles the save click: when the name state is not blank it trims the name, reads the latitude
 * and longitude from the location state, launches a SavePlaceJob in the view model's scope, then
 * closes the dialog and clears the name.
 */
package app.map;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import viewmodel.PlacesViewModel;
import viewmodel.SavePlaceJob;

import com.google.android.gms.maps.model.LatLng;

/**
 * Reads all its states only when invoked, not when constructed.
 */
public final class SavePlaceAction implements Function0 {
	public final PlacesViewModel viewModel;
	public final MutableState nameState;
	public final MutableState locationState;
	public final MutableState dialogShownState;

	public SavePlaceAction(final PlacesViewModel viewModel, final MutableState nameState, final MutableState locationState, final MutableState dialogShownState) {
		this.viewModel = viewModel;
		this.nameState = nameState;
		this.locationState = locationState;
		this.dialogShownState = dialogShownState;
	}

	@Override
	public final Object invoke() {
		final var name = (String) nameState.getValue();
		// An empty or whitespace-only name does nothing: no save is launched and the dialog stays
		// shown.
		if (!StringsKt.isBlank(name)) {
			final var trimmedName = StringsKt.trim((String) nameState.getValue()).toString();
			final var location = (LatLng) locationState.getValue();
			// The location must be set before a save; a null throws NullPointerException here,
			// before any job is launched or state changed.
			Intrinsics.checkNotNull(location);
			final var location2 = (LatLng) locationState.getValue();
			Intrinsics.checkNotNull(location2);
			final var lat = location.latitude;
			final var lng = location2.longitude;
			Intrinsics.checkNotNullParameter(trimmedName, "name");
			final var scope = ViewModelKt.getViewModelScope(viewModel);
			// launch returns without waiting for the job, so the dialog closes and the name clears
			// at once; for example a name of "  Home " is saved as "Home" and the field becomes
			// empty.
			BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
					new SavePlaceJob(viewModel, trimmedName, lat, lng, null));
			dialogShownState.setValue(Boolean.FALSE);
			nameState.setValue("");
		}
		return Unit.INSTANCE;
	}
}
