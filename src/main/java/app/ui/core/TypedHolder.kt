/*
 * Bundles unrelated jobs into one class. Each constructor records a type code and fills the
 * untyped slots first and second, and each method casts those slots to what its own constructor
 * stored, so calling a method on a holder built by another constructor throws ClassCastException
 * or reads the wrong data. The jobs include config groups registered by tag, a lazily reopened
 * record database, per-thread values, media-picker options, log upload and cleanup, and path
 * parsing on a type-11 holder, whose parsed Path is cached in second. Type 4 gives toString,
 * hashCode and equals pair-like behaviour.
 */
package app.ui.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.text.TextUtils
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import binding.Binding
import com.netease.nim.demo.R
import com.qiyukf.unicorn.ysfkit.unicorn.mediaselect.internal.ui.activity.MatisseActivity
import config.Config
import config.ConfigGroup
import config.ConfigRegistry
import configstate.ConfigStateRegistry
import app.image.ImageEngine2
import filter.MediaFilter
import geometry.PathPoint
import logs.LogFiles
import lookup.LookupKey
import picker.Task
import pointer.RawPointerEvent
import sdk.CrashUtil
import sdk.SdkCodec
import sdk.SdkDatabase
import sdk.SdkRecord
import sdk.SdkTableSchema
import selection.SelectionConfig
import service.ServiceApi
import service.ServiceCallback
import service.ServiceClient
import service.ServiceHost
import store.ValueStore
import svg.PathCommands
import threads.ThreadValueMap
import threads.ThreadValueMaps
import tracking.TrackingOwner
import upload.LogSink
import upload.LogUploader
import util.ValuePair
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.StringTokenizer
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * Holder whose two slots [first] and [second] are used differently depending on [type],
 * which each constructor sets.
 */
class TypedHolder {
    var first: Any? = null
    var second: Any? = null

    /**
     * Mode code chosen by the constructor. Only toString, hashCode and equals read this field, and
     * they use it to pick the pair behaviour for 4.
     */
    var type: Int = 0

    /**
     * Absolute end point of the previous segment, read by relative commands and by H and V.
     * parsePathData resets it to the origin.
     */
    private var lastPoint = PathPoint(0f, 0f, 0f)
    /**
     * Point set by the last M or m. Z and z move lastPoint back to it.
     */
    private var subpathStart = PathPoint(0f, 0f, 0f)

    constructor(tag: String, type: Int) {
        this.type = type
        // Every type but 11 builds a ConfigGroup and stores it in ConfigRegistry.configs under the
        // tag, replacing any group already there. The config methods below need this form.
        if (type != 11) {
            first = tag
            second = ConfigGroup(tag)
            ConfigRegistry.getInstance()
            ConfigRegistry.configs[tag] = second as ConfigGroup
        } else {
            // Type 11 keeps the tag as path data for parsePathData. Commas become spaces because
            // numbers are later split on spaces only, so "M10,20" becomes "M10 20".
            first = if (tag.contains(",")) tag.replace(",", " ") else tag
        }
    }

    constructor(host: ServiceHost, callback: ServiceCallback) {
        type = 5

        // obtainClient reads the host from second. No method here reads the callback in first.
        this.second = host
        this.first = callback
    }

    constructor(context: Context, auto: Boolean) {
        type = 7

        this.second = context

        // May store null when opening fails; insertRecord reopens the database in that case.
        this.first = openDatabase(context, auto)
    }


    /**
     * Unwraps the MotionEvent and delegates, so the map ends up in first and the event in second.
     */
    constructor(map: Map<*, *>, event: RawPointerEvent) : this(map, event.motionEvent as MotionEvent) {
        type = 2
    }

    constructor(_data: Map<*, *>, motionEvent: MotionEvent) {
        type = 2

        this.first = _data
        this.second = motionEvent
    }

    constructor(owner: TrackingOwner) {
        type = 3

        // Identity-based set: two equal but distinct objects are both kept.
        first = Collections.newSetFromMap<Any>(IdentityHashMap())
        second = owner
    }


