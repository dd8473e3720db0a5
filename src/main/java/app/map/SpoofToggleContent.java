/*
 * Supplies two composable bodies that share one Boolean MutableState. Index 0 is content for an
 * AnimatedVisibility block: an icon button whose remembered click runs a StateAction. Any other
 * index is content for an extended floating action button: a stop or play icon, a 12-wide spacer
 * and a matching text. The row reads the state three times, and each read picks the stop or start
 * wording, so icon, description and label agree as long as the state does not change during the
 * body. Both icons are built on first use and then cached in IconCache fields shared by all
 * instances.
 */
package app.map;

import graphics.Brushes;
import graphics.Colors;
import icons.IconCache;
import icons.MaterialIcons;
import layout.Sizes;
import material.Texts;
import material.VectorIcons;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import app.loader.StateAction;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SpoofToggleContent implements Function3 {
    /**
     * Value 0 selects the icon-button body, and every other value selects the button row.
     */
    public final int index;
    public final MutableState visibleState;

    public SpoofToggleContent(MutableState visibleState, int index) {
        this.index = index;
        this.visibleState = visibleState;
    }

    @Override // Function3
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.visibleState;
        switch (this.index) {
            case 0:
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) first;
                Composer composer = (Composer) second;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                // This variant ignores the change bits and never calls skipToGroupEnd, so it emits
                // its button on every call.
                composer.startReplaceGroup(-1424489302);
                // The action is created only when the empty marker comes back, with no input check. It
                // therefore keeps the state captured on first composition.
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new StateAction(state, 2);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                // The button's inner content comes from MapComposables.iconButtonContent, not from
                // this class.
                IconButtonKt.IconButton(onClick, null, false, null, null, MapComposables.iconButtonContent, composer, 196614, 30);
                return unit;
            default:
                RowScope rowScope = (RowScope) first;
                Composer composer2 = (Composer) second;
                int changed = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$ExtendedFloatingActionButton");
                // The body runs unless changed & 17 equals 16 and composer2.getSkipping() is true. For
                // example, changed = 16 leaves the choice to getSkipping(), while changed = 17 always runs
                // the body.
                if ((changed & 17) != 16 || !composer2.getSkipping()) {
                    ImageVector icon;
                    // A true state picks the stop icon and wording. A false state picks the play
                    // icon and start wording. A null state throws on unboxing.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        icon = IconCache.stop;
                        // Built only while the cache is empty, then stored, so later compositions
                        // and other instances reuse the same ImageVector.
                        if (icon == null) {
                            ImageVector.Builder builder = MaterialIcons.materialIcon("Filled.Stop", false);
                            SolidColor fill = Brushes.solidColor(Colors.black);
                            ArrayList pathData = new ArrayList(32);
                            // The path moves to (6,6), goes right 12 to (18,6), down 12 to
                            // (18,18), left to x 6 at (6,18), then closes. The result is a 12 by
                            // 12 square.
                            pathData.add(new PathNode.MoveTo(6.0f, 6.0f));
                            pathData.add(new PathNode.RelativeHorizontalTo(12.0f));
                            pathData.add(new PathNode.RelativeVerticalTo(12.0f));
                            pathData.add(new PathNode.HorizontalTo(6.0f));
                            pathData.add(PathNode.Close.INSTANCE);
                            MaterialIcons.materialPath(builder, pathData, fill);
                            icon = builder.build();
                            IconCache.stop = icon;
                        }
                    } else {
                        icon = IconCache.playArrow;
                        if (icon == null) {
                            ImageVector.Builder builder = MaterialIcons.materialIcon("Filled.PlayArrow", false);
                            SolidColor fill = Brushes.solidColor(Colors.black);
                            ArrayList pathData = new ArrayList(32);
                            // The path starts at (8,5), goes down 14 to (8,19), then a relative
                            // line of (11,-7) to (19,12), then closes. The result is a triangle
                            // pointing right.
                            pathData.add(new PathNode.MoveTo(8.0f, 5.0f));
                            pathData.add(new PathNode.RelativeVerticalTo(14.0f));
                            pathData.add(new PathNode.RelativeLineTo(11.0f, -7.0f));
                            pathData.add(PathNode.Close.INSTANCE);
                            MaterialIcons.materialPath(builder, pathData, fill);
                            icon = builder.build();
                            IconCache.playArrow = icon;
                        }
                    }
                    String description = ((Boolean) state.getValue()).booleanValue() ? "Stop" : "Start";
                    // A 24-sized icon whose content description follows the same state as the
                    // label.
                    VectorIcons.icon(icon, description, Sizes.size(Modifier.Companion, 24), 0L, composer2, 384, 8);
                    // Puts 12 units of horizontal space between the icon and the label.
                    SpacerKt.Spacer(Sizes.width(12), composer2, 0);
                    String label = ((Boolean) state.getValue()).booleanValue() ? "Stop spoofing" : "Start spoofing";
                    Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer2, 0, 0, 65534);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
