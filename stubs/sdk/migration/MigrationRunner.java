// Stand-in for DataStore's internal DataMigrationInitializer.runMigrations (SuspendLambda kind 1); compile-only.
package migration;

import java.util.List;
import store.InitializerScope;

public final class MigrationRunner {
    private MigrationRunner() {}

    public static Object runMigrations(List<?> migrations, InitializerScope scope) {
        throw new UnsupportedOperationException();
    }
}
