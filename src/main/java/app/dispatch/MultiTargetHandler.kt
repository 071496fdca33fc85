package app.dispatch

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.v0_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2
import com.facebook.FacebookSdk
import com.facebook.internal.ServerProtocol
import com.facebook.internal.Utility
import com.dalrorex.video.chat.activities.CropImageActivity
import com.yalantis.ucrop.callback.BitmapCropCallback
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.internal.Preconditions
import h6.u_2
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import nb.h1_2
import o.e0_2
import o.x_2
import app.databinding.views.z0_2
import prefs.PreferenceHelper as AppPreferences
import s0.z1_2

/**
 * Callback shared by several unrelated listeners; [kind] selects the behaviour
 * and [target] holds the object it works on.
 */
open class MultiTargetHandler : s0.s_2, ed.e_2, b2.d_2, ServiceComponentBuilder, ViewWithFragmentComponentBuilder,
        BitmapCropCallback, org.chromium.net.c_2, x_2, z0_2, o.k_2, na.b_2, t0.n_2 {

    /**
     * Set once by a constructor and never changed. The convenience constructors set it to 8, 4, 5
     * or 10, and collect compares it with 2.
     */
    val kind: Int
    /**
     * Each method casts this to the type it expects. Calling a method on an instance built for
     * another kind therefore fails with ClassCastException, or with NullPointerException where the
     * code uses !!.
     */
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Wraps the flag in an AtomicBoolean under kind 8.
     */
    constructor(value: Boolean) {
        kind = 8
        target = AtomicBoolean(value)
    }

    /**
     * Holds the preferences singleton for the activity's context. getToken, saveToken, saveUser
     * and preferences all read it from here.
     */
    constructor(context: FragmentActivity) {
        kind = 4
        target = AppPreferences.Companion.getInstance(context)
    }

    /**
     * Builds a dialog Uri from action and bundle and stores it in target. A null bundle becomes an
     * empty Bundle, so buildUri always receives parameters.
     */
    constructor(action: String, bundle: Bundle?) {
        kind = 5
        val parameters = bundle ?: Bundle()
        val actionIds = x.e_2.e(2)
        val gamingActions = ArrayList<String>(actionIds.size)
        // Maps each id from x.e_2.e(2) to an action name: 1 gives "context_choose" and 2 gives
        // "join_tournament". Any other id throws NullPointerException before a Uri is built.
        for (actionId in actionIds) {
            val name: String
            if (actionId != 1) {
                if (actionId != 2) {
                    throw NullPointerException()
                }
                name = "join_tournament"
            } else {
                name = "context_choose"
            }
            gamingActions.add(name)
        }
        val uri: Uri?
        if (gamingActions.contains(action)) {
            uri = Utility.buildUri(
                com.airbnb.lottie.animation.keyframe.a_2.n("%s", "format(format, *args)", 1, arrayOf<Any>("fb.gg")),
                "/dialog/" + action, parameters
            )
        } else {
            uri = Utility.buildUri(ServerProtocol.getDialogAuthority(), FacebookSdk.getGraphApiVersion() + "/dialog/" + action, parameters)
        }
        target = uri
    }

    constructor(editText: EditText?) {
        kind = 10
        target = androidx.localbroadcastmanager.content.b_2(editText)
    }

    /**
     * Returns false when the menu is the holder's own c. Otherwise the presenter e decides, and
     * the result is false when there is no presenter.
     */
    override fun l(menu: o.m?): Boolean {
        val targetObj = target as p.j_2
        if (menu === targetObj.c) return false
        val presenter = targetObj.e
        return presenter?.l(menu) ?: false
    }

    override fun m(i: Int) {}

    fun build_2(): ViewWithFragmentComponent {
        Preconditions.checkBuilderRequirement(target as View?, View::class.java)
        return l9.f_2()
    }

    /**
     * Wraps the collector in b1.t_2, passing 0 for kind 2 and 1 for any other kind. Kind 2 expects
     * a b_2 target and every other kind expects an ed.e_2. A synchronous completion returns Unit,
     * and the suspend marker is passed through so the caller suspends.
     */
    override fun collect(collector: ed.f_2?, continuation: kotlin.coroutines.Continuation<Any?>?): Any? {
        if (kind != 2) {
            val result = (target as ed.e_2).collect(b1.t_2(collector, 1), continuation)
            return if (result !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) Unit else result
        } else {
            val result = (target as androidx.localbroadcastmanager.content.b_2).collect(b1.t_2(collector, 0), continuation)
            return if (result !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) Unit else result
        }
    }

    override fun d() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Names the code for the log. Codes with no case, such as 9, are logged without a name, but
     * the receiver's result code is still set to the raw value.
     */
    override fun e(diagnosticCode: Int, arg: Any?) {
        var reason = ""
        when (diagnosticCode) {
            1 -> reason = "RESULT_INSTALL_SUCCESS"
            2 -> reason = "RESULT_ALREADY_INSTALLED"
            3 -> reason = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> reason = "RESULT_NOT_WRITABLE"
            5 -> reason = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> reason = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> reason = "RESULT_IO_EXCEPTION"
            8 -> reason = "RESULT_PARSE_EXCEPTION"
            10 -> reason = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> reason = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        // Codes 6, 7 and 8 are logged as errors with arg as the cause, so arg must be null or a
        // Throwable for them. Every code then reaches setResultCode, which needs a non-null
        // receiver.
        if (diagnosticCode == 6 || diagnosticCode == 7 || diagnosticCode == 8) {
            Log.e("ProfileInstaller", reason, arg as Throwable?)
        } else {
            Log.d("ProfileInstaller", reason)
        }
        (target as ProfileInstallReceiver?)!!.setResultCode(diagnosticCode)
    }

    @Throws(FileNotFoundException::class)
    override fun f(): FileChannel {
        // Opens a new stream on the held file at each call, and the caller must close the returned
        // channel. A missing file throws FileNotFoundException.
        return FileInputStream(target as File?).channel
    }

    override fun g(state: Int) {}

    override fun i(pos: Int, positionOffset: Float) {}

    override fun j(view: View?): Boolean {
        val viewPager2 = view as ViewPager2
        val targetObj = target as a3.i_2
        // Steps back one page from the outer pager's current item. For example, if the outer pager
        // is on page 3, the inner one is asked for page 2.
        val adapterTabConfigStrategy = viewPager2.currentItem - 1
        val innerPager = targetObj.e as ViewPager2
        // The inner pager moves only while user input is enabled. The event is reported as handled either way.
        if (innerPager.isUserInputEnabled) {
            innerPager.setCurrentItem(adapterTabConfigStrategy, true)
        }
        return true
    }

    override fun k(v: View?, insets: z1_2?): z1_2? {
        // Before the new callback is built, the old n is removed from the behaviour's Y list. This
        // keeps at most one callback from this holder registered. The insets are returned
        // unchanged.
        val targetObj = target as s_2
        val callback = targetObj.n
        if (callback != null) {
            targetObj.g.Y.remove(callback)
        }
        val btsc = r_2(targetObj.j, insets)
        targetObj.n = btsc
        btsc.e(targetObj.window)
        val behavior = targetObj.g
        val newCallback = targetObj.n
        val list = behavior.Y
        // The check stops the same callback from being added twice.
        if (!list.contains(newCallback)) {
            list.add(newCallback)
        }
        return insets
    }

    override fun n(menu: o.m?) {
        val realTarget = target as Toolbar
        // Unless t exists and reports k(), each provider in G.b receives s(menu). The O listener,
        // when present, is told in every case.
        val t = realTarget.a.t
        if (t == null || !t.k()) {
            for (provider in realTarget.G.b as CopyOnWriteArrayList<s0.n_2>) {
                (provider as v0_2).a.s(menu)
            }
        }
        val listener = realTarget.O
        listener?.n(menu)
    }

    override fun view(view: View?): ViewWithFragmentComponentBuilder {
        // Hilt builder setter: it stores the non-null view and returns this, so build_2 can then
        // check it.
        target = Preconditions.checkNotNull(view)
        return this
    }

    override fun service(service: Service?): ServiceComponentBuilder {
        // Same pattern for services. checkNotNull rejects null here, and build() later checks that
        // the service was set.
        target = Preconditions.checkNotNull(service)
        return this
    }

    /**
     * Never handles item selection; the return is always false.
     */
    override fun a(menu: o.m?, item: MenuItem?): Boolean {
        return false
    }

    override fun b(menu: o.m?, allMenusAreClosing: Boolean) {
        // For e0_2 menus, c(false) is called on z.k() before the close is forwarded to the
        // presenter, if one exists.
        if (menu is e0_2) {
            menu.z.k().c(false)
        }
        val presenter = (target as p.j_2).e
        presenter?.b(menu, allMenusAreClosing)
    }

    /**
     * Hands the stream over once. Clearing target means a second call returns null and the caller
     * owns closing the stream.
     */
    fun takeStream(): InputStream? {
        val stream = target as InputStream?
        target = null
        return stream
    }

    fun adjustCornerSize(cornerSize: r7.d_2?): r7.d_2 {
        // j_2 sizes are returned as they are. Any other size is wrapped in b_2 with the negated
        // i() of the held r7.i_2.
        if (cornerSize is r7.j_2) {
            return cornerSize
        }
        return r7.b_2(-(target as r7.i_2).i(), cornerSize)
    }

    override fun build(): l9.f_2 {
        // Throws unless service() was called first.
        Preconditions.checkBuilderRequirement(target as Service?, Service::class.java)
        return l9.f_2()
    }

    /**
     * Builds the component from the [Context] held in [target].
     */
    fun buildComponent(): h6.l {
        // A context is required; without one this throws IllegalStateException naming the Context
        // class.
        val context = target as Context?
        if (context == null) {
            throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        }
        val componentBuilder = h6.l()
        // Fields are filled in order because later providers read earlier ones: b before d and e,
        // d and e before f, and f before the g graph. Providers passed through j6.a_2.a are
        // wrapped before they are stored.
        componentBuilder.a = j6.a_2.a(h6.o_2.a)
        val contextModule = i6.d_2(context, 1)
        componentBuilder.b = contextModule
        val sessionLifecycleProvider = i6.f_2(contextModule, i6.d_2(contextModule, 0), 0)
        componentBuilder.c = j6.a_2.a(sessionLifecycleProvider)
        val appEventExecutorProvider = o6.e_2(componentBuilder.b, 1)
        componentBuilder.d = appEventExecutorProvider
        val ioExecutorProvider = j6.a_2.a(o6.e_2(componentBuilder.b, 0))
        componentBuilder.e = ioExecutorProvider
        val diskExecutorProvider = j6.a_2.a(i6.f_2(componentBuilder.d, ioExecutorProvider, 1))
        componentBuilder.f = diskExecutorProvider
        val mmapperFactory = u_2(componentBuilder.b, diskExecutorProvider, m6.d_2(), 1)
        val schedulerProvider = m6.b_2(componentBuilder.a, componentBuilder.c, mmapperFactory, diskExecutorProvider, diskExecutorProvider)
        val uploaderProvider = n6.f_2(componentBuilder.b, componentBuilder.c, diskExecutorProvider, mmapperFactory,
            componentBuilder.a, diskExecutorProvider, diskExecutorProvider)
        val workInitializerProvider = n6.g_2(componentBuilder.a, diskExecutorProvider, mmapperFactory, diskExecutorProvider)
        componentBuilder.g = j6.a_2.a(u_2(schedulerProvider, uploaderProvider, workInitializerProvider, 0))
        return componentBuilder
    }

    override fun onAdLoaded() {
        // Stores c in the d.b map under key b.a. A second load with the same key replaces the
        // earlier entry.
        val targetObj = target as b3.b_2
        (targetObj.d as pa.a_2).b.put((targetObj.b as na.c_2).a, targetObj.c as ra.f_2)
    }

    override fun onBitmapCropped(
        resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int
    ) {
        // The cropped URI travels in the "croppedImage" extra.
        // Target must be a non-null CropImageActivity.
        val result = Intent()
        // The caller receives RESULT_OK with the Uri, and the activity closes right after the
        // result is set.
        result.putExtra("croppedImage", resultUri)
        val activity: CropImageActivity? = target as CropImageActivity?
        activity!!.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }

    fun getToken(): String {
        // A missing TOKEN key yields the default passed here. A null target throws.
        val prefs = target as AppPreferences?
        return prefs!!.getString("TOKEN", "")
    }

    /** The session token as the fragments read it (same as getToken()). */
    val token: String
        /**
         * The JvmName keeps this getter from clashing on the JVM with the getToken() function of
         * the same signature.
         */
        @JvmName("readToken") get() = getToken()

    /** The AppPreferences store that kind 4 holds. */
    val preferences: Any?
        get() = target

    /**
     * TOKEN is always written. USER_ID is written only when userId is not null, so a null leaves
     * any earlier USER_ID in place.
     */
    fun saveToken(token: String, userId: String? = null) {
        // Target must hold AppPreferences, as for saveUser. The sign-in paths pass only the token
        // and then write USER_ID through saveUser; a given userId is stored under "USER_ID" here.
        val prefs = target as AppPreferences?
        prefs!!.putString("TOKEN", token)
        if (userId != null) {
            prefs.putString("USER_ID", userId)
        }
    }

    override fun onCropFailure(t: Throwable) {
        // Only logs the error; no result is set and the activity is not finished here.
        Log.e("CROP_DEBUG", "Crop failed", t)
    }

    fun saveUser(
        id: String, name: String, username: String, email: String,
        dob: String, gender: String, language: String, regionName: String, regionCode: String
    ) {
        val prefs: AppPreferences? = target as AppPreferences?
        prefs!!.putString("USER_ID", id)
        prefs.putString("NAME", name)
        prefs.putString("USERNAME", username)
        prefs.putString("EMAIL", email)
        prefs.putString("DOB", dob)
        prefs.putString("current_user_gender", gender)
        prefs.putString("LANGUAGE", language)
        prefs.putString("REGION_NAME", regionName)
        prefs.putString("REGION_CODE", regionCode)
    }

    fun sendRequest(method: h1_2?, body: ByteArray?) {
        // cc.b_2.c() runs before the path is built. The url is "/" plus the endpoint j.b. A body
        // sets q to true and appends the encoded body as a query, so endpoint "x" becomes
        // "/x?<encoded body>".
        cc.b_2.c()
        val endpoint = (target as qb.k_2).j.b
        var url = "/" + endpoint
        if (body != null) {
            val flag = target as qb.k_2
            flag.q = true
            url = "$url?" + a8.e_2.c.c(body)
        }
        val wrapperBody = target as qb.k_2
        val subConn = wrapperBody.n
        val conn = subConn.w
        // The send holds the lock of subConn.w, so other code that synchronizes on the same object
        // waits until qb.j_2.j returns.
        synchronized(conn) {
            qb.j_2.j(subConn, method, url)
        }
    }
}
