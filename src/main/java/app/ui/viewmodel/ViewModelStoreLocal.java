package app.ui.viewmodel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public abstract class ViewModelStoreLocal {
    public static final ProvidableCompositionLocal LocalViewModelStoreOwner;

    static {
        NullResultLambda nullResultLambda = NullResultLambda.EMPTY;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        // The default is NullResultLambda, so with no provider above the caller the lookup below
        // yields null and the View fallback runs.
        LocalViewModelStoreOwner = CompositionLocalKt.compositionLocalOf(policy, nullResultLambda);
    }

    /**
     * Each startReplaceableGroup(...) is matched by an endReplaceableGroup() on every path; the inner
     * pair wraps only the fallback, the outer pair wraps the whole lookup.
     */
    public static ViewModelStoreOwner getCurrentViewModelStoreOwner(Composer composer) {
        composer.startReplaceableGroup(-584162872);
        ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner);
        if (owner == null) {
            // Falls back to the owner found from the current View
            composer.startReplaceableGroup(1382572291);
            // Reached only when no owner was provided; the owner is then resolved from the View
            // held by LocalView.
            owner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        return owner;
    }
}
