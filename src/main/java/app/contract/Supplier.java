/*
 * Declares a single method that hands back an untyped Object on demand.
 */
package app.contract;

public interface Supplier {
    Object get();
}
