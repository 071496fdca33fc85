/*
 * Supplies a property's value, given its owning object and Kotlin property metadata.
 */
package app.delegate;

import kotlin.reflect.KProperty;

public interface PropertyDelegate<T> {
    T getValue(Object thisRef, KProperty<?> property);
}
