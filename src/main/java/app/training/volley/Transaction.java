/*
 * Callback pair for a request: doBefore supplies the parameters, and doAfter receives the reply
 * body, or null on failure.
 */
package app.training.volley;

public interface Transaction {
    Parametrs doBefore();
    void doAfter(String response);
}
