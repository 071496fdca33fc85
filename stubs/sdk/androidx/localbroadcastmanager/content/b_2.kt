// Stand-in for an obfuscated flow over an EditText's text (compile-only; no app code collects it).
package androidx.localbroadcastmanager.content

import android.widget.EditText
import ed.e_2
import ed.f_2

class b_2(a: EditText?) : e_2 {
    override fun collect(collector: f_2?, continuation: kotlin.coroutines.Continuation<Any?>?): Any? {
        throw UnsupportedOperationException("library internal")
    }
}
