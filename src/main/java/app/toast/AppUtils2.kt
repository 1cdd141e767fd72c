/*
 * Gathers stateless helpers for coroutine scopes, photo-picker intents, SDK logging, identifier
 * lookup, bounded system-property reads and main-thread toasts. configureSdkLog and getOaid are
 * the exceptions: they read and write shared singletons (Logger2 and OaidHelper). Because of that,
 * repeated calls reuse an existing sink or observer instead of creating another one.
 * getIntPropertyWithDefaults and getLongPropertyWithDefaults both pass their bounds to
 * getLongProperty, which reads values through getSystemProperty.
 */
package app.toast

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.util2.ToastUtils
import com.netease.nimlib.g_2
import com.qiyukf.unicorn.ysfkit.uikit.common.media.picker.model.PhotoInfo
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import storage.StorageManager
import storage.StorageRequest
import java.util.concurrent.CancellationException
import app.logging.FileLogSink
import app.logging.Logger2
import app.oaid.OaidHelper
import app.oaid.OaidObserver
import kotlin.coroutines.CoroutineContext

object AppUtils2 {

    /**
     * A fresh Job is added only when the context has none, so cancelScope and isActive find a Job
     * in every scope built here.
     */
    fun createScope(context: CoroutineContext): CoroutineScope {

        return CoroutineScope(

            if (context[Job] ==null) context + Job() else context

        )

    }



    /**
     * The list is copied into an ArrayList so it fits the Serializable putExtra overload; note it
     * is stored under photo_list, while getSelectedPhotos reads selected_photo_list.
     */
    fun buildPhotoResultIntent(list: List<PhotoInfo>, isOriginal: Boolean): Intent {

        val intent = Intent()

        intent.putExtra("photo_list", ArrayList(list))

        intent.putExtra("is_original", isOriginal)

        return intent

    }

    /**
     * Does nothing unless g_2.h() or g_2.g() is true. The level is set even when no log path
     * exists, and isUpload only reaches a newly created sink, since an existing one just gets
     * updatePath.
     */
    fun configureSdkLog(verbose: Boolean) {

        if (g_2.h() || g_2.g()) {



            val logPath =

                StorageManager.instance().read(StorageRequest.TYPE_LOG)

            val logLevel =

                if (verbose) {

                    Log.INFO

                }
                else Log.ERROR

            val isUpload = g_2.g()

            Logger2.level = logLevel

            if (!TextUtils.isEmpty(logPath)) {

                val sink = Logger2.sink

                if (sink == null) {

                    Logger2.sink = FileLogSink(logPath, "ysf_sdk.log", isUpload)

                } else {

                    sink.updatePath(logPath)

                }

            }

        }

    }

    /**
     * Null counts as empty, so both null and emptyList() give true.
     */
    internal fun <T> Collection<T>?.isCollectionEmpty(): Boolean = this == null || isEmpty()

    /**
     * A non-null transform takes priority; otherwise CharSequence and Char append directly, a null
     * element appends the text null, and anything else goes through toString.
     */
    internal inline fun <T> Appendable.appendElement(element: T, noinline transform: ((T) -> CharSequence)?) {

        when {

            transform != null -> append(transform(element))

            element is CharSequence? -> append(element)

            element is Char -> append(element)

            else -> append(element.toString())

        }

    }

    /**
     * Returns null when OaidHelper.isSupported is false. Otherwise, with no cached value it calls
     * load, registers the observer only if none is stored yet, then rereads OaidHelper.oaid, which
     * can still be null.
     */
    fun getOaid(context: Context): String? {

        val h = OaidHelper.getInstance(context)

        return if (OaidHelper.isSupported) {

            var oaid = OaidHelper.oaid

            if (oaid == null) {

                h.load(0, null)

                if (OaidHelper.observer == null) {

                    val appContext = OaidHelper.context

                    OaidHelper.observer = OaidObserver(OaidHelper.instance, 0, null)

                    // Passing true also reports changes on descendant URIs of this one.
                    appContext.contentResolver.registerContentObserver(
                        Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                        true,
                        OaidHelper.observer
                    )

                }

                oaid = OaidHelper.oaid

            }

            oaid

        } else null

    }

