// Stand-in for androidx.webkit's boundary interface (webkit is not in the build; compile-only).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
