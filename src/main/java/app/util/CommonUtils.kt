/*
 * A stateless set of static helpers for screen metrics and dp conversion, hashing and hex
 * encoding, string checks, byte-order reversal, bounds checks, gzip packing, photo-list
 * persistence, service-based OUID lookup and coroutine construction. The file-level suppression
 * lets the coroutine helpers use internal standard-library members such as
 * ContinuationImpl.intercepted. Some helpers only delegate: digest to md5, joinParams to
 * joinWithSalt, sha1 to sha1Hex, isNotBlank to isBlank. savePickedPhotos and loadPickedPhotos
 * share one file and act as a one-shot handoff. getOaid needs OpenIdSdk initialized first and must
 * run off the main thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Looper
import android.os.RemoteException
import android.util.Base64
import android.util.TypedValue
import com.qiyukf.unicorn.ysfkit.uikit.common.media.picker.model.PhotoInfo
import hex.HexDigits
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import app.logging.Logger2
import oaid.OaidHelper
import openid.OpenIdSdk

object CommonUtils {
    @JvmStatic
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels
    
    /**
     * Uses system resources rather than a Context and truncates, so 1080 px at density 2.75 gives
     * 392.
     */
    @JvmStatic
    val screenWidthDp: Int
        get() = (screenWidth / Resources.getSystem().displayMetrics.density).toInt()

    @JvmStatic
    fun md5(input: String): String {
        // Stays empty if MD5 is unavailable, so callers get "" instead of an exception.
        var result = ""
        try {
            val instance = MessageDigest.getInstance("MD5")
            instance.update(input.toByteArray())
            val digest = instance.digest()
            val buffer = StringBuffer("")
            for (i in digest.indices) {
                // Adding 256 maps a signed byte like -1 to 255, so toHexString gives "ff" rather
                // than a sign-extended string.
                var value = digest[i].toInt()
                if (value < 0) {
                    value += 256
                }
                // Pads single digits so 10 becomes "0a" and the result is always 32 characters.
                if (value < 16) {
                    buffer.append("0")
                }
                buffer.append(Integer.toHexString(value))
            }
            result = buffer.toString()
        } catch (e: NoSuchAlgorithmException) {
            println(e)
        }
        return result
    }

    /**
     * Reads the OUID from the HeyTap OpenID service, binding to it first if needed.
     * Must not be called on the main thread.
     */
    @JvmStatic
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    fun getOaid(context: Context): String? {
        // This check runs before any locking.
        if (!OpenIdSdk.initialized) {
            throw RuntimeException("SDK Need Init First!")
        }
        val helper = OaidHelper.Holder.instance
        val applicationContext = context.applicationContext
        // Holding the helper's monitor for the whole lookup serializes callers, so concurrent
        // threads cannot start overlapping binds.
        return synchronized(helper) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw IllegalStateException("Cannot run on MainThread")
            }
            if (helper.service == null) {
                val intent = Intent()
                intent.component = ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService")
                intent.action = "action.com.heytap.openid.OPEN_ID_SERVICE"
                // Flag 1 is Context.BIND_AUTO_CREATE; if binding fails, no wait happens and the
                // null check below yields "".
                if (applicationContext.bindService(intent, helper.connection, 1)) {
                    synchronized(helper.lock) {
                        try {
                            (helper.lock as java.lang.Object).wait(3000L)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }
                // An empty string, not null, signals a service that never connected or a failed
                // remote call.
                if (helper.service == null) {
                    ""
                } else {
                    try {
                        helper.getId(applicationContext, "OUID")
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                        ""
                    }
                }
            } else {
                try {
                    helper.getId(applicationContext, "OUID")
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    ""
                }
            }
        }
    }

    @JvmStatic
    fun <K, V> toSingletonMap(map: Map<out K, V>): Map<K, V> {
        // Keeps only the first entry the iterator yields; an empty map makes next() throw
        // NoSuchElementException.
        val next = map.entries.iterator().next()
        return Collections.singletonMap(next.key, next.value)
    }

    @JvmStatic
    fun dpToPx(dpValue: Int): Int {
        // Truncates instead of rounding, so 5 dp at density 2.75 gives 13, not 14.
        return (dpValue * Resources.getSystem().displayMetrics.density).toInt()
    }

    @JvmStatic
    fun dipToPxFloat(context: Context, dpValue: Float): Float {
        // Unlike dpToPx, this uses the given context's metrics and keeps the fraction.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics)
    }

    @JvmStatic
    fun isNotBlank(text: String?): Boolean {
        return !isBlank(text)
    }

    @JvmStatic
    fun isBlank(text: String?): Boolean {
        if (text == null) {
            return true
        }
        val length = text.length
        if (length == 0) {
            return true
        }
        // Null, empty and whitespace-only text all count as blank, and Character.isWhitespace
        // decides, so tabs and newlines are blank too.
        for (i in 0 until length) {
            if (!Character.isWhitespace(text[i])) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun getStringOrDefault(map: Map<String?, String?>?, key: String?, defaultValue: String?): String? {
        if (map == null) {
            return defaultValue
        }
        // A key mapped to null also returns defaultValue, so a missing key and a null value look
        // the same.
        val value = map[key]
        return value ?: defaultValue
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> {
        var current: Continuation<T> = continuation
        // Only a ContinuationImpl can have an intercepted form; other continuations, or a null
        // result, come back unchanged.
        if (continuation is ContinuationImpl) {
            val intercepted = continuation.intercepted()
            if (intercepted != null) {
                current = intercepted as Continuation<T>
            }
        }
        return current
    }

    @JvmStatic
    fun appendToList(list: Any?, element: Any?): Any? {
        // Null yields the element itself, so appendToList(null, "a") gives "a", and
        // appendToList("a", "b") then gives a new list [a, b].
        return when (list) {
            null -> {
                element
            }
            is ArrayList<*> -> {
                @Suppress("UNCHECKED_CAST")
                val target = list as ArrayList<Any?>
                // Mutates the caller's list in place and returns that same instance.
                target.add(element)
                target
            }
            else -> {
                val arrayList = ArrayList<Any?>(4)
                arrayList.add(list)
                arrayList.add(element)
                arrayList
            }
        }
    }

    @JvmStatic
    fun reverseBytesLong(value: Long): Long {
        // Each term masks one byte and moves it to the mirrored position, so 0x0102030405060708
        // becomes 0x0807060504030201.
        return (value and 255L shl 56) or (value and -72057594037927936L ushr 56) or (value and 71776119061217280L ushr 40) or
                (value and 280375465082880L ushr 24) or (value and 1095216660480L ushr 8) or (value and 4278190080L shl 8) or
                (value and 16711680L shl 24) or (value and 65280L shl 40)
    }

    @JvmStatic
    fun reverseBytesInt(value: Int): Int {
        val b1 = (value and 255) shl 24
        // ushr instead of shr keeps the high byte's sign bit from spreading, so 0x11223344 becomes
        // 0x44332211.
        val b2 = value and -16777216 ushr 24
        val b3 = value and 16711680 ushr 8
        val b4 = value and 65280 shl 8
        return b1 or b2 or b3 or b4
    }

    @JvmStatic
    fun isPrintableAscii(value: String): Boolean {
        for (item in value.toByteArray()) {
            // Non-ASCII characters encode to UTF-8 bytes with the high bit set. As signed bytes
            // these are negative and fail the first test. An empty string returns true.
            if (item < 32 || item >= 127) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun byteToHex(bytes: Byte): String {
        val value = bytes.toInt()
        val charArray = CharArray(2)
        val hex = HexDigits.digits
        // shr keeps sign bits on a negative byte, but the mask limits each index to 0..15, so byte
        // -1 gives index 15 twice.
        charArray[0] = hex[(value shr 4) and 15]
        charArray[1] = hex[value and 15]
        return String(charArray)
    }

    @JvmStatic
    fun sha1(input: String): String? {
        return try {
            // Blank input returns null before hashing, and any exception from sha1Hex also becomes
            // null.
            if (isBlank(input)) return null
            return sha1Hex(input)
        } catch (e: Exception) {
            null
        }
    }
    
    @Throws(NoSuchAlgorithmException::class)
    private fun sha1Hex(input: String): String {
        val messageDigest = MessageDigest.getInstance("SHA-1")
        messageDigest.update(input.toByteArray(Charsets.UTF_8))
        val digest = messageDigest.digest()
        val hexString = StringBuilder()
        for (b in digest) {
            // %02x prints a Byte as unsigned two-digit lowercase hex, so the 20-byte digest
            // becomes 40 characters.
            hexString.append(String.format("%02x", b))
        }
        return hexString.toString()
    }

    /** Gzips the UTF-8 text and prefixes it with its length (little-endian) before URL-safe Base64 encoding. */
    @JvmStatic
    fun gzipBase64(text: String): String {
        return try {
            // The prefix holds text.length, which counts UTF-16 chars and can differ from the
            // UTF-8 byte count; a length of 5 is stored as 05 00 00 00.
            val lengthBytes = ByteBuffer.allocate(4)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putInt(text.length)
                .array()
            
            val byteArrayOutputStream = ByteArrayOutputStream(text.length)
            val gzipOutputStream = GZIPOutputStream(byteArrayOutputStream)
            gzipOutputStream.write(text.toByteArray(Charsets.UTF_8))
            // Closing the gzip stream writes its trailer, so the buffer is read only after this.
            gzipOutputStream.close()
            byteArrayOutputStream.close()
            
            val result = ByteArray(byteArrayOutputStream.toByteArray().size + 4).apply {
                System.arraycopy(lengthBytes, 0, this, 0, 4)
                System.arraycopy(byteArrayOutputStream.toByteArray(), 0, this, 4, byteArrayOutputStream.toByteArray().size)
            }
            
            // Flag 8 is Base64.URL_SAFE; without NO_WRAP or NO_PADDING the output keeps line
            // breaks and = padding. Any exception yields "".
            Base64.encodeToString(result, 8)
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun equalsNullSafe(first: String?, second: String?): Boolean {
        // Two nulls are equal; one null and one non-null are not.
        if (first == null) {
            return second == null
        }
        return first == second
    }

    @JvmStatic
    fun logError(tag: String?, message: String?) {
        // The three log helpers differ only in the level number passed to Logger2, and logVerbose
        // also fixes the tag.
        Logger2.log(6, tag, message, null)
    }

    @JvmStatic
    fun logWarn(tag: String?, message: String?) {
        Logger2.log(5, tag, message, null)
    }

    @JvmStatic
    fun logVerbose(message: String?) {
        Logger2.log(2, "test", message, null)
    }

    @JvmStatic
    fun digest(input: String): String = md5(input)

    @JvmStatic
    fun joinParams(map: LinkedHashMap<String, String>): String = joinWithSalt(map)

    /** Concatenates the salt and all map values in insertion order. */
    @JvmStatic
    fun joinWithSalt(map: LinkedHashMap<String, String>): String {
        // Keys are ignored and no separators are added, so values "1" then "2" give the prefix
        // followed by "12".
        val builder = StringBuilder("YOUR_SIGN_SALT")
        for (value in map.values) {
            builder.append(value)
        }
        return builder.toString()
    }

    @JvmStatic
    fun expandCapacity(oldCapacity: Int): Int {
        return when {
            // Negative values pass through and 0..2 grow by one. Values below 2^30 become n / 0.75
            // + 1, so 12 gives 17 and 16 gives 22. Anything larger saturates at Int.MAX_VALUE.
            oldCapacity < 0 -> oldCapacity
            oldCapacity < 3 -> oldCapacity + 1
            oldCapacity < 1073741824 -> (oldCapacity / 0.75f + 1.0f).toInt()
            else -> Int.MAX_VALUE
        }
    }

    @JvmStatic
    fun regionMatches(source: ByteArray, sourcePos: Int, target: ByteArray, targetPos: Int, length: Int): Boolean {
        // Indices are not checked, so a range past either array throws
        // ArrayIndexOutOfBoundsException, and a length of 0 or less returns true.
        for (i in 0 until length) {
            if (source[sourcePos + i] != target[targetPos + i]) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun loadPickedPhotos(context: Context): ArrayList<PhotoInfo> {
        var result: ArrayList<PhotoInfo>? = null
        try {
            val tempDir = context.filesDir
            // This is the same path savePickedPhotos writes.
            val storageDir = tempDir.path + "/qiyu/picker_photos"
            val storageFile = File(storageDir)
            if (storageFile.exists()) {
                val input = ObjectInputStream(FileInputStream(storageFile))
                result = input.readObject() as ArrayList<PhotoInfo>?
                try {
                    input.close()
                    // Deleting after the read makes each save readable once, so a second load
                    // returns an empty list.
                    storageFile.delete()
                } catch (_: Exception) {
                }
            }
        } catch (_: Exception) {
        }
        // A missing file, a read failure or a stored null all give an empty list.
        return result ?: ArrayList()
    }

    @JvmStatic
    fun savePickedPhotos(context: Context, photos: ArrayList<PhotoInfo>) {
        try {
            val tempDir = context.filesDir
            val storageDir = tempDir.path + "/qiyu/picker_photos"
            val storageFile = File(storageDir).parentFile
            // Creates the directory so the stream can open. Each save overwrites the file, and any
            // failure is silently dropped.
            storageFile?.mkdirs()
            val output = ObjectOutputStream(FileOutputStream(storageDir))
            output.writeObject(photos)
            output.close()
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun checkOffsetAndCount(arrayLength: Long, offset: Long, count: Long) {
        // OR-ing offset and count is negative if either one is. Comparing arrayLength - offset
        // with count avoids overflowing offset + count. With size 10, offset 8 and count 3, only 2
        // remain, so it throws.
        if ((offset or count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw ArrayIndexOutOfBoundsException("size=$arrayLength offset=$offset byteCount=$count")
        }
    }

    @JvmStatic
    fun checkToIndex(toIndex: Int, size: Int) {
        // Only the upper bound is checked, so a negative toIndex passes.
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <R, T> createCoroutineUnintercepted(block: Function2<R, Continuation<T>, Any?>, receiver: R, completion: Continuation<T>): Continuation<Unit> {
        // A compiled suspend lambda is a BaseContinuationImpl and builds its own continuation via
        // create. Any other function is wrapped in a two-step state machine.
        return if (block is BaseContinuationImpl) {
            block.create(receiver, completion)
        } else {
            val context = completion.context
            // With EmptyCoroutineContext, the wrapper is a RestrictedContinuationImpl; otherwise a
            // ContinuationImpl carries completion's context.
            if (context === EmptyCoroutineContext) {
                object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
                    private var label = 0

                    override fun invokeSuspend(result: Result<Any?>): Any? {
                        return when (this.label) {
                            // On the first resume, a failure passed in is rethrown before the
                            // block runs. Otherwise the block runs with this wrapper as its
                            // continuation, and its return value, possibly the suspension marker,
                            // is returned.
                            0 -> {
                                this.label = 1
                                result.getOrThrow()
                                block.invoke(receiver, this as Continuation<T>)
                            }
                            // This is reached when the suspended block later resumes the wrapper;
                            // the value passes through or the failure is thrown, and any further
                            // resume throws.
                            1 -> {
                                this.label = 2
                                result.getOrThrow()
                            }
                            else -> throw IllegalStateException("This coroutine had already completed".toString())
                        }
                    }
                } as Continuation<Unit>
            } else object : ContinuationImpl(completion as Continuation<Any?>, context) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? {
                    return when (this.label) {
                        // Same steps as the restricted branch.
                        0 -> {
                            this.label = 1
                            result.getOrThrow()
                            block.invoke(receiver, this as Continuation<T>)
                        }
                        1 -> {
                            this.label = 2
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed".toString())
                    }
                }
            } as Continuation<Unit>
        }
    }
}
