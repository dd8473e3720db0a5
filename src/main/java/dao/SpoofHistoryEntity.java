/*
 * Immutable value record for one spoofing session. It holds an id, a required mode string, target
 * coordinates, an optional destination name and a start time. It also holds an optional end time
 * and distance, which SpoofHistoryEndUpdateCallable writes into a stored row. equals, hashCode and
 * toString cover all eight fields. Boxed Long and Float types let endTime and distanceTraveled
 * hold null, which a primitive field could not.
 */
package dao;

import kotlin.jvm.internal.Intrinsics;

public final class SpoofHistoryEntity {
    public final Float distanceTraveled;
    public final Long endTime;
    public final long id;
    public final String mode;
    public final String destinationName;
    public final double targetLatitude;
    public final double targetLongitude;
    public final long startTime;

    public SpoofHistoryEntity(long id, String mode, double targetLatitude, double targetLongitude, String destinationName, long startTime, Long endTime, Float distanceTraveled) {
        // destinationName, endTime and distanceTraveled may be null; the other fields are
        // primitives, or a String passed through Intrinsics.checkNotNullParameter.
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.id = id;
        this.mode = mode;
        this.targetLatitude = targetLatitude;
        this.targetLongitude = targetLongitude;
        this.destinationName = destinationName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.distanceTraveled = distanceTraveled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpoofHistoryEntity)) {
            return false;
        }
        SpoofHistoryEntity spoofHistoryEntity = (SpoofHistoryEntity) obj;
        // Nullable fields are compared with Intrinsics.areEqual, not ==, because two equal boxed Long or Float
        // values can be different objects.
        return this.id == spoofHistoryEntity.id && Intrinsics.areEqual(this.mode, spoofHistoryEntity.mode) && Double.compare(this.targetLatitude, spoofHistoryEntity.targetLatitude) == 0 && Double.compare(this.targetLongitude, spoofHistoryEntity.targetLongitude) == 0 && Intrinsics.areEqual(this.destinationName, spoofHistoryEntity.destinationName) && this.startTime == spoofHistoryEntity.startTime && Intrinsics.areEqual(this.endTime, spoofHistoryEntity.endTime) && Intrinsics.areEqual(this.distanceTraveled, spoofHistoryEntity.distanceTraveled);
    }

    public final int hashCode() {
        // Uses the same 31-multiplier fold in declaration order, starting with id, mode,
        // targetLatitude and targetLongitude. The nullable fields destinationName, endTime and
        // distanceTraveled, with startTime between them, are folded in the lines below.
        int hash = (Double.hashCode(this.targetLongitude) + ((Double.hashCode(this.targetLatitude) + ((this.mode.hashCode() + (Long.hashCode(this.id) * 31)) * 31)) * 31)) * 31;
        String destinationName = this.destinationName;
        // A null destinationName adds 0. A null name and a name whose hashCode is 0 therefore hash
        // alike, though equals still tells them apart.
        int withStartTime = ((hash + (destinationName == null ? 0 : destinationName.hashCode())) * 31 + Long.hashCode(this.startTime)) * 31;
        Long endTime = this.endTime;
        int withEndTime = (withStartTime + (endTime == null ? 0 : endTime.hashCode())) * 31;
        Float distanceTraveled = this.distanceTraveled;
        // A null distanceTraveled adds 0 as the last term, after the sum has been multiplied by
        // 31.
        return withEndTime + (distanceTraveled != null ? distanceTraveled.hashCode() : 0);
    }

    public final String toString() {
        // Null fields are printed as the text "null" by string concatenation.
        return "SpoofHistoryEntity(id=" + this.id + ", mode=" + this.mode + ", targetLatitude=" + this.targetLatitude + ", targetLongitude=" + this.targetLongitude + ", destinationName=" + this.destinationName + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", distanceTraveled=" + this.distanceTraveled + ")";
    }
}
