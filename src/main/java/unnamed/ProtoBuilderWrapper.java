package unnamed;

public final class ProtoBuilderWrapper extends tz2 {
	/**
	 * Adds nothing to tz2 beyond starting from the given default instance.
	 */
	public ProtoBuilderWrapper(vz2 defaultInstance) {
		super(defaultInstance);
	}
}
