// Stand-in for two of Gson's ConstructorConstructor lambdas that the app's code calls as
// statics (compile-only; no app code reaches them): s = default constructor, e = a class with no
// usable constructor.
package com.google.gson.internal;

import java.lang.reflect.Constructor;

public final class ConstructorLambdas {
    private ConstructorLambdas() {
    }

    public static Object s(Constructor<?> constructor) {
        throw new UnsupportedOperationException("library internal");
    }

    public static Object e(Class<?> type) {
        throw new UnsupportedOperationException("library internal");
    }
}
