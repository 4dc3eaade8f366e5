package unnamed;

/** Stand-in for the completion handler a select-await registers on a job. */
public final class ry0 {
    public final xy0 job;

    public ry0(xy0 job) {
        this.job = job;
    }
}
