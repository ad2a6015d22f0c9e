/*
 * Marker event with no fields; posting an instance is itself the signal that a sync completed.
 */
package app.pririlor.bus.events;

public class CompleteSyncEvent {

    public CompleteSyncEvent() {

    }
}
