/*
 * Combines an abstract callback base with a companion of static helpers. Subclasses implement the
 * required event hooks and override only the optional ones they need. The helpers cover several
 * areas: logging under fixed tags with a caller prefix, and Connect SDK commands sent to a TV
 * service from background threads. They also convert between Long, Int, BigInteger and bytes,
 * measure views, and check a component dependency graph for cycles. A final group saves and
 * restores per-context thread state.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import android.view.View
import com.connectsdk.service.DeviceService
import com.connectsdk.service.WebOSTVService
import com.connectsdk.service.command.ServiceCommand
import com.connectsdk.service.command.URLServiceSubscription
import java.math.BigInteger
import org.json.JSONObject

/**
 * The open callbacks default to empty bodies, so a subclass must implement only the abstract ones.
 */
abstract class SdkUtils() {
    /**
     * Ignores its argument and delegates to the no-argument constructor.
     */
    constructor(value: Int) : this()

    open fun onSizeChanged(size: Int) {}
    open fun onPositionChanged(position: Long) {}
    open fun onDurationChanged(duration: Long) {}
    open fun onTick(millisUntilFinished: Long) {}
    abstract fun onFinish()
    open fun onElapsed(timePassed: Long) {}
    open fun onStatus(status: Int) {}
    open fun onStatusAt(status: Int, time: Long) {}
    open fun onProgress(code: Int, current: Long, total: Long) {}
    abstract fun onMessage(message: String)
    open fun onEvent(event: ResultStatus) {}
    abstract fun onStart()
    abstract fun onStop()
    abstract fun onReset()
    abstract fun onTextChanged(text: String)
    abstract fun onTypefaceLoaded(face: Typeface, ext: Boolean)
    abstract fun onTypefaceFailed(reason: Int)

