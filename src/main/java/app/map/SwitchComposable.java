package app.map;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import viewmodel.SpoofViewModel;

/**
 * Content for a checked control. kind 0 wires the online setter (handler 2) and any other kind
 * wires the mock setter (handler 3).
 */
public final class SwitchComposable implements Function2 {
    public final int kind;
    public final CoroutineScope scope;
    public final SpoofViewModel spoofViewModel;
    public final MutableState checkedState;

    public SwitchComposable(CoroutineScope coroutineScope, SpoofViewModel spoofViewModel, MutableState checkedState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.spoofViewModel = spoofViewModel;
        this.checkedState = checkedState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedFlags) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Flags equal to 2 in the low bits mean nothing changed and no force was
                // requested, so the group is skipped when the composer allows it.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading the state here ties recomposition of this block to changes of the
                    // checked value.
                    boolean checked = ((Boolean) this.checkedState.getValue()).booleanValue();
                    // Each branch uses its own group key, so the two variants never share a
                    // remembered slot.
                    composer.startReplaceGroup(1872378184);
                    // The handler is rebuilt only when the scope or model changes. Otherwise the
                    // same instance is reused, keeping the callback stable across recompositions.
                    boolean changed = composer.changed(this.scope) | composer.changed(this.spoofViewModel);
                    Object onCheckedChange = composer.rememberedValue();
                    if (changed || onCheckedChange == Composer.Companion.getEmpty()) {
                        onCheckedChange = new SwitchChangeHandler(this.scope, this.spoofViewModel, 2);
                        composer.updateRememberedValue(onCheckedChange);
                    }
                    composer.endReplaceGroup();
                    SwitchKt.Switch(checked, (Function1) onCheckedChange, null, null, false, null, null, composer, 0, 124);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean checked = ((Boolean) this.checkedState.getValue()).booleanValue();
                    // Different group key from the first branch, for the same slot-separation
                    // reason.
                    composer.startReplaceGroup(1872440940);
                    boolean changed = composer.changed(this.scope) | composer.changed(this.spoofViewModel);
                    Object onCheckedChange = composer.rememberedValue();
                    if (changed || onCheckedChange == Composer.Companion.getEmpty()) {
                        onCheckedChange = new SwitchChangeHandler(this.scope, this.spoofViewModel, 3);
                        composer.updateRememberedValue(onCheckedChange);
                    }
                    composer.endReplaceGroup();
                    SwitchKt.Switch(checked, (Function1) onCheckedChange, null, null, false, null, null, composer, 0, 124);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
