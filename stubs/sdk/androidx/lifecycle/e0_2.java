// Stand-in for lifecycle-livedata's obfuscated MutableLiveData: d = observe, f = setValue.
package androidx.lifecycle;

public class e0_2 extends MutableLiveData<Object> {
    public e0_2() {
        super();
    }

    public e0_2(Object value) {
        super(value);
    }

    @SuppressWarnings("unchecked")
    public void d(LifecycleOwner owner, Observer observer) {
        observe(owner, (Observer<? super Object>) observer);
    }

    public void f(Object value) {
        setValue(value);
    }
}
