package app.ui.viewmodel;

import H.A_2;
import H.X_2;
import H.q_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.K_2;
import androidx.lifecycle.W_2;

public abstract class ViewModelStoreLocal {
    public static final A_2 LocalViewModelStoreOwner;

    static {
        NullResultLambda nullResultLambda = NullResultLambda.EMPTY;
        X_2 policy = X_2.i;
        // The default is NullResultLambda, so with no provider above the caller the lookup below
        // yields null and the View fallback runs.
        LocalViewModelStoreOwner = new A_2(policy, nullResultLambda);
    }

    /**
     * Each U(...) is matched by a q(false) on every path; the inner pair wraps only the fallback,
     * the outer pair wraps the whole lookup.
     */
    public static W_2 getCurrentViewModelStoreOwner(q_2 composer) {
        composer.U(-584162872);
        W_2 owner = (W_2) composer.l(LocalViewModelStoreOwner);
        if (owner == null) {
            // Falls back to the owner found from the current View
            composer.U(1382572291);
            // Reached only when no owner was provided; the owner is then resolved from the View
            // held by AndroidCompositionLocals_androidKt.f.
            owner = K_2.g((View) composer.l(AndroidCompositionLocals_androidKt.f));
            composer.q(false);
        }
        composer.q(false);
        return owner;
    }
}
