package unnamed;

/** Stand-in for EmojiCompat's MetadataRepoLoaderCallback: told when loading the emoji data fails. */
public interface LoaderCallback {
    void onFailed(Throwable error);
}
