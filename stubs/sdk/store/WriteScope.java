// Stand-in for DataStore's internal write scope (SuspendLambda kind 3); compile-only.
package store;

public class WriteScope {
}
