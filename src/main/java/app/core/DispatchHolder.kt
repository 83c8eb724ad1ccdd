/*
 * Bundles many unrelated helpers into one class whose integer kind, fixed by each constructor,
 * decides what target holds and so which methods may be called on an instance. Almost every method
 * casts target to the type it expects and then either works on that object directly or hands the
 * call to it. The helpers cover scope bookkeeping in a j.z_2, an int list kept as a heap, a Parcel
 * writer, View focus and keyboard calls, a Flow built from a block, okhttp DNS lookups through
 * DnsResolver, and loading the server list from local configs and the shop API. Instances share no
 * state with each other, so the caller must pair each instance with the methods that match its
 * kind.
 */
package app.core

import G.W0_2
import G.X0_2
import app.dns.RouteState
import app.dns.ServerEntry
import app.dns.ProfileParser
import app.shop.client.AccountStore
import app.dns.DnsResolver
import app.shop.client.ServerListResult
import app.shop.client.ShopApiClient
import app.shop.client.Subscription
import app.shop.client.SubscriptionServer
import app.support.VariantHolder
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.Serializable
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import m.q0_2
import okhttp3.Dns

// One class for many small helpers; `kind` tells which one this is and what `target` holds.
public open class DispatchHolder : Dns, a1.h_2, Flow<Any?>, g1.d_2, m.s_2, q0_2 {
    /**
     * Set once by the constructor that ran: for example 4 starts an empty Int list, 20 holds a
     * Flow block, 24 holds arc rows, 25 an m.E_2 and 27 an a1.u_2; get() reads it to choose its
     * cast.
     */
    @JvmField
    public val kind: Int

    /**
     * Untyped and mutable, so a method called on an instance of the wrong kind fails on its cast
     * with ClassCastException; only requestViewFocus and hideKeyboard tolerate a null or non-View
     * target.
     */
    @JvmField
    public var target: Any? = null

