/*
 * Marker interface with no methods, so implementing it adds no behaviour.
 */
package app.training.volley;

public interface ApiEndpointInterface {
}
