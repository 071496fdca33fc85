// Stand-in for lifecycle-livedata's obfuscated MutableLiveData.
package androidx.lifecycle;

public class e0_2 extends MutableLiveData<Object> {
}
