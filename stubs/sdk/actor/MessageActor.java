// Stand-in for DataStore's internal SimpleActor (its scope, consumer, queue and pending-count fields), as SuspendLambda kind 4 reads them.
package actor;

public class MessageActor {
    public Object scope;
    public Object consumer;
    public Object queue;
    public Object pending;
}