    /**
     * Returns null when the extra is absent or is not a List.
     */
    fun getSelectedPhotos(intent: Intent): List<PhotoInfo>? {
        val obj = intent.getSerializableExtra("selected_photo_list")
        if (!(obj is List<*>)) return null
        return obj as? List<PhotoInfo>
    }

    /**
     * Throws IllegalStateException when the scope's context has no Job; scopes from createScope
     * always carry one.
     */
    fun cancelScope(
        scope: CoroutineScope,
        cause: CancellationException? = null,
        flags: Int = 0
    ) {
        val job = scope.coroutineContext[Job] ?: error("Scope cannot be cancelled because it does not have a job: $scope")
        job.cancel()
    }

    /**
     * Suspends until block and every coroutine it launches finish, and rethrows the first failure
     * among them.
     */
    suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R {
        return coroutineScope(block)
    }

    inline fun failure(exception: Throwable): Result<Nothing> {
        return Result.failure(exception)
    }

    /**
     * Non-primitive classes come back unchanged; for example Int::class has jClass int, which maps
     * to java.lang.Integer, and void maps to Void.
     */
    inline fun <T : Any> KClass<T>.toJavaObjectType(): Class<T> {
        val type = (this as ClassBasedDeclarationContainer).jClass
        if (!type.isPrimitive) return type as Class<T>
        // Primitive classes are mapped to their boxed counterparts
        return when (type.name) {
            "double" -> Double::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "void" -> Void::class.java
            "boolean" -> Boolean::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "short" -> Short::class.javaObjectType
            else -> type
        } as Class<T>
    }

    /**
     * A scope with no Job reports true, so it is treated as never cancelled.
     */
    @PublishedApi
    internal val CoroutineScope.isActive: Boolean
        get() = coroutineContext[Job]?.isActive ?: true

    /**
     * The default applies only when the property is unset. A set value that is not a number, or is
     * outside the inclusive range, throws IllegalStateException; for example min 1, max 10 and
     * value 0 throws.
     */
    fun getLongProperty(name: String, default: Long, min: Long, max: Long): Long {
        val raw = getSystemProperty(name)
        if (raw != null) {
            val value = raw.toLongOrNull()
                ?: error("System property '$name' has unrecognized value '$raw'")
            if (value !in min..max) {
                error("System property '$name' should be in range $min..$max, but is '$value'")
            }
            return value
        }
        return default
    }

    /**
     * The range check runs on Long, but min and max are Ints, so any value that passes converts to
     * Int without loss.
     */
    internal fun getIntPropertyWithDefaults(
        name: String,
        default: Int,
        min: Int = 1,
        max: Int = Int.MAX_VALUE
    ): Int {
        return getLongProperty(name, default.toLong(), min.toLong(), max.toLong()).toInt()
    }

    internal fun getLongPropertyWithDefaults(
        name: String,
        default: Long,
        min: Long = 1,
        max: Long = Long.MAX_VALUE
    ): Long {
        return getLongProperty(name, default, min, max)
    }

    /**
     * Only a failed Result rethrows its exception; a successful Result or any other value is
     * ignored.
     */
    fun throwOnFailure(result: Any?) {
        if (result is Result<*>) {
            result.getOrThrow()
        }
    }

    /**
     * A SecurityException is treated as an unset property, so getLongProperty falls back to its
     * default.
     */
    internal fun getSystemProperty(name: String): String? {
        return try {
            System.getProperty(name)
        } catch (e: SecurityException) {
            null
        }
    }

    /**
     * Posting to the main looper lets any thread call this; the toast appears after this returns,
     * not during the call.
     */
    fun postOnMainLooper(messageId: Int) {
        val handler = android.os.Handler(android.os.Looper.getMainLooper())
        handler.post { ToastUtils.show(messageId) }
    }

    @JvmStatic
    fun showOnMainThread(msg: CharSequence?) {
        if (msg == null) return
        Handler(Looper.getMainLooper()).post { ToastUtils.show(msg) }
    }

}
