// Stand-in for DataStore's internal Data state (a read snapshot holding the current value).
package store;

public class DataSnapshot {
    public Object value;
}
