package unnamed;

/** Stand-in for the value ContentLambda2 remembers a FactoryWrapper over, unidentified (no job reaches it). */
public final class Factory {
}
