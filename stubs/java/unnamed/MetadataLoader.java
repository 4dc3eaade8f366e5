package unnamed;

/** Stand-in for EmojiCompat's MetadataRepoLoader. */
public interface MetadataLoader {
    void startEmojiInitialization(LoaderCallback callback);
}
