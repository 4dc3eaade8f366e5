/*
 * Plain string joins of numbers and labels, plus one step that sets a node's hash and then applies
 * its attach hook.
 */
package unnamed;

/** Outlined string builders of the app's texts, and the node key-and-attach step of layouts. */
public final class ContentToCommunityModule {
    private ContentToCommunityModule() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The second label sits between the two numbers: join2("A", 1, 2, "B") gives "A1B2".
     */
    public static String join2(String firstLabel, int first, int second, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    /**
     * The hash is set on the first composer before the attach hook runs on the second.
     */
    public static void setHashAndAttach(int hash, Composer composer, NodeSetter setHash, Composer attachComposer, AttachHook attach) {
        NodeUpdates.setHash(composer, hash, setHash);
        NodeUpdates.applyAttach(attachComposer, attach);
    }
}