    companion object {
        @JvmField
        val lock = LockObject()

        // Gates only logDebug; verbose, error and exception logging ignore this flag.
        @JvmField
        var loggingEnabled = true

        // Marker returned by updateThreadContext when nothing needs installing, recognised by
        // identity in restoreThreadContext.
        @JvmField
        val NO_THREAD_ELEMENTS = NamedSymbol("NO_THREAD_ELEMENTS", 4)

        @JvmStatic
        fun logWithCaller(level: Int, message: String) {
            val e = Exception()
            val st = e.stackTrace
            val frame = st[2]
            val className = frame.className
            val fileName = className.substring(className.lastIndexOf(".") + 1)
            val line = frame.lineNumber

            val caller = String.format("[%s:%d] ", fileName, line)

            // Levels other than VERBOSE, DEBUG and ERROR, such as INFO or WARN, are dropped
            // without output.
            if (level == Log.VERBOSE)
                Log.v(
                    "LGCAST",
                    caller + message
                )
            else if (level == Log.DEBUG)
                Log.d(
                    "LGCAST",
                    caller + message
                )
            else if (level == Log.ERROR)
                Log.e(
                    "LGCAST",
                    caller + message
                )
        }

        @JvmStatic
        fun logVerbose(message: String, vararg args: Any?) {
            logWithCaller(Log.VERBOSE, LogFormat.format(message, *args))
        }

        @JvmStatic
        fun logDebug(message: String, vararg args: Any?) {
            if (!loggingEnabled) return

            logWithCaller(Log.DEBUG, LogFormat.format(message, *args))
        }

        @JvmStatic
        fun logError(message: String, vararg args: Any?) {
            logWithCaller(Log.ERROR, LogFormat.format(message, *args))
        }

        @JvmStatic
        fun logException(exp: Exception) {
            val message: String?
            message = exp.message
            // The appended file:line comes from the frame one call above this method, not from
            // exp's own stack trace.
            val e = Exception()
            val st = e.stackTrace
            logWithCaller(
                Log.ERROR,
                "Exception: " +
                        message +
                        " (" +
                        st[1].fileName +
                        ":" +
                        st[1].lineNumber +
                        ")"
            )
        }

        // Reads text as base 16. "ff" gives 255, "-1a" gives -26, and text with non-hex characters
        // gives null instead of throwing.
        @JvmStatic
        fun parseHexBigInteger(value: String): BigInteger? {
            try {
                return BigInteger(value, 16)
            } catch (e: NumberFormatException) {
                return null
            }
        }

        @JvmStatic
        fun subscribeUrl(
            service: WebOSTVService?,
            uri: String,
            payload: JSONObject?,
            listener: SubscriptionListener,
            handler: Handler
        ) {
            // The guard checks only the thread's name, so callers must invoke this from a worker
            // thread.
            if (Thread.currentThread().name == "main") {
                throw IllegalStateException("Invalid state")
            }

            // With a null service nothing is sent and the listener is never invoked. Replies reach
            // it through a SubscriptionResponseListener built around the given handler.
            if (service != null) {
                val subscription = URLServiceSubscription(
                    service, uri, payload, true,
                    SubscriptionResponseListener(handler, listener)
                )
                subscription.send()
            }
        }

        @JvmStatic
        fun sendAppCastingCommand(
            service: DeviceService,
            payload: JSONObject?
        ): JSONObject? {
            // Rejected on the main thread because the reply is read back through objectHolder
            // right after send() in the same call.
            if (Thread.currentThread().name == "main") {
                throw IllegalStateException("Invalid state")
            }

            // A null payload returns null without sending any command.
            if (payload == null) return null

            val objectHolder = MultiTypeHolder(1)
            val listener = CommandResponseListener(objectHolder)

            val req = ServiceCommand(
                service, "ssap://com.webos.service.appcasting/sendCommand", payload,
                true, listener
            )
            req.send()

            // The result is whatever CommandResponseListener left in the holder, cast to a
            // nullable JSONObject.
            return objectHolder.awaitResponse(null) as JSONObject?
        }

        // Builds a SET_PARAMETER payload carrying the service's client key, plus mirroring and
        // deviceInfo when they are non-null. It has no thread check of its own but inherits the
        // main-thread rejection from sendAppCastingCommand. Returns true only when a non-null
        // reply comes back.
        @JvmStatic
        fun sendSetParameter(
            service: WebOSTVService,
            mirroring: JSONObject?,
            deviceInfo: JSONObject?
        ): Boolean {
            val payload = JSONObject()
            // Each put is guarded on its own, so a failure is logged and the remaining keys are
            // still added.
            try {
                payload.put(
                    "cmd",
                    "SET_PARAMETER"
                )
            } catch (e0: Exception) {
                logException(e0)
            }
            val clientKey = service.clientKey
            try {
                payload.put("clientKey", clientKey)
            } catch (e0: Exception) {
                logException(e0)
            }
            if (mirroring != null) try {
                payload.put(
                    "mirroring",
                    mirroring
                )
            } catch (e0: Exception) {
                logException(e0)
            }
            if (deviceInfo != null) try {
                payload.put(
                    "deviceInfo",
                    deviceInfo
                )
            } catch (e0: Exception) {
                logException(e0)
            }

            val response = sendAppCastingCommand(service, payload)
            return (response != null)
        }

        @JvmStatic
        fun toIntExact(value: Long): Int {
            // Narrowing keeps only the low 32 bits. Converting back to Long detects overflow:
            // 3000000000 becomes -1294967296, which differs from the input and fails the check.
            val result = value.toInt()
            Preconditions.checkArgument(result.toLong() == value, "Out of range: %s", value)
            return result
        }

        @JvmStatic
        fun toPositiveBigInteger(bytes: ByteArray): BigInteger {
            // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a single 0xFF byte
            // gives 255 rather than -1.
            return BigInteger(1, bytes)
        }

        @JvmStatic
        fun toUnsignedByteArray(integer: BigInteger): ByteArray {
            // toByteArray adds a leading zero byte when the magnitude's top bit is set, to keep
            // the sign positive. Dropping it reverses toPositiveBigInteger: 255 yields {0x00,
            // 0xFF}, which is trimmed to {0xFF}. Zero yields {0x00}, which is trimmed to an empty
            // array.
            val bytes = integer.toByteArray()
            return if (bytes[0].toInt() == 0) {
                bytes.copyOfRange(1, bytes.size)
            } else {
                bytes
            }
        }

        @JvmStatic
        fun logDisplay(message: String?) {
            // Output appears only when the FIAM.Display tag is loggable at DEBUG, so a null
            // message fails the !! only in that case.
            if (Log.isLoggable("FIAM.Display", Log.DEBUG)) {
                Log.d("FIAM.Display", message!!)
            }
        }

        @JvmStatic
        fun logDisplayFloat(message: String?, value: Float) {
            logDisplay("$message: $value")
        }

        @JvmStatic
        fun logDisplayFloatPair(message: String?, first: Float, second: Float) {
            logDisplay("$message: ($first, $second)")
        }

        @JvmStatic
        fun logDisplayError(message: String?) {
            // Unlike the other display loggers, this is not gated by isLoggable, so it always
            // writes.
            Log.e("FIAM.Display", message!!)
        }

        @JvmStatic
        fun logDisplayInfo(message: String?) {
            if (Log.isLoggable("FIAM.Display", Log.INFO)) {
                Log.i("FIAM.Display", message!!)
            }
        }

        @JvmStatic
        fun measureView(view: View, width: Int, height: Int, wFlag: Int, hFlag: Int) {
            logDisplayFloatPair(
                "\tdesired (w,h)",
                view.measuredWidth.toFloat(), view.measuredHeight.toFloat()
            )

            var widthSpec = width
            var heightSpec = height
            // A GONE view is measured at size 0 in both directions, whatever sizes were passed.
            // The flags are MeasureSpec modes, and the sizes logged before and after allow
            // comparison.
            if (view.visibility == View.GONE) {
                widthSpec = 0
                heightSpec = 0
            }

            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    widthSpec,
                    wFlag
                ),
                View.MeasureSpec.makeMeasureSpec(
                    heightSpec,
                    hFlag
                )
            )

