// Stand-in for the obfuscated name of AndroidX's ViewBinding (androidx.databinding:viewbinding, served):
// the same interface under the name BaseActivity and some activities import; bindings implement it.
package o2;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
