package unnamed;

/** The key content items match on (favourites, history): the slug. */
public final class ItemKeys {
    private ItemKeys() {
    }

    public static String of(Article item) {
        // Two items with the same slug count as the same item.
        return item.slug;
    }
}
