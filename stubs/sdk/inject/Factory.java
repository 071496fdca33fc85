// Stand-in for Dagger's internal Factory (invented name): a Provider.
package inject;

public interface Factory {
    Object get();
}
