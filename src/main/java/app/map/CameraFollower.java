package app.map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import androidx.compose.runtime.MutableState;

import com.google.maps.android.compose.CameraPositionState;

/**
 * Moves the camera to the target location once per run. It does not keep watching the state
 * afterwards.
 */
public final class CameraFollower extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MutableState targetLocation;
    public final CameraPositionState cameraState;

    public CameraFollower(MutableState<LatLng> targetLocation, CameraPositionState cameraState, Continuation completion) {
        super(2, completion);
        this.targetLocation = targetLocation;
        this.cameraState = cameraState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Read once. A later change to the state does not move the camera unless this block runs
        // again.
        LatLng loc = (LatLng) this.targetLocation.getValue();
        // A null target leaves the camera where it is and builds no update.
        if (loc != null) {
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(loc, 16.0f);
            this.cameraState.move(update);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        // Re-creation keeps the same target and camera state references.
        return new CameraFollower(this.targetLocation, this.cameraState, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CameraFollower) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
