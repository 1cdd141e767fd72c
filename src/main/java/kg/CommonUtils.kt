/*
 * Groups static helpers: packing, checking, clamping and shifting of size constraints held in a
 * single Long, main-thread dispatch, depth-first searches and sorted collection over node trees,
 * phone-number validation with toast feedback, and slot and continuation helpers. The constraint
 * helpers build on one another: offsetConstraints repacks through packConstraints, and
 * constrainSize clamps each axis through constrainWidth and constrainHeight. runOnMainThread
 * lazily shares mainHandler across threads under a lock on the class. collectSortedNodes sets a
 * static sort strategy on v1.f_2 that stays in place after it returns.
 */
package kg

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import q0.a1_2
import q0.c1_2
import v1.y_2

object CommonUtils {
    // cached handler used to post runnables to the main thread
    @JvmField
    var mainHandler: Handler? = null
    @JvmStatic
    fun packConstraints(minWidth: Int = 0, maxWidth: Int = Int.MAX_VALUE, minHeight: Int = 0, maxHeight: Int = Int.MAX_VALUE): Long {
        // The width and height order checks run before the non-negative check, so
        // packConstraints(5, 3) fails with the maxWidth message; all three failures throw
        // IllegalArgumentException.
        if (maxWidth < minWidth) {
            throw IllegalArgumentException("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
        }
        if (maxHeight < minHeight) {
            throw IllegalArgumentException("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
        }
        require(minWidth >= 0 && minHeight >= 0) { "minWidth($minWidth) and minHeight($minHeight) must be >= 0" }
        return k2.b_2.b.b(minWidth, maxWidth, minHeight, maxHeight)
    }
    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        // On the main looper the runnable runs at once, inline, rather than being posted to run
        // later.
        if (android.os.Looper.myLooper() === Looper.getMainLooper()) {
            runnable.run()
        } else {
            // The lock covers only the lazy creation and read of mainHandler; post is called on
            // the returned handler after the lock is released.
            synchronized(CommonUtils::class.java) {
                if (mainHandler == null) {
                    mainHandler = ImageLoader.createHandler()
                }
                mainHandler!!
            }.post(runnable)
        }
    }
    @JvmStatic
    fun twoPowerShift(i: Int): Int {
        // Infix shl binds looser than arithmetic, so the shift is (i % 10) * 3 + 1; for i = 2 that
        // is 7, giving 2 shl 7 = 256, and i = 9 gives the largest shift, 28.
        return 2 shl i % 10 * 3 + 1
    }
    @JvmStatic
    fun onePowerShift(i: Int): Int {
        // Same shift as twoPowerShift but from 1, so the result is always half of it; for i = 2 it
        // is 128.
        return 1 shl i % 10 * 3 + 1
    }
    @JvmStatic
    fun findFirstNode(node: s1.f_2, predicate: (s1.f_2) -> Boolean): s1.f_2? {
        // Pre-order depth-first search: the node itself is tested before the nodes from node.k(),
        // and the first match found ends the search.
        return if (predicate(node)) {
            node
        } else {
            node.k()
                .firstNotNullOfOrNull { child -> findFirstNode(child, predicate) }
        }
    }
    @JvmStatic
    fun collectSortedNodes(node: s1.f_2, list: MutableList<y_2?>): MutableList<y_2?> {

        // A node failing v() contributes nothing, and neither do any of its descendants.
        if (!node.v()) return list
        val holders = node.k()
            .filter { it.v() }
            .map { v1.f_2(node, it) }
        // retry with the Location strategy if sorting by Stripe fails
        val sorted = try {
            // A sort whose comparator breaks its contract can throw IllegalArgumentException; the
            // retry with Location sorts a fresh copy, and whichever strategy succeeded stays set
            // in e_4 for later callers.
            v1.f_2.e_4 = v1.f_2.a_2.Stripe
            holders.toMutableList().apply { sort() }
        } catch (e: IllegalArgumentException) {
            v1.f_2.e_4 = v1.f_2.a_2.Location
            holders.toMutableList().apply { sort() }
        }.map { it.b }
        // Nodes for which c7.a_2.i gives a value are added in sorted order; the others are
        // expanded recursively into the same list, which is returned after being mutated in place.
        sorted.forEach {
            val informed = c7.a_2.i(it)
            if (informed != null) {
                list.add(informed)
            } else {
                collectSortedNodes(it, list)
            }
        }
        return list
    }
    @JvmStatic
    fun validatePhone(context: Context, setPhone: String?): Boolean {
        // Null and "" both fail here; otherwise the number must be exactly 11 characters starting
        // with "1", so "12345678901" passes and "2345678901" fails.
        return if (TextUtils.isEmpty(setPhone)) {
            Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show()
            false
        } else if (setPhone == null || 11 != setPhone.length || !setPhone.startsWith("1")) {
            Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
            false
        } else {
            true
        }
    }
    @JvmStatic
    fun resolveCoordinates(node: s1.f_2): s1.l_2 {
        // The first non-null result wins: c7.a_2.h, then c7.a_2.i, then node.A.
        return c7.a_2.h(node) ?: c7.a_2.i(node) ?: node.A
    }
    @JvmStatic
    fun <T> getCancellableContinuation(d: dm.d_2<in T>): um.j_2<T> {
        if (d !is zm.d_2<*>) {
            return um.j_2(d, 1)
        }
        // Reuses the continuation's claimed instance when it can be reset,
        // otherwise creates a new one.
        return (d as zm.d_2<T>).h()?.takeIf { it.B() } ?: um.j_2(d, 2)
    }
    @JvmStatic
    fun rememberComposableLambda(
        composer: q0.g_2,
        key: Int,
        tracked: Boolean,
        block: Any
    ): x0.a_2 {
        composer.x(key)
        val result = composer.z()
        // A new x0.b_2 is created and handed to q only when z() returns the q0.g_2.a_2.b sentinel;
        // otherwise the stored instance is reused. Either way e(block) runs on each call, and O is
        // called last.
        return if (result === q0.g_2.a_2.b) {
            val instance = x0.b_2(key, tracked)
            composer.q(instance)
            instance
        } else {
            result as x0.b_2
        }.apply {
            e(block)
            composer.O()
        }
    }
    @JvmStatic
    fun createComposableLambda(
        key: Int,
        tracked: Boolean,
        block: Any
    ): x0.a_2 {
        // Nothing is cached here, so each call builds a new instance.
        return x0.b_2(key, tracked).apply {
            e(block)
        }
    }
    @JvmStatic
    fun isCompatibleSlot(slot: a1_2?, other: a1_2?): Boolean {
        // A null slot matches anything; a non-null slot needs both arguments to be c1_2, so a null
        // other fails. Then it matches if slot.b() is false, or the two are equal, or their c
        // values are equal.
        return if (slot == null) {
            true
        } else {
            (slot is c1_2 && other is c1_2
                    && (!slot.b()
                    || slot == other
                    || (slot).c == (other).c))
        }
    }
    /**
     * Whether the size lies within the constraints
     */
    @JvmStatic
    fun constraintsContain(l1: Long, value: Long): Boolean {
        val minWidth = k2.b_2.k(l1)
        val maxWidth = k2.b_2.i(l1)
        val w = k2.i_2.c(value)
        // Both ranges are inclusive; the height bounds are only read when the width already fits.
        return if (w in minWidth..maxWidth) {
            val minHeight = k2.b_2.j(l1)
            val maxHeight = k2.b_2.h(l1)
            val h = k2.i_2.b(value)
            h in minHeight..maxHeight
        } else {
            false
        }
    }
    @JvmStatic
    fun constrainSize(l1: Long, size: Long): Long {
        return c7.a_2.a(
            constrainWidth(l1, k2.i_2.c(size)),
            CommonUtils.constrainHeight(l1, k2.i_2.b(size))
        ) }
    @JvmStatic
    fun constrainHeight(l1: Long, i: Int): Int {
        // coerceIn throws when the lower bound exceeds the upper, so l1 must hold ordered bounds,
        // which packConstraints enforces.
        return i.coerceIn(
            k2.b_2.j(l1),
            k2.b_2.h(l1)
        ) }
    @JvmStatic
    fun constrainWidth(l1: Long, i: Int): Int {
        return i.coerceIn(
            k2.b_2.k(l1),
            k2.b_2.i(l1)
        ) }
    @JvmStatic
    fun offsetConstraints(l1: Long, horizontal: Int, vertical: Int): Long {
        var minWidth = k2.b_2.k(l1) + horizontal
        if (minWidth < 0) minWidth = 0
        var maxWidth = k2.b_2.i(l1)
        // An Int.MAX_VALUE maximum stays unbounded instead of being shifted; min 10, max 100 with
        // horizontal -20 gives min 0, max 80.
        if (maxWidth != Int.MAX_VALUE) {
            maxWidth += horizontal
            if (maxWidth < 0) maxWidth = 0
        }
        var minHeight = k2.b_2.j(l1) + vertical
        if (minHeight < 0) minHeight = 0
        var maxHeight = k2.b_2.h(l1)
        if (maxHeight != Int.MAX_VALUE) {
            maxHeight += vertical
            if (maxHeight < 0) maxHeight = 0
        }
        return CommonUtils.packConstraints(minWidth, maxWidth, minHeight, maxHeight)
    } }