    constructor(init: Int) {
        type = init

        // Codes other than 1, 9 and 8 leave both slots null, which is what type 4 pair use starts
        // from.
        when (type) {
            1 -> {
                // Type 1: first holds the current ThreadValueMap behind an AtomicReference,
                // starting empty, and second is a plain lock object used by setCurrentValue.
                first = AtomicReference<Any>(ThreadValueMaps.EMPTY)
                second = Any()
            }

            9 -> {
                first = AtomicReference<Any>()
                second = ValueStore<Any>()
            }


            8 -> {
                // Type 8: the two maps that getCurrentConfig chooses between.
                first = HashMap<Any, Any>()
                second = HashMap<Any, Any>()
            }
        }
    }


    constructor(task: Task, types: Set<*>, onDone2: Boolean) {
        type = 12

        first = task

        // Resets the shared SelectionConfig.Holder.INSTANCE to defaults and then applies the
        // arguments. second holds that same object, so a type-12 holder built later also resets
        // the settings this one sees.
        this.second = SelectionConfig.Holder.INSTANCE.run {
            mimeTypes = null
            mediaTypeExclusive = true
            themeId = R.style.ysf_media_select_theme
            orientation = 0
            maxSelectable = 1
            filters = null
            spanCount = 3
            gridSize = 0
            thumbnailScale = 0.5f
            imageEngine = ImageEngine2()
            initialized = true
            captureEnabled = false
            maxOriginalSize = Integer.MAX_VALUE
            // These overwrite the defaults just set: mimeTypes becomes types, mediaTypeExclusive
            // becomes onDone2, and orientation ends at -1.
            this.mimeTypes = types
            this.mediaTypeExclusive = onDone2

            orientation = -1
            this@run
        }
    }

    constructor(path: String, sink: LogSink) {
        type = 6

        // deleteOldLogs reads first as the log directory and second as a LogUploader.
        first = File(path)
        second = sink
    }


    /** Parses the path data held in [first] once, caches the result in [second] and copies it into [toPath]. */
    fun parsePathData(toPath: Path) {
        // second is null until the first parse, so later calls copy the cached Path and skip
        // parsing.
        val cached = second as Path?

        if (cached != null) {
            toPath.set(cached)
            return
        }

        val newPath = Path()
        // Parsing starts at the origin, so relative commands in a fresh parse don't build on an
        // earlier one.
        lastPoint = PathPoint(0f, 0f, 0f)
        subpathStart = lastPoint
        val st =
            StringTokenizer(first as String, "MLHVCSQRAZmlhvcsqraz", true)
        var prevCmd = ""
        while (st.hasMoreTokens()) {
            val tk = st.nextToken()
            if (tk.isEmpty()) continue

            // A command token only becomes the current command. Z and z take no numbers, so they
            // are applied at once; other commands are applied when their number run arrives.
            if (PathCommands.commands.contains(tk)) {
                prevCmd = tk
                if (tk == "Z" || tk == "z") {
                    applySegment(
                        newPath, tk,
                        StringTokenizer("", "")
                    )
                }
            } else {
                // A number run is applied with the last command seen. Before any command, prevCmd
                // is empty and no branch in applySegment matches.
                applySegment(newPath, prevCmd, StringTokenizer(tk, " "))
            }
        }

        second = newPath
        toPath.set(newPath)
    }