    /**
     * Stores both arguments unchanged; fromBytes and the View constructor reach this path, for
     * example as DispatchHolder(14, view).
     */
    public constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    // Removes `scope` from every entry of the scope map; entries left empty are dropped.
    fun removeScope(scope: Any?) {
        // Walks the map's metadata words directly instead of going through lookups, so entries can
        // be cleared in place during a single pass.
        val map = this.target as j.z_2
        val metadata: LongArray = map.a
        // Sets the last group to visit; the final word of metadata is never scanned as a group.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var slots = metadata[groupIndex]
                // A group where not every slot is empty or deleted
                if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Worked numbers: with lastIndex 3 and groupIndex 1, the difference is -2, its
                    // inverse 1 shifts to 0, giving 8 slots; at groupIndex 3 the difference is 0,
                    // its inverse -1 shifts to 1, giving 7 slots.
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slotOffset in 0 until slotCount) {
                        // Only slots whose current low control byte is below 128 are visited; the
                        // byte is shifted out at the end of each step, so every slot offset gets
                        // its own byte.
                        if ((slots and 0xffL) < 128L) {
                            // Each group covers eight consecutive slots, so group 2, offset 3
                            // reads slot 19 of map.c.
                            val index = (groupIndex shl 3) + slotOffset
                            val value = map.c[index]
                            // A set entry removes the scope and then reports g() as the verdict,
                            // while a single value is dropped only when it is that exact scope by
                            // reference.
                            val removed: Boolean =
                                if (value is j.C_2) {
                                    value.j(scope)
                                    value.g()
                                } else {
                                    value === scope
                                }
                            if (removed) {
                                map.h(index)
                            }
                        }
                        slots = slots shr 8
                    }
                    // A group with fewer than eight slots can only be the last one, so the scan
                    // ends there.
                    if (slotCount != 8) {
                        return
                    }
                }
                if (groupIndex == lastIndex) {
                    return
                }
                groupIndex++
            }
        }
    }

    /**
     * Brackets the call to i(theta) between two calls to r with the pivot's components and then
     * their negations, so the change is applied about the point packed in dx rather than about the
     * origin.
     */
    fun rotateAbout(theta: Float, dx: Long) {
        val canvas: Z.q_2 = (this.target as E0.n_2).p()
        canvas.r(Y.c_2.d(dx), Y.c_2.e(dx))
        canvas.i(theta)
        canvas.r(-Y.c_2.d(dx), -Y.c_2.e(dx))
    }

    /**
     * Uses the same bracketing as rotateAbout, with f(dx, dy) between the two opposite r calls
     * around the pivot w.
     */
    fun translateAbout(dx: Float, dy: Float, w: Long) {
        val canvas: Z.q_2 = (this.target as E0.n_2).p()
        canvas.r(Y.c_2.d(w), Y.c_2.e(w))
        canvas.f(dx, dy)
        canvas.r(-Y.c_2.d(w), -Y.c_2.e(w))
    }

    /**
     * A null target returns at once; otherwise it picks a view that should receive the posted
     * work.
     */
    fun requestViewFocus() {
        val root: View = this.target as View? ?: return

        var focusedView: View?
        if (!root.isInEditMode && !root.onCheckIsTextEditor()) {
            focusedView = root.rootView.findFocus()
        } else {
            root.requestFocus()
            focusedView = root
        }

        if (focusedView == null) {
            focusedView = root.rootView.findViewById<View>(android.R.id.content)
        }
        // The runnable is posted only when the chosen view has window focus, so nothing runs while
        // the window is in the background.
        if (focusedView != null && focusedView.hasWindowFocus()) {
            focusedView.post(B.t_2(3, focusedView))
        }
    }

    // Takes the top of the heap, dropping every copy of it.
    fun pollSmallest(): Int {
        // The list is kept so each parent is at least as large as its children, which means index
        // 0 holds the largest value.
        val heap = this.target as MutableList<Int>
        if (!(heap.size > 0)) {
            G.d_2.u("Set is empty")
        }
        val expected = heap[0]
        // Keeps removing while the root still equals the first value, because push can let copies
        // of a value into the list. Example [9, 9, 4]: the first pass leaves [9, 4], the second
        // leaves [4], and 9 is returned.
        while (!heap.isEmpty() && heap[0] == expected) {
            heap[0] = heap.last()
            heap.removeAt(heap.size - 1)
            var index = 0
            val size = heap.size
            // Only indices below half have a left child, which bounds the sift-down.
            val half = heap.size ushr 1
            while (index < half) {
                val value = heap[index]
                // Children of index i sit at 2i+1 (left) and 2i+2 (right); index 0 has children at
                // 1 and 2.
                val rightIndex = (index + 1) * 2
                val leftIndex = rightIndex - 1
                val leftValue = heap[leftIndex]
                if (rightIndex < size) {
                    val rightValue = heap[rightIndex]
                    // When both children exist, the larger one is compared with the moving value
                    // and swapped up if it is greater; otherwise the left child alone decides.
                    if (rightValue > leftValue) {
                        if (rightValue > value) {
                            heap[index] = rightValue
                            heap[rightIndex] = value
                            index = rightIndex
                            continue
                        }
                        break
                    }
                }
                if (leftValue <= value) {
                    break
                }
                heap[index] = leftValue
                heap[leftIndex] = value
                index = leftIndex
            }
        }
        return expected
    }

    fun translate(dx: Float, dy: Float) {
        (this.target as E0.n_2).p().r(dx, dy)
    }

    fun updateSelection(coordinates: E0.B_2, position: Long, isStartHandle: Boolean, adjustment: A.s_2) {
        val selection: w.I_2 =
            if (y0.G_2.b(A.b0_2.a(this.target as A.b0_2, coordinates, position, isStartHandle, false, adjustment, false))) {
                w.I_2.Cursor
            } else {
                w.I_2.Selection
            }
        (this.target as A.b0_2).n(selection)
    }

    /**
     * The cast throws when target is not an a1.u_2; when it succeeds, the result is always false.
     */
    override fun a(): Boolean {
        this.target as a1.u_2
        return false
    }

    /**
     * b, f, h and k pass their arguments straight to the a1.u_2 that the kind-27 constructor
     * stores.
     */
    override fun b(startValue: m.r_2, endValue: m.r_2, amount: m.r_2): Long {
        return (this.target as a1.u_2).b(startValue, endValue, amount)
    }

    /**
     * The pool allows at most one thread and uses an unbounded queue, so queued tasks run one
     * after another, never in parallel.
     */
    override fun c(context: y2.d_2) {
        val threadFactory = a1.a_2("EmojiCompatInitializer")
        val executor =
            ThreadPoolExecutor(
                0,
                1,
                15L,
                TimeUnit.SECONDS,
                LinkedBlockingDeque<Runnable>(),
                threadFactory
            )
        // Together with the 15-second keep-alive, this lets the single thread exit after it has
        // been idle for that long.
        executor.allowCoreThreadTimeOut(true)
        executor.execute(
            a1.k_2(
                this,
                context,
                executor,
            )
        )
    }

    /**
     * Turns the numeric result into a name for logging; any code not listed, 9 included, logs an
     * empty string.
     */
    override fun e(code: Int, data: Serializable?) {
        val resultMessage: String =
            when (code) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        // Codes 6, 7 and 8 are logged as errors, with data cast to a Throwable as the cause; every
        // other code is logged at debug level.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", resultMessage)
        } else {
            Log.e("ProfileInstaller", resultMessage, data as Throwable?)
        }

        // The code is passed through to the receiver unchanged, whatever message was logged.
        val receiver = this.target as ProfileInstallReceiver
        receiver.setResultCode(code)
    }

    override fun f(specIndex: Long, aValue: m.r_2, bValue: m.r_2, tValue: m.r_2): m.r_2 {
        return (this.target as a1.u_2).f(specIndex, aValue, bValue, tValue)
    }

    override fun g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * The index is ignored: a kind-25 instance returns its m.E_2 for every index, and any other
     * kind casts target to m.D_2.
     */
    override fun get(index: Int): m.D_2 {
        return when (this.kind) {
            25 -> this.target as m.E_2
            else -> this.target as m.D_2
        }
    }

    override fun h(specIndex: Long, aValue: m.r_2, bValue: m.r_2, tValue: m.r_2): m.r_2 {
        return (this.target as a1.u_2).h(specIndex, aValue, bValue, tValue)
    }

    // Keeps only the answers that are plain IPv4 addresses.
    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        // The resolver's answers are treated as strings; each answer is parsed on its own, and
        // failures are dropped rather than thrown.
        val answers: Iterable<String> = (this.target as DnsResolver).resolve(hostname) as List<String>
        val addresses = ArrayList<InetAddress>()
        for (address in answers) {
            // The whole answer must match IPV4_REGEX, and the groups after the full match are read
            // as the octets.
            val match = DnsResolver.IPV4_REGEX.toPattern().toRegex().matchEntire(address)
            val bytes: ByteArray? =
                match?.let { result ->
                    val octets = result.groupValues.drop(1).map { it.toIntOrNull() ?: return@let null }
                    if (octets.any { it !in 0..255 }) {
                        null
                    } else {
                        // Values above 127 become negative bytes, such as 200 turning into -56,
                        // which keeps the bit pattern that getByAddress reads.
                        ByteArray(4) { index -> octets[index].toByte() }
                    }
                }
            val inetAddress: InetAddress? =
                if (bytes != null) {
                    runCatching { InetAddress.getByAddress(hostname, bytes) }.getOrNull()
                } else {
                    null
                }
            if (inetAddress != null) {
                addresses.add(inetAddress)
            }
        }
        // OkHttp treats this exception as a failed lookup, so an empty list is never returned.
        if (addresses.isEmpty()) {
            throw UnknownHostException("no DoH answer for $hostname")
        }
        return addresses
    }

    override fun k(specIndex: m.r_2, invParams: m.r_2, row: m.r_2): m.r_2 {
        return (this.target as a1.u_2).k(specIndex, invParams, row)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The collector is wrapped together with the caller's coroutine context before the stored
        // block receives it.
        val safeCollector = e2.s_2(collector, coroutineContext)
        try {
            (this.target as suspend (FlowCollector<Any?>) -> Unit)(safeCollector)
        } finally {
            // p() runs on the wrapper whether the block returns normally or throws.
            safeCollector.p()
        }
    }

    // Adds a value to the heap unless it already sits at either end.
    fun push(value: Int) {
        // Sift-up insertion into the same list that pollSmallest drains.
        val heap = this.target as MutableList<Int>
        // Only the root and the last element are checked, so a copy buried in the middle can still
        // be added; pollSmallest removes such repeats when they reach the top.
        if (!heap.isEmpty() && (heap[0] == value || heap[heap.size - 1] == value)) {
            return
        }
        var index = heap.size
        heap.add(value)
        while (index > 0) {
            // ((i+1) ushr 1) - 1 equals (i-1)/2; pushing 5 into [7, 3] starts at index 2, finds
            // parent 0 holding 7, and stops, leaving [7, 3, 5].
            val parentIndex = ((index + 1) ushr 1) - 1
            val parentValue = heap[parentIndex]
            if (value <= parentValue) {
                break
            }
            heap[index] = parentValue
            index = parentIndex
        }
        heap[index] = value
    }

    // Adds `scope` under `key`; several scopes for one key are kept in a set.
    fun add(key: Any?, scope: Any?) {
        // Stores one scope as a bare value and switches to a j.C_2 set once a second, different
        // scope arrives under the same key.
        val map = this.target as j.z_2
        val index = map.d(key)
        // A negative result from d means the key is absent, and its inverse gives the slot in
        // which to insert it.
        val isNew = index < 0
        val existing: Any? = if (isNew) null else map.c[index]
        val newValue: Any? =
            when {
                existing == null -> scope
                existing is j.C_2 -> {
                    existing.a(scope)
                    existing
                }
                // A different object under an existing key turns the entry into a set; A and then
                // B under one key become {A, B}.
                existing !== scope -> {
                    val set = j.C_2()
                    set.a(existing)
                    set.a(scope)
                    set
                }
                else -> existing
            }
        if (isNew) {
            // For example d returning -6 means slot 5, where both the key and the value are
            // written.
            val insertIndex = index.inv()
            map.b[insertIndex] = key
            map.c[insertIndex] = newValue
        } else {
            map.c[index] = newValue
        }
    }

    fun writeByte2(writerIndex: Byte) {
        (this.target as Parcel).writeByte(writerIndex)
    }

    fun writeFloat2(ch: Float) {
        (this.target as Parcel).writeFloat(ch)
    }

    // Writes the unit type as a byte, followed by the value unless the unit is unspecified.
    fun writeOptionalFloat(j: Long) {
        // The unit type of the packed value selects the first byte: 0 for type 0, 1 for 1 shl 32,
        // 2 for 2 shl 32, and 0 for anything else.
        val type = K0.m_2.b(j)
        val count: Byte =
            when {
                K0.n_2.a(type, 0L) ->
                    0

                K0.n_2.a(type, 1L shl 32) ->
                    1

                K0.n_2.a(type, 2L shl 32) ->
                    2

                else ->
                    0
            }
        writeByte2(count)
        // The float is written only when the type is not 0, so a reader has to check the byte
        // before reading a float.
        if (!K0.n_2.a(K0.m_2.b(j), 0L)) {
            writeFloat2(K0.m_2.c(j))
        }
    }

    fun createDeferredCheck(): X0_2 {
        // When b() returns 1 an already-completed result holding true is returned, and no callback
        // is registered.
        val emojiCompat: a1.i_2 = a1.i_2.a()
        val deferred: X0_2 =
            if (emojiCompat.b() == 1) {
                G0.l_2(true)
            } else {
                val completableDeferred = G.d_2.I(false, G.X_2.j)
                val callback = G0.h_2(completableDeferred, this)
                (emojiCompat.a as ReadWriteLock).writeLock().lock()
                try {
                    // Unless state c is 1 or 2, the callback waits in list b; otherwise it is
                    // posted straight away to handler d along with the current state.
                    if (emojiCompat.c != 1 && emojiCompat.c != 2) {
                        emojiCompat.b.add(callback)
                    } else {
                        val mainHandler: Handler = emojiCompat.d
                        val state = emojiCompat.c
                        mainHandler.post(a1.g_2(Arrays.asList(callback), state, null))
                    }
                } finally {
                    (emojiCompat.a as ReadWriteLock).writeLock().unlock()
                }
                completableDeferred
            }

        return deferred
    }

    fun hideKeyboard() {
        val view: View? = this.target as View?
        if (view is View) {
            val imm: InputMethodManager =
                view
                    .context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flags 0 hide the keyboard however it was shown, using the window token of the target
            // view.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Local configs always come first in the result, and a config that fails to parse is skipped
     * without any error.
     */
    suspend fun fetchSubscriptionEntries(store: AccountStore): ServerListResult {
        val localEntries = ArrayList<ServerEntry>()
        for (uri in store.localConfigs()) {
            val profile = ProfileParser.parse(uri)
            val entry: ServerEntry? =
                if (profile != null) {
                    ServerEntry(profile, RouteState.UNKNOWN, null, null, true, 0)
                } else {
                    null
                }
            if (entry != null) {
                localEntries.add(entry)
            }
        }

        // A subscription URL takes priority over the token-based account path.
        val subscriptionUrl = store.prefs.getString("subscription_url", null)
        if (subscriptionUrl != null) {
            val fetched =
                runCatching {
                    val api = this.target as ShopApiClient
                    withContext(Dispatchers.IO) { api.fetchProfiles(subscriptionUrl) }
                }
            // On success the fetched profiles are appended to the local entries, and the flag is
            // false.
            if (fetched.isSuccess) {
                return ServerListResult(localEntries + parseEntries(fetched.getOrThrow()), false, null)
            }
            val error = fetched.exceptionOrNull()
            if (error != null) {
                // Fall back to the last saved profiles
                val cached: Iterable<String> = store.prefs.getString("profiles", null)?.lines() ?: emptyList()
                // Each cached line becomes a server with no route state, gateway or region, so
                // RouteState.parse receives null for it.
                val cachedEntries = parseEntries(cached.map { SubscriptionServer(it, null, null, null) })
                // Cached entries are returned with the flag set to true and the fetch error's
                // message; when the cache is empty, control falls through to the token check.
                if (!cachedEntries.isEmpty()) {
                    return ServerListResult(localEntries + cachedEntries, true, error.message)
                }
            }
        }

        // A message appears in these early returns only when there are no local entries at all.
        if (store.prefs.getString("token", null) == null) {
            val message = if (localEntries.isEmpty()) "Add a config, or buy a plan on the Premium tab" else null
            return ServerListResult(localEntries, false, message)
        }

        val api = this.target as ShopApiClient
        // Runs on the IO dispatcher, and any exception it throws reaches the caller, unlike the
        // URL fetch above.
        val subscription: Subscription? = withContext(Dispatchers.IO) { api.fetchSubscription() }
        if (subscription == null) {
            val message = if (localEntries.isEmpty()) "No subscription on this account yet" else null
            return ServerListResult(localEntries, false, message)
        }
        // An inactive subscription adds none of its servers; its state string only selects the
        // message.
        if (!subscription.active) {
            val statusMessage =
                when (subscription.state) {
                    "disabled" -> "This subscription is disabled"
                    "expired" -> "Your subscription has expired"
                    "quota-exhausted" -> "You have used all of your data"
                    else -> "Subscription is not active"
                }
            val message = if (localEntries.isEmpty()) statusMessage else null
            return ServerListResult(localEntries, false, message)
        }
        val servers = (subscription.profiles as List<String>).map { SubscriptionServer(it, null, null, null) }
        return ServerListResult(localEntries + parseEntries(servers), false, null)
    }

    fun reset() {}

    /**
     * Builds a new y.s_2 from the changes in event.f, pairing each change with the previous record
     * stored under its key change.a.
     */
    fun transferStates(event: y.s_2, result: q0.s_2): y.s_2 {
        val changedStateInitials = event.f as ArrayList<*>
        val merged = j.m_2(changedStateInitials.size)
        val count = changedStateInitials.size
        for (index in 0 until count) {
            val change = changedStateInitials[index] as j0.v_2
            val setNode = this.target as j.m_2
            val removedMarker: Any? = j.n_2.a
            val slot = k.a_2.b(setNode.f, setNode.h, change.a)
            val entry: j0.u_2? =
                if (slot < 0 || setNode.g[slot] === removedMarker) {
                    null
                } else {
                    setNode.g[slot] as j0.u_2?
                }
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // Without a previous record, the change's own b and d values serve as the previous
            // time and position, and the previous flag is false.
            if (entry == null) {
                previousTime = change.b
                previousPosition = change.d
                previousDown = false
            } else {
                // A stored position is passed through result.F before use, while the stored time
                // and flag are copied as they are.
                previousPosition = result.F(entry.b)
                previousTime = entry.a
                previousDown = entry.c
            }
            merged.b(
                change.a,
                j0.t_2(
                    change.a,
                    change.b,
                    change.d,
                    change.e,
                    change.f,
                    previousTime,
                    previousPosition,
                    previousDown,
                    change.g,
                    change.i,
                    change.j,
                    change.k
                )
            )
            // When change.e is true the record is stored again with this change's values;
            // otherwise the key's slot is marked as removed.
            if (change.e) {
                setNode.b(change.a, j0.u_2(change.b, change.c, change.e))
            } else {
                val removeIndex = k.a_2.b(setNode.f, setNode.h, change.a)
                if (removeIndex >= 0) {
                    val values = setNode.g
                    // setNode.e is set only when a slot is newly marked, so a key that was already
                    // removed changes nothing.
                    if (values[removeIndex] !== removedMarker) {
                        values[removeIndex] = removedMarker
                        setNode.e = true
                    }
                }
            }
        }
        return y.s_2(merged, 11, event)
    }

    /**
     * Returns whether the value was found under the key.
     */
    fun removeEntry(key: Any?, value: Any?): Boolean {
        val map = this.target as j.z_2
        val existing: Any = map.e(key) ?: return false

        if (existing is j.C_2) {
            val removed = existing.j(value)
            // The key is dropped only when j reports a removal and g() then returns true.
            if (removed && existing.g()) {
                map.g(key)
            }
            return removed
        }
        // A bare value is compared with equals here, whereas removeScope compares by reference.
        if (existing == value) {
            map.g(key)
            return true
        }
        return false
    }

    /**
     * The flag is ignored, and target starts as null.
     */
    public constructor(count: Int, flag: Boolean) : this(count, null)

    public constructor(kind: Int) {
        this.kind = kind
        // Kind 13 starts a CopyOnWriteArrayList, and the HashMap built alongside it is not kept;
        // any kind not listed gets a VariantHolder whose argument depends on whether the SDK is at
        // least 28.
        when (kind) {
            4 -> this.target = ArrayList<Int>()
            9 -> this.target = SparseArray<Any?>(10)
            10 -> this.target = j.z_2()
            13 -> {
                this.target = CopyOnWriteArrayList<Any?>()
                HashMap<Any?, Any?>()
            }
            22 -> this.target = j.m_2(10)
            28 -> this.target = ConcurrentHashMap<Any?, Any?>(16)
            else -> this.target = if (Build.VERSION.SDK_INT >= 28) VariantHolder(3) else VariantHolder(4)
        }
    }

    /**
     * Kind 23, whose target is built from l.F_2.a and the given density.
     */
    public constructor(density: K0.b_2) {
        this.kind = 23
        this.target = E.a_2(l.F_2.a, density)
    }

    // Builds one row of arcs per segment between consecutive times.
    public constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        this.kind = 24
        // One row per interval between consecutive times, so n times give n-1 rows, and values
        // needs a row for each time.
        val segmentCount = times.size - 1
        val arcs = arrayOfNulls<Array<m.u_2?>>(segmentCount)
        // Mode 3 alternates between 1 and 2 starting from lastToggle; modes [3, 3, 1] yield 2,
        // then 1, then 1. Modes 0, 4 and 5 set 3, 4 and 5, and unknown modes keep the previous
        // mode.
        var lastToggle = 1
        var mode = 1
        for (segment in 0 until segmentCount) {
            when (modes[segment]) {
                0 -> mode = 3
                1 -> {
                    lastToggle = 1
                    mode = lastToggle
                }
                2 -> {
                    lastToggle = 2
                    mode = lastToggle
                }
                3 -> {
                    lastToggle = if (lastToggle != 1) 1 else 2
                    mode = lastToggle
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val segmentValues = values[segment]
            // Rounds up, so 4 values give 2 pairs and 5 give 3.
            val pairCount = segmentValues.size / 2 + segmentValues.size % 2
            val row = arrayOfNulls<m.u_2>(pairCount)
            for (pair in 0 until pairCount) {
                val offset = pair * 2
                // Each arc joins the pair at offset in this time's row with the same pair in the
                // next time's row.
                val start = values[segment]
                val end = values[segment + 1]
                row[pair] =
                    m.u_2(
                        mode,
                        times[segment],
                        times[segment + 1],
                        start[offset],
                        start[offset + 1],
                        end[offset],
                        end[offset + 1]
                    )
            }
            arcs[segment] = row
        }
        this.target = arcs
    }

    /**
     * Kind 15; from API 30 the target is a W0.h_2 whose field g is set to the view, and below that
     * it is a kind-14 DispatchHolder around the view.
     */
    public constructor(view: View) {
        this.kind = 15
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = W0.h_2(14, view)
            controller.g = view
            this.target = controller
        } else {
            this.target = DispatchHolder(14, view)
        }
    }

    /**
     * Keeps the application context rather than the one passed in.
     */
    public constructor(context: Context) {
        this.kind = 17
        this.target = context.applicationContext
    }

    /**
     * Kind 20; collect runs this block once for each collection.
     */
    public constructor(block: suspend (FlowCollector<Any?>) -> Unit) {
        this.kind = 20
        this.target = block
    }

    /**
     * Kind 27; without a threshold, a kind-25 holder wrapping m.E_2(first, second, 0.01f) stands
     * in for W0_2, and both are wrapped in a1.u_2.
     */
    public constructor(first: Float, second: Float, threshold: m.r_2?) {
        this.kind = 27
        val animations = if (threshold != null) W0_2(first, second, threshold) else DispatchHolder(first, second)
        this.target = a1.u_2(animations)
    }

    public constructor(first: Float, second: Float) {
        this.kind = 25
        this.target = m.E_2(first, second, 0.01f)
    }

    companion object {
        /**
         * Skips any server whose URI does not parse; subscription entries take their route state,
         * gateway and region from the server, and carry false where local entries carry true.
         */
        @JvmStatic
        public fun parseEntries(servers: List<SubscriptionServer>): ArrayList<ServerEntry> {
            val entries: ArrayList<ServerEntry> = ArrayList()
            for (server in servers) {
                val profile = ProfileParser.parse(server.uri)
                val entry: ServerEntry? =
                    if (profile == null) {
                        null
                    } else {
                        ServerEntry(
                            profile,
                            RouteState.parse(server.routeState),
                            server.gatewayName,
                            server.region, false, 0,
                        )
                    }
                if (entry != null) {
                    entries.add(entry)
                }
            }
            return entries
        }

        @JvmStatic
        public fun fromBytes(bytes: ByteArray, key: m1.o_2?): DispatchHolder {
            // A missing key throws before the bytes are read; otherwise the result is a kind-1
            // holder of A1.a_2.a(bytes).
            if (key == null) throw NullPointerException("SecretKeyAccess required")
            return DispatchHolder(1, A1.a_2.a(bytes))
        }
    }
}
