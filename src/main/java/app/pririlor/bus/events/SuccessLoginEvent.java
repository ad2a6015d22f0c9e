/*
 * Marker event with no fields; posting an instance is itself the signal of a successful login.
 */
package app.pririlor.bus.events;

public class SuccessLoginEvent {

    public SuccessLoginEvent() {

    }
}
