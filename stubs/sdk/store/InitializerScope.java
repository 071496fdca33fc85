// Stand-in for DataStore's internal InitializerApi scope handed to migrations; compile-only.
package store;

public class InitializerScope {
}
