/*
 * Supplies the SQL text of the shared delete, update and clear statements that the DAO
 * implementations reuse. Whoever runs a statement binds its placeholders, so the values bound must
 * match the kind's placeholder count.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EntityWriteStatement extends SharedSQLiteStatement {
    // selects which of the statements below this instance runs
    public final int kind;

    public EntityWriteStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // SharedSQLiteStatement
    public final String createQuery() {
        // Kinds 0 and 1 both delete one saved location by id. Kind 2 takes endTime,
        // distanceTraveled and id at positions 1, 2 and 3. Any other kind deletes every history
        // row.
        switch (this.kind) {
            case 0:
                return "DELETE FROM `saved_locations` WHERE `id` = ?";
            case 1:
                return "DELETE FROM saved_locations WHERE id = ?";
            case 2:
                return "UPDATE spoof_history SET endTime = ?, distanceTraveled = ? WHERE id = ?";
            default:
                // No placeholders and no WHERE, so it empties spoof_history; SpoofHistoryDaoImpl
                // reaches it with kind 3.
                return "DELETE FROM spoof_history";
        }
    }
}
