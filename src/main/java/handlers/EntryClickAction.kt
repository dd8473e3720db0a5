/*
 * Binds one history entry to a click handler, so the pair can be passed as a no-argument callback.
 */
package handlers

import dao.SpoofHistoryEntity

/** Click of a history row: hands the row to the list's item action. */
class EntryClickAction(private val onItemClick: (SpoofHistoryEntity) -> Unit, private val entry: SpoofHistoryEntity) : () -> Unit {
    override fun invoke() {
        onItemClick(entry)
    }
}
