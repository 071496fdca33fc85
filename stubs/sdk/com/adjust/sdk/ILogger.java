// Stand-in for the Adjust SDK's ILogger (compile-only: the app never initialises Adjust; only
// library kinds of merged classes name it).
package com.adjust.sdk;

public interface ILogger {
    void debug(String message, Object... parameters);
}