    fun applySegment(
        sofar: Path, cmd: String,
        args: StringTokenizer
    ) {
        // Holds up to six numbers. The fifth goes to f5 and the sixth to f4, and the C branches
        // pass f5 and f4 in that order, so "C1 2 3 4 5 6" calls cubicTo(1, 2, 3, 4, 5, 6).
        var f0 = 0f
        var f1 = 0f
        var f2 = 0f
        var f3 = 0f
        var f4 = 0f
        var f5 = 0f

        // Numbers past the sixth are ignored. A token that is not a float ends reading, keeping
        // the numbers read so far and leaving the rest at 0.
        try {
            var i = 0

            while (args.hasMoreTokens()) {
                var s = args.nextToken()
                if (s.isEmpty()) continue

                if (i == 0) {
                    f0 = s.toFloat()
                }

                if (i == 1) {
                    f1 = s.toFloat()
                }

                if (i == 2) {
                    f2 = s.toFloat()
                }

                if (i == 3) {
                    f3 = s.toFloat()
                }

                if (i == 4) {
                    f5 = s.toFloat()
                }
                if (i == 5) {
                    f4 = s.toFloat()
                }

                i++
            }
        } catch (e: Exception) {
        }
        // currentPoint is where the previous segment ended, so H and V keep its other coordinate.
        var currentPoint = lastPoint
        // Absolute moves also start a new subpath.
        if (cmd == "M") {
            sofar.moveTo(f0, f1)
            currentPoint = PathPoint(f0, f1, 0f)
            subpathStart = currentPoint
        } else if (cmd == "m") {
            // Relative commands still track the absolute position: with lastPoint at (10, 20), "m5
            // 5" gives (15, 25).
            val nx = (currentPoint.x + f0)
            val ny = (currentPoint.y + f1)
            sofar.rMoveTo(f0, f1)
            currentPoint = PathPoint(nx, ny, 0f)
            subpathStart = currentPoint
        }
        if (cmd == "L") {
            sofar.lineTo(f0, f1)
            currentPoint = PathPoint(f0, f1, 0f)
        } else if (cmd == "l") {
            sofar.rLineTo(f0, f1)
            currentPoint = PathPoint(currentPoint.x + f0, currentPoint.y + f1, 0f)
        }
        // A cubic ends at its last number pair, and a quadratic ends at its second pair.
        if (cmd == "C") {
            sofar.cubicTo(f0, f1, f2, f3, f5, f4)
            currentPoint = PathPoint(f5, f4, 0f)
        } else if (cmd == "c") {
            sofar.rCubicTo(f0, f1, f2, f3, f5, f4)
            currentPoint = PathPoint(currentPoint.x + f5, currentPoint.y + f4, 0f)
        }
        if (cmd == "Q") {
            sofar.quadTo(f0, f1, f2, f3)
            currentPoint = PathPoint(f2, f3, 0f)
        } else if (cmd == "q") {
            sofar.rQuadTo(f0, f1, f2, f3)
            currentPoint = PathPoint(currentPoint.x + f2, currentPoint.y + f3, 0f)
        }
        // H keeps the current y: after "L30 40", "H50" draws to (50, 40).
        if (cmd == "H") {
            sofar.lineTo(f0, currentPoint.y)
            currentPoint = PathPoint(f0, currentPoint.y, 0f)
        } else if (cmd == "h") {
            sofar.rLineTo(f0, 0f)
            currentPoint = PathPoint(currentPoint.x + f0, currentPoint.y, 0f)
        }

        if (cmd == "V") {
            sofar.lineTo(currentPoint.x, f0)
            currentPoint = PathPoint(currentPoint.x, f0, 0f)
        } else if (cmd == "v") {
            sofar.rLineTo(0f, f0)
            currentPoint = PathPoint(currentPoint.x, currentPoint.y + f0, 0f)
        }
        // Closing sets the current point back to the subpath start.
        if (cmd == "Z") {
            sofar.close()
            currentPoint = subpathStart
        } else if (cmd == "z") {
            sofar.close()
            currentPoint = subpathStart
        }
        // Only the last point carries over between calls. A letter with no branch above leaves it
        // unchanged.
        lastPoint = currentPoint
    }

    /**
     * Needs a tag-built holder of a type other than 11, whose second is a ConfigGroup.
     */
    fun setSecondConfig(config2: Config?) {
        if (config2 == null)
            (second as ConfigGroup).secondConfig = null
        else
            (second as ConfigGroup).secondConfig = config2
    }

    /**
     * The parameter type shadows the field: 0 maps to secondConfig, 1 to firstConfig, 2 to
     * thirdConfig and 3 to fourthConfig; any other code gives null.
     */
    fun getConfig(type: Int): Config? {
        return when (type) {
            0 -> (second as ConfigGroup).secondConfig
            2 -> (second as ConfigGroup).thirdConfig
            3 -> (second as ConfigGroup).fourthConfig
            1 -> (second as ConfigGroup).firstConfig
            else -> null
        }
    }

    /**
     * Code 2 asks only whether the tag equals the default tag. Other codes need a config with
     * non-empty content.
     */
    fun hasConfig(type: Int): Boolean {
        if (type == 2) {
            return (first == "_default_config_tag")
        }

        val t = getConfig(type)

        return t != null && !TextUtils.isEmpty(t.content)
    }


