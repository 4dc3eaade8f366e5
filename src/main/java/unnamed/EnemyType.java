package unnamed;

/** Species under the name the renderer (EnemyFieldRenderer) gives it and its creatures. */
public interface EnemyType {
    /**
     * These are the same Species constants, so == compares the same under either name.
     */
    Species WANDERER = Species.WANDERER;
    Species CRAWLER = Species.CRAWLER;
    Species HOWLER = Species.HOWLER;
    Species WHISPER = Species.WHISPER;
    Species PARASITE = Species.PARASITE;
    Species REFLECTION = Species.REFLECTION;
    Species GIANT = Species.GIANT;
    Species MATRIARCH = Species.MATRIARCH;
}
