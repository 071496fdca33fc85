// Stand-in for AndroidX DataStore's CorruptionHandler (invented name): produce = handleCorruption.
package app.observers;

public interface DataProducer {
    Object produce(ObserverEvent event);
}
