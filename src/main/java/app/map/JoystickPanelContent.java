package app.map;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModel;

import app.loader.JoystickInput;

import com.spoofer.service.MockLocationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import model.MapMode;

import viewmodel.HistoryViewModel;
import viewmodel.SpoofViewModel;

/**
 * Callback with two variants. The type of host must match the variant: index 0 casts it to
 * HistoryViewModel (state holds the selected mode name), any other index to SpoofViewModel (state
 * holds the joystick speed).
 */
public final class JoystickPanelContent implements Function1 {
    public final int index;
    public final ViewModel host;
    public final MutableState state;

    public JoystickPanelContent(ViewModel host, MutableState state, int index) {
        this.index = index;
        this.host = host;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.index) {
            case 0:
                LazyListScope listScope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyRow");
                HistoryViewModel viewModel = (HistoryViewModel) this.host;
                MutableState state = this.state;
                ControlItemContent controlItemContent = new ControlItemContent(viewModel, state);
                // The row always opens with one control item, followed by one item per MapMode
                // in entries order.
                listScope.item(null, null, (Function3) new ComposableLambdaImpl(-941003993, true, controlItemContent));
                for (MapMode mode : MapMode.getEntries()) {
                    ModeItemContent modeItemContent = new ModeItemContent(mode, viewModel, state);
                    listScope.item(null, null, (Function3) new ComposableLambdaImpl(1312600732, true, modeItemContent));
                }
                return Unit.INSTANCE;
            default:
                JoystickInput input = (JoystickInput) arg;
                Intrinsics.checkNotNullParameter(input, "it");
                // The state's speed is divided by 3.6 before it is sent as "speed", for example 36 becomes
                // 10.
                float speed = ((Number) this.state.getValue()).floatValue() / 3.6f;
                SpoofViewModel spoofViewModel = (SpoofViewModel) this.host;
                Context context = spoofViewModel.context;
                Intent intent = new Intent(context, MockLocationService.class);
                intent.setAction(MockLocationService.ACTION_UPDATE_JOYSTICK);
                intent.putExtra("angle", input.angle);
                intent.putExtra("magnitude", input.magnitude);
                intent.putExtra("speed", speed);
                // This sends a plain service start, unlike the joystick start action, which uses
                // startForegroundService.
                context.startService(intent);
                return Unit.INSTANCE;
        }
    }
}
