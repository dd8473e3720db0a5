/*
 * Immutable value record for a saved location, with an id, a required name, a latitude and
 * longitude pair and a creation time. It has value-based equals, hashCode and toString over all
 * five fields.
 */
package dao;

import kotlin.jvm.internal.Intrinsics;

public final class SavedLocationEntity {
    public final long createdAt;
    public final long id;
    public final double latitude;
    public final double longitude;
    public final String name;

    public SavedLocationEntity(long id, String name, double latitude, double longitude, long createdAt) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.createdAt = createdAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedLocationEntity)) {
            return false;
        }
        SavedLocationEntity savedLocationEntity = (SavedLocationEntity) obj;
        // Doubles go through Double.compare rather than ==, so NaN equals NaN and 0.0 differs from
        // -0.0, which matches Double.hashCode.
        return this.id == savedLocationEntity.id && Intrinsics.areEqual(this.name, savedLocationEntity.name) && Double.compare(this.latitude, savedLocationEntity.latitude) == 0 && Double.compare(this.longitude, savedLocationEntity.longitude) == 0 && this.createdAt == savedLocationEntity.createdAt;
    }

    public final int hashCode() {
        // Folds the fields in declaration order (id, name, latitude, longitude, createdAt),
        // multiplying the running sum by 31 before each next field is added; int overflow simply
        // wraps.
        return Long.hashCode(this.createdAt) + ((Double.hashCode(this.longitude) + ((Double.hashCode(this.latitude) + ((this.name.hashCode() + (Long.hashCode(this.id) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "SavedLocationEntity(id=" + this.id + ", name=" + this.name + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", createdAt=" + this.createdAt + ")";
    }
}