    fun setFirstConfig(config2: Config?) {
        val config = config2
        if (config == null)
            (second as ConfigGroup).firstConfig = null
        else
            (second as ConfigGroup).firstConfig = config
    }

    /**
     * Returns null on failure. auto only decides whether a crash report is sent; the stack trace
     * is printed either way.
     */
    fun openDatabase(context: Context, auto: Boolean): SdkDatabase? {
        try {
            return SdkDatabase(
                context,
                SdkDatabase.createOptions(
                    SdkTableSchema::class.java
                )
            )
        } catch (e: Throwable) {
            if (auto) {
                e.printStackTrace()
            } else {
                e.printStackTrace()
                CrashUtil.instance?.report(
                    e,
                    1,
                    "SDKDB",
                    "getDB"
                )
            }
        }
        return null
    }

    /**
     * Null records are ignored, and a null first is reopened here.
     */
    fun insertRecord(record: SdkRecord?) {
        if (record == null)
            return

        try {
            if (first == null)
                first = openDatabase(second as Context, false)
            val db = first as SdkDatabase
            val ext = record.key()
            val map = HashMap<String, String>()
            // Rows are matched by the encoded record key in column a1. No match inserts the
            // record; matches are updated only when none of them equals the record, so writing an
            // unchanged record does nothing.
            map["a1"] = SdkCodec.encode(ext)
            val wc = SdkDatabase.whereClause(map)
            val list =
                db.query(wc, SdkRecord::class.java)
            if (list.size == 0) {
                db.insert(record, false)
            } else if (isNewRecord(list, record)) {
                db.update(wc, record, false)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            CrashUtil.instance?.report(e,
                1, "SDKDB", "insert")
            e.printStackTrace()
        }
    }

    /**
     * True when no row in list equals record under equals.
     */
    fun isNewRecord(
        list: MutableList<SdkRecord>,
        record: SdkRecord,
    ): Boolean {
        for (i in list) {
            if (i == record) {
                return false
            }
        }

        return true
    }

    /** Hands the newest finished log to the uploader and deletes the older log files. */
    fun deleteOldLogs() {
        // Locks on the holder so two calls don't upload or delete the same files at once.
        synchronized(this) {
            val externalDir = first as File?
                ?: return
            if (externalDir.exists() && externalDir.isDirectory && externalDir.list().isNotEmpty()) {
                val list = ArrayList<String>()
                for (str in externalDir.list())
                    list.add(str)
                // Names sort as text; for yyyyMMdd names that is date order, so the last entry is
                // the newest.
                Collections.sort(list)
                var nearestLog = list[list.size - 1]
                var logSize = list.size
                // Today's file is skipped. With files a, b and today's, sorted in that order,
                // nearestLog becomes b and logSize becomes 2. If today's file is the only one,
                // nothing happens.
                if (nearestLog == SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time) + ".log") {
                    if (list.size < 2)
                        return
                    nearestLog = list[list.size - 2]
                    logSize = list.size - 1
                }
                val newLog2 = LogFiles.read(externalDir.absolutePath, nearestLog)
                val map = JSONObject()
                // If building the JSON fails, an empty string is uploaded instead.
                val doc = try {
                    map.put("type", "id")
                    map.put("error", newLog2)
                    map.toString()
                } catch (e: Exception) {
                    ""
                }
                // After a successful upload the first logSize files are deleted; after a failed
                // one, one fewer is deleted so the unsent file survives. In the example, success
                // deletes a and b, and failure deletes only a. Today's file is never deleted.
                val logCallback = (second as LogUploader).upload(doc)
                var i = logSize
                if (!logCallback)
                    i--
                for (j in 0 until i)
                    File(externalDir, list[j]).delete()
            }
        }
    }

    /**
     * A null first throws, like reading an unset lateinit property.
     */
    fun getKeyboardActions(): KeyboardActions {
        return first as KeyboardActions?
            ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
    }

    /**
     * For type 4 the holder acts as a pair. equals is true only for a ValuePair with equal first
     * and second, and hashCode XORs the slot hashes, using 0 for null.
     */
    override fun toString(): String {
        return when (type) {
            4 -> "Pair{" + first.toString() + " " + second.toString() + "}"
            else -> super.toString()
        }
    }

