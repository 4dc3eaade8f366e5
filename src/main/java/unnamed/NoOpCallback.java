/*
 * Empty final implementation of j03 with no members of its own.
 */
package unnamed;

public final class NoOpCallback implements j03 {
}
