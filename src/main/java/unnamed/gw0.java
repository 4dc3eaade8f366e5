package unnamed;

/** The key content items match on (favourites, history): the slug. */
public final class gw0 {
    private gw0() {
    }

    public static String r(Article item) {
        return item.slug;
    }
}
