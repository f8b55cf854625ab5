/*
 * An abstract class that implements ClosableResource and adds no members of its own.
 */
package unnamed;

public abstract class BaseEventHandler implements ClosableResource {}
