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
    public final CoroutineScope $scope;
    public final SpoofViewModel $spoofModel;
    public final MutableState $checkedFlow;

    public SwitchComposable(CoroutineScope coroutineScope, SpoofViewModel spoofViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.$scope = coroutineScope;
        this.$spoofModel = spoofViewModel;
        this.$checkedFlow = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Flags equal to 2 in the low bits mean nothing changed and no force was
                // requested, so the group is skipped when the composer allows it.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading the state here ties recomposition of this block to changes of the
                    // checked value.
                    boolean booleanValue = ((Boolean) this.$checkedFlow.getValue()).booleanValue();
                    // Each branch uses its own group key, so the two variants never share a
                    // remembered slot.
                    composer.startReplaceGroup(1872378184);
                    // The handler is rebuilt only when the scope or model changes. Otherwise the
                    // same instance is reused, keeping the callback stable across recompositions.
                    boolean zChanged = composer.changed(this.$scope) | composer.changed(this.$spoofModel);
                    Object valueOf = composer.rememberedValue();
                    if (zChanged || valueOf == Composer.Companion.getEmpty()) {
                        valueOf = new SwitchChangeHandler(this.$scope, this.$spoofModel, 2);
                        composer.updateRememberedValue(valueOf);
                    }
                    composer.endReplaceGroup();
                    SwitchKt.Switch(booleanValue, (Function1) valueOf, null, null, false, null, null, composer, 0, 124);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean booleanValue = ((Boolean) this.$checkedFlow.getValue()).booleanValue();
                    // Different group key from the first branch, for the same slot-separation
                    // reason.
                    composer.startReplaceGroup(1872440940);
                    boolean zChanged = composer.changed(this.$scope) | composer.changed(this.$spoofModel);
                    Object valueOf = composer.rememberedValue();
                    if (zChanged || valueOf == Composer.Companion.getEmpty()) {
                        valueOf = new SwitchChangeHandler(this.$scope, this.$spoofModel, 3);
                        composer.updateRememberedValue(valueOf);
                    }
                    composer.endReplaceGroup();
                    SwitchKt.Switch(booleanValue, (Function1) valueOf, null, null, false, null, null, composer, 0, 124);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
