package unnamed;

/** Stand-in for the item ContentLambda passes on, unidentified (no job reaches it). */
public final class ContentItem {
}