    override fun hashCode(): Int {
        return when (type) {
            4 -> (first?.hashCode() ?: 0) xor (second?.hashCode() ?: 0)
            else -> super.hashCode()
        }
    }

    override fun equals(o: Any?): Boolean {
        return when (type) {
            4 -> (o is ValuePair<*, *>) && (o.first == first) && (o.second == second)
            else -> super.equals(o)
        }
    }

    fun setConfigByType(type: Int, data: Config) {
        // A new Config built from data is stored, not data itself.
        val copied = Config(data)
        when (type) {
            1 -> {
                setFirstConfig(copied)
            }

            0 -> {
                setSecondConfig(copied)
                // Setting the second config also resets the tag's ConfigStateRegistry state,
                // clearing its cache and marking it invalid. Other codes don't do this.
                val u = ConfigStateRegistry.getInstance().stateFor(first as String?)
                u.cache = null
                u.valid = false
            }

            2 -> {
                (second as ConfigGroup).thirdConfig = copied
            }

            3 -> {
                (second as ConfigGroup).fourthConfig = copied
            }
        }
    }

    /**
     * The allowed range is (0, 1]: 0.5 is stored, while 0 or 1.5 throws. Returns this for
     * chaining, like the builders below.
     */
    fun thumbnailScale(scale: Float): TypedHolder {
        if (scale <= 0.0f || scale > 1.0f) {
            throw IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]")
        }
        (second as SelectionConfig).thumbnailScale = scale
        return this
    }

    fun maxSelectable(maxSelectable: Int): TypedHolder {
        if (maxSelectable < 1) {
            throw IllegalArgumentException("maxSelectable must be greater than or equal to one")
        }
        (second as SelectionConfig).maxSelectable = maxSelectable
        return this
    }

    fun addFilter(filter: MediaFilter): TypedHolder {
        val spec = second as SelectionConfig
        // The filter list is created on first use.
        if (spec.filters == null) {
            spec.filters = ArrayList()
        }
        (second as SelectionConfig).filters.add(filter)
        return this
    }

    fun launchMediaPicker(requestCode: Int) {
        // Activity and fragment are held weakly. A collected activity ends the call without
        // opening the picker, and a live fragment starts the picker so the result comes back to
        // it.
        val activity = ((first as Task).activityRef as WeakReference<*>).get() as Activity? ?: return
        val intent = Intent(activity, MatisseActivity::class.java)
        val fragment = ((first as Task).fragmentRef as WeakReference<*>?)?.get() as Fragment?
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /** Returns the process-wide client, creating it on first use. */
    fun obtainClient(): ServiceApi {
        // Double-checked creation under the class lock keeps one client per process, built from
        // the application context.
        val applicationContext = (second as ServiceHost).context.applicationContext
        var instance: ServiceClient? = ServiceClient.instance
        if (instance == null) {
            synchronized(ServiceClient::class.java) {
                instance = ServiceClient.instance
                if (instance == null) {
                    instance = ServiceClient(applicationContext)
                    ServiceClient.instance = instance
                }
            }
        }
        return instance!!
    }


    fun getCurrentConfig(fail: Boolean): Map<LookupKey, Binding<*>> {
        // fail picks the map in second; otherwise the map in first is returned.
        return (if (fail) second else first) as Map<LookupKey, Binding<*>>
    }


    fun setCurrentValue(value: Any?) {
        val currentThread = Thread.currentThread().id
        // Writers lock on second. A thread not yet present gets a new map from withValue,
        // published through the reference, while a known thread's value is overwritten in place.
        synchronized(second!!) {
            val prev = (first as AtomicReference<ThreadValueMap>).get()
            val index = prev.indexOf(currentThread)
            if (index < 0) {
                (first as AtomicReference<ThreadValueMap>).set(prev.withValue(currentThread, value))
            } else {
                prev.values[index] = value
            }
        }
    }

    fun getCurrentValue(): Any? {
        // Reads without locking. A null result means either that this thread has no entry or that
        // it stored null.
        val iteration = (first as AtomicReference<ThreadValueMap>).get()
        val valueIndex = iteration.indexOf(Thread.currentThread().id)
        return if (valueIndex >= 0) iteration.values[valueIndex] else null
    }
}
