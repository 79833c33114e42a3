// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

/** Fabric API stand-in: listeners of one kind, called through {@link #invoker()}. */
public abstract class Event<T> {

    protected volatile T invoker;

    /** @return the invoker, which calls every listener registered so far. */
    public final T invoker() {
        return invoker;
    }

    public abstract void register(T listener);
}
