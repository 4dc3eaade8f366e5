package unnamed;

import java.util.concurrent.ThreadFactory;

/** Stand-in for EmojiCompat's named thread factory: threads under one name. */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
