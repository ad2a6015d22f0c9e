package app.training.network;

/**
 * Answer of calls whose body is not read, such as v1/customers/logout.
 */
public class Results {
}