            logDisplayFloatPair(
                "\tactual (w,h)",
                view.measuredWidth.toFloat(), view.measuredHeight.toFloat()
            )
        }

        @JvmStatic
        fun measureViewAtMost(view: View, width: Int, height: Int) {
            // Width and height act as upper bounds, so the view may measure smaller.
            measureView(view, width, height, View.MeasureSpec.AT_MOST, View.MeasureSpec.AT_MOST)
        }

        @JvmStatic
        fun clampCapacity(n: Int, minValue: Int): Int {
            // The upper bound is fixed at 1073741823. Both calls below fall back to it for large
            // n: n=5 with minValue=16 gives 16, and n=2000000000 gives 1073741823.
            if (minValue > 1073741823) {
                throw IllegalArgumentException(
                    TextFormat.lenientFormat(
                        "min (%s) must be less than or equal to max (%s)", minValue, 1073741823
                    )
                )
            }
            val c = Math.min(Math.max(n, minValue), 1073741823)
            return c
        }

        @JvmStatic
        fun resolveDependencyGraph(components: ArrayList<ComponentInfo>) {
            val size = components.size

            // A map of each provided type to the components that provide it.
            val inverseDependencies = HashMap<DependencyKey, HashSet<ComponentNode>>(size)

            for (component in components) {
                val node = ComponentNode(component)
                for (interfaceObj in component.providedTypes) {
                    // A non-zero kind lets several components provide the same key; with kind 0, a
                    // second provider throws.
                    val allowsMultiple = component.kind != 0
                    val wrapped =
                        DependencyKey(
                            interfaceObj,
                            allowsMultiple
                        )
                    if (!inverseDependencies.containsKey(wrapped)) {
                        inverseDependencies[wrapped] = HashSet()
                    }

                    val dependents = inverseDependencies[wrapped]

                    if (!dependents!!.isEmpty() && !allowsMultiple) {
                        throw IllegalArgumentException(
                            String.format(
                                "Multiple components provide %s.",
                                interfaceObj
                            )
                        )
                    }

                    dependents.add(node)
                }
            }

            // Each provider node is linked to the providers of its dependencies. Dependencies with
            // non-zero mode are skipped, and kind 2 looks up the multi-provider key.
            for (dependents in inverseDependencies.values) {
                for (dependent in dependents) {
                    for (anInterface in dependent.component.dependencies) {
                        if (anInterface.mode != 0) {
                            continue
                        }
                        val wrapped = DependencyKey(
                            anInterface.target,
                            anInterface.kind == 2
                        )

                        // A dependency with no registered provider adds no edge and raises no
                        // error.
                        val required = inverseDependencies[wrapped] ?: continue
                        for (requiredNode in required) {
                            dependent.dependencies.add(requiredNode)
                            requiredNode.dependents.add(dependent)
                        }
                    }
                }
            }

            val allNodes = HashSet<ComponentNode>()
            for (componentNodes in inverseDependencies.values) {
                allNodes.addAll(componentNodes)
            }

            val satisfied =
                HashSet<ComponentNode>()
            // Kahn's algorithm starts from nodes that no other node depends on.
            for (node in allNodes) {
                if (node.dependents.isEmpty()) {
                    satisfied.add(node)
                }
            }

            // Count of the visited nodes
            var visitedCount = 0
            // Removing a node detaches it from each dependency, and a dependency left with no
            // dependents becomes ready. For example, if A depends on B, A is ready first, and
            // removing it readies B, giving two visits. If B also depends on A, neither node is
            // ever ready and nothing is visited.
            while (!satisfied.isEmpty()) {
                val node: ComponentNode = satisfied.iterator().next()
                satisfied.remove(node)

                ++visitedCount
                val dependencies = node.dependencies
                for (dependency in dependencies) {
                    dependency.dependents.remove(node)
                    if (dependency.dependents.isEmpty()) {
                        satisfied.add(dependency)
                    }
                }
            }
            if (visitedCount == components.size) {
                // Every component was visited, so there is no cycle
                return
            }
            // Nodes still holding both incoming and outgoing edges after the pass are the ones
            // reported in the exception.
            val componentsWithCycle = ArrayList<ComponentInfo>()
            for (node in allNodes) {
                if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                    componentsWithCycle.add(node.component)
                }
            }
            throw DependencyCycleException(componentsWithCycle)
        }

        @JvmStatic
        fun restoreThreadContext(context: TaskContext, oldState: Any?) {
            // The marker means updateThreadContext installed nothing, so there is nothing to
            // restore.
            if (oldState === NO_THREAD_ELEMENTS) return

            if (oldState !is ThreadContextValues) {
                val element = context.fold(null, ContextFolds.findElement)
                Preconditions.checkNotNullWithMessage(
                    element,
                    "null cannot be cast to non-null type kotlinx.coroutines.ThreadContextElement<kotlin.Any?>"
                )
                ValueChecks.checkValue(element)
                throw NullPointerException()
            }

            val elements = oldState.elements
            val lastIndex = elements.size - 1
            // Only the last saved element is examined; an empty list returns without further work.
            if (lastIndex >= 0) {
                val element = elements[lastIndex]
                Preconditions.checkNotNull(null)
                throw NullPointerException()
            }
        }

        // A null countOrElement is first replaced by the value folded from the context
        @JvmStatic
        fun updateThreadContext(context: TaskContext, countOrElement: Any?): Any? {
            var countOrElement = countOrElement
            if (countOrElement == null) {
                val value = context.fold(0, ContextFolds.countElements)
                Preconditions.checkNotNull(value)
                countOrElement = value
            }
            // A zero element count short-circuits to the marker that restoreThreadContext returns
            // on immediately.
            if (countOrElement === 0) return NO_THREAD_ELEMENTS

            when (countOrElement) {
                is Int -> {
                    // An Int count folds the context into a ThreadContextValues sized by that
                    // count. The result is returned as the state later passed to
                    // restoreThreadContext.
                    return context.fold(
                        ThreadContextValues(
                            context,
                            countOrElement
                        ), ContextFolds.updateState
                    )
                }

                else -> {
                    ValueChecks.checkValue(countOrElement)
                    throw NullPointerException()
                }
            }
        }

        @JvmStatic
        fun assertEmpty(list: List<*>) {
            // Returns normally only for an empty list. Otherwise the first item goes to
            // ValueChecks.checkItem before the throw.
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                ValueChecks.checkItem(iterator.next())
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray {
            if (collection is IntArrayBackedList) {
                throw NullPointerException()
            }
            val values = collection.toTypedArray()
            val length = values.size
            val result = IntArray(length)
            for (i in 0 until length) {
                // Each element is cast to Number and truncated by toInt, so 2.9 becomes 2 and a
                // non-Number element throws ClassCastException.
                result[i] = (values[i] as Number).toInt()
            }
            return result
        }

        @JvmStatic
        fun resolveResourceId(context: Context, value: Int): Int {
            // Resolves the single attribute given by value against the Animation_Activity style.
            // The result is its resource id, or -1 when the style does not supply it.
            val attributes =
                context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(value))
            val resourceId = attributes.getResourceId(0, /* defValue = */ -1)
            // The TypedArray is recycled so the pooled instance can be reused.
            attributes.recycle()
            return resourceId
        }
    }
}
