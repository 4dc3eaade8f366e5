/*
 * Immutable pair of an event type and a timestamp, with value equality over both fields.
 */
package unnamed;

public final class EventRecord {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventRecord) {
            EventRecord eventRecord = (EventRecord) obj;
            if (this.eventType == eventRecord.eventType && this.eventTimestamp == eventRecord.eventTimestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int type = this.eventType;
        long timestamp = this.eventTimestamp;
        // The type is XORed with 1000003, then multiplied by it. The result is XORed with the
        // timestamp folded to 32 bits by XORing its halves, so 1L<<32 folds to 1.
        return (type ^ 1000003) * 1000003 ^ ((int) (timestamp ^ (timestamp >>> 32)));
    }

    @Override
    public String toString() {
        return "EventRecord{eventType=" + this.eventType + ", eventTimestamp=" + this.eventTimestamp + "}";
    }
}
