package app.map;

import E.A0_2;
import E.N1_2;
import E.y0_2;

import X2.a_2;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import data.ListEntry;

import handlers.EntryClickAction;

import java.util.List;

import l.O0;

import rows.EntryRow;

/**
 * List item taking four arguments. The position indexes $items directly, so a position outside the
 * list throws.
 */
public final class AnimatedListItemContent extends Y2.j_2 implements X2.g_2 {
    public final List $items;
    public final X2.c_2 $onItemClick;

    public AnimatedListItemContent(List items, X2.c_2 onItemClick) {
        super(4);
        this.$items = items;
        this.$onItemClick = onItemClick;
    }

    @Override // X2.g_2
    public final Object f(Object first, Object second, Object third, Object fourth) {
        r.d_2 itemScope = (r.d_2) first;
        int position = ((Number) second).intValue();
        H.q_2 composer = (H.q_2) third;
        int changed = ((Number) fourth).intValue();
        int dirty = changed;
        // When the caller has supplied no bits for the scope (changed & 6 == 0),
        // composer.g(itemScope) fills them in: 4 if it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(itemScope) ? 4 : 2);
        }
        // The position gets the same treatment with 32 or 16.
        if ((changed & 48) == 0) {
            dirty |= composer.e(position) ? 32 : 16;
        }
        // 146 is 128 + 16 + 2. The body is skipped only when exactly those bits are set and
        // composer.y() is true.
        if ((dirty & 147) != 146 || !composer.y()) {
            ListEntry entry = (ListEntry) this.$items.get(position);
            // Each T opened here must stay paired with a later q(false): the first q(false)
            // follows the remember block, the second one ends the item.
            composer.T(-1952017115);
            composer.T(75581319);
            X2.c_2 onItemClick = this.$onItemClick;
            boolean inputsChanged = composer.g(onItemClick) | composer.g(entry);
            Object remembered = composer.H();
            if (inputsChanged || remembered == H.m_2.a) {
                remembered = new EntryClickAction(onItemClick, entry);
                composer.d0(remembered);
            }
            a_2 onClick = (a_2) remembered;
            composer.q(false);
            T.n_2 modifierBase = T.n_2.a;
            T.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f);
            // Fade-in, placement and fade-out all use the 400 value. Placement also passes an
            // offset built from (1, 1).
            l.g0_2 fadeInSpec = l.f_2.k(0.0f, 400.0f, null, 5);
            Object threshold = O0.a;
            long offset = a2.d_2.b(1, 1);
            l.g0_2 placementSpec = l.f_2.k(0.0f, 400.0f, new M0.h_2(offset), 1);
            l.g0_2 fadeOutSpec = l.f_2.k(0.0f, 400.0f, null, 5);
            EntryRow.content(entry, onClick, fillWidth.h(new LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec)), composer, 0);
            // The divider is indented by 72 from the start.
            N1_2.h(androidx.compose.foundation.layout.b_2.l(modifierBase, 72, 0.0f, 0.0f, 0.0f, 14), 0.0f, ((y0_2) composer.l(A0_2.a)).B, composer, 6, 2);
            composer.q(false);
        } else {
            composer.M();
        }
        return K2.n_2.a;
    }
}
