package app.delegate;

import reflect.PropertyRef;

public interface PropertyDelegate<T> {
    /**
     * Returns the property's value for the given owner object.
     */
    T getValue(Object thisRef, PropertyRef property);
}
