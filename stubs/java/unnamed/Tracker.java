package unnamed;

/** Stand-in for AndroidX customview's PoolingContainerListener: told when its view leaves its pooling container. */
public interface Tracker {
    void onRelease();
}
