package app.map;

import P.a_2;

import android.content.Context;
import android.content.Intent;

import app.loader.JoystickInput;

import com.spoofer.service.MockLocationService;

import model.SpoofMode;

import viewmodel.ModeViewModel;
import viewmodel.SpoofViewModel;

/**
 * Callback with two variants. The type of host must match the variant: index 0 casts it to
 * ModeViewModel, any other index to SpoofViewModel.
 */
public final class JoystickPanelContent implements X2.c_2 {
    public final int index;
    public final androidx.lifecycle.P_2 host;
    public final H.d0_2 speedState;

    public JoystickPanelContent(androidx.lifecycle.P_2 host, H.d0_2 speedState, int index) {
        this.index = index;
        this.host = host;
        this.speedState = speedState;
    }

    @Override // X2.c_2
    public final Object m(Object arg) {
        switch (this.index) {
            case 0:
                r.g_2 listScope = (r.g_2) arg;
                Y2.i_2.f(listScope, "$this$LazyRow");
                ModeViewModel viewModel = (ModeViewModel) this.host;
                H.d0_2 state = this.speedState;
                ControlItemContent controlItemContent = new ControlItemContent(viewModel, state);
                // The row always opens with one control item, followed by one item per SpoofMode
                // in entries order.
                r.g_2.a(listScope, new a_2(-941003993, controlItemContent, true));
                for (SpoofMode mode : (Iterable<SpoofMode>) SpoofMode.entries) {
                    ModeItemContent modeItemContent = new ModeItemContent(mode, viewModel, state);
                    r.g_2.a(listScope, new a_2(1312600732, modeItemContent, true));
                }
                return K2.n_2.a;
            default:
                JoystickInput input = (JoystickInput) arg;
                Y2.i_2.f(input, "it");
                // The value is divided by 3.6 before it is sent as "speed", for example 36 becomes
                // 10.
                float speed = ((Number) this.speedState.getValue()).floatValue() / 3.6f;
                SpoofViewModel spoofViewModel = (SpoofViewModel) this.host;
                Context context = spoofViewModel.context;
                Intent intent = new Intent(context, MockLocationService.class);
                intent.setAction("com.spoofer.action.UPDATE_JOYSTICK");
                intent.putExtra("angle", input.angle);
                intent.putExtra("magnitude", input.magnitude);
                intent.putExtra("speed", speed);
                // This sends a plain service start, unlike the joystick start action, which uses
                // startForegroundService.
                context.startService(intent);
                return K2.n_2.a;
        }
    }
}
