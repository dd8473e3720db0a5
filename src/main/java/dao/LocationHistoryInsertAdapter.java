package dao;

import com.spoofer.data.db.SpooferDatabase_Impl;

/**
 * Kind 0 handles SavedLocationEntity; any other kind handles SpoofHistoryEntity. The SQL from d()
 * and the casts in bind must agree, or bind throws ClassCastException.
 */
public final class LocationHistoryInsertAdapter extends H.a_2 {
    // 0: saved locations, otherwise spoof history
    public final int kind;

    public LocationHistoryInsertAdapter(SpooferDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // H.a_2
    public final String d() {
        switch (this.kind) {
            case 0:
                // nullif turns an id of 0 into NULL, so an entity built with id 0 does not insert
                // a literal 0 id. OR ABORT makes a conflicting row fail the statement.
                return "INSERT OR ABORT INTO `saved_locations` (`id`,`name`,`latitude`,`longitude`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `spoof_history` (`id`,`mode`,`targetLatitude`,`targetLongitude`,`destinationName`,`startTime`,`endTime`,`distanceTraveled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
        }
    }

    public final void bind(A1.j_2 statement, Object obj) {
        switch (this.kind) {
            case 0:
                SavedLocationEntity savedLocationEntity = (SavedLocationEntity) obj;
                // Indexes 1 to 5 follow the column order in the INSERT text above; reordering
                // columns there means renumbering here.
                statement.y(savedLocationEntity.id, 1);
                statement.p(savedLocationEntity.name, 2);
                statement.l(savedLocationEntity.latitude, 3);
                statement.l(savedLocationEntity.longitude, 4);
                statement.y(savedLocationEntity.createdAt, 5);
                return;
            default:
                SpoofHistoryEntity spoofHistoryEntity = (SpoofHistoryEntity) obj;
                statement.y(spoofHistoryEntity.id, 1);
                statement.p(spoofHistoryEntity.mode, 2);
                statement.l(spoofHistoryEntity.targetLatitude, 3);
                statement.l(spoofHistoryEntity.targetLongitude, 4);
                String str = spoofHistoryEntity.destinationName;
                // destinationName, endTime and distanceTraveled are nullable and take o(...)
                // instead of a value; unboxing a null Long or Float would throw.
                if (str == null) {
                    statement.o(5);
                } else {
                    statement.p(str, 5);
                }
                statement.y(spoofHistoryEntity.startTime, 6);
                Long l = spoofHistoryEntity.endTime;
                if (l == null) {
                    statement.o(7);
                } else {
                    statement.y(l, 7);
                }
                Float f = spoofHistoryEntity.distanceTraveled;
                if (f == null) {
                    statement.o(8);
                    return;
                } else {
                    statement.l(f.floatValue(), 8);
                    return;
                }
        }
    }
}
