/*
 * Immutable record of one run: duration in seconds, kills, collected, spent and a run id. equals,
 * hashCode and toString all cover these same five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RunResult {
    public final int collected;
    public final int durationSeconds;
    public final int kills;
    public final String runId;
    public final int spent;

    /**
     * Parameter order differs from the field order: durationSeconds comes first and runId last.
     */
    public RunResult(int durationSeconds, int kills, int collected, int spent, String runId) {
        this.durationSeconds = durationSeconds;
        this.kills = kills;
        this.collected = collected;
        this.spent = spent;
        this.runId = runId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunResult)) {
            return false;
        }
        RunResult runResult = (RunResult) obj;
        if (this.durationSeconds != runResult.durationSeconds) {
            return false;
        }
        if (this.kills != runResult.kills) {
            return false;
        }
        if (this.collected != runResult.collected) {
            return false;
        }
        if (this.spent != runResult.spent) {
            return false;
        }
        // runId is compared last and null-safely, after the four int counts.
        return Intrinsics.areEqual(this.runId, runResult.runId);
    }

    public int hashCode() {
        // Starts from durationSeconds times 31, folds in kills, collected and spent through mixInt
        // with 31, then adds the runId hash; it uses the same fields as equals, so equal results
        // hash alike.
        return this.runId.hashCode() + Helpers.mixInt(this.spent, Helpers.mixInt(this.collected, Helpers.mixInt(this.kills, Integer.hashCode(this.durationSeconds) * 31, 31), 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RunResult(durationSeconds=");
        sb.append(this.durationSeconds);
        sb.append(", kills=");
        sb.append(this.kills);
        sb.append(", collected=");
        sb.append(this.collected);
        sb.append(", spent=");
        sb.append(this.spent);
        sb.append(", runId=");
        return ToStrings.end(sb, this.runId, ")");
    }
}
