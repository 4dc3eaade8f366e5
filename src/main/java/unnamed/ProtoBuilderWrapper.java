package unnamed;

public final class ProtoBuilderWrapper extends GeneratedMessageLiteBuilder {
	/**
	 * Adds nothing to GeneratedMessageLiteBuilder beyond starting from the given default instance.
	 */
	public ProtoBuilderWrapper(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}
