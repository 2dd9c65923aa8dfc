/*
 * Provides static helpers used across the app: logging, error-message formatting, coroutine and
 * flow helpers, JSON and serializer setup, parsing of AAC audio headers, and small argument
 * checks. Every Log call and the stack-trace formatting run while holding the shared LOCK, so log
 * output from different threads is serialized. parseAudioSpecificConfig reads a header through a
 * BitReader and calls readAacSampleRate for each sample rate. It then maps the channel field
 * through CHANNEL_CONFIGS. createTypeSerializers resolves each type through serializerFor or
 * SerializerFinder, while createSerializer picks built-in collection, map, pair and array
 * serializers before falling back to SerializerLookup.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.net.UnknownHostException
import java.text.NumberFormat
import java.text.ParseException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

import kotlin.coroutines.coroutineContext

object GeneralUtils {

	/**
	 * readAacSampleRate indexes this table with 4-bit indices below 13.
	 */
	@JvmField
	val SAMPLING_FREQUENCIES = intArrayOf()
	/**
	 * Indexed by the 4-bit channel configuration (0 to 15); an entry of -1 makes
	 * parseAudioSpecificConfig throw.
	 */
	@JvmField
	val CHANNEL_CONFIGS = intArrayOf()
	@JvmField
	val LOCK = Any()

	@JvmStatic
	fun runCoroutineUnchecked(bc1: ResumeTarget, bc2: ResumeTarget, block: CoroutineScope2): Any? {
		// A throw from block is wrapped in Unconfined instead of propagating, so it goes through
		// the same completion path as a normal result.
		var uc: Any? = try {
			block.invoke(bc2, bc1)
		} catch (e: Throwable) {
			Unconfined(false, e)
		}
		// If block did not suspend, bc1 is completed with its value. UNDECIDED means completion is
		// still pending, so the suspend marker is returned. An Unconfined result rethrows its
		// cause, and any other state is unwrapped and returned.
		if (uc !== SuspendMarker.COROUTINE_SUSPENDED) {
			val result = bc1.tryComplete(uc)
			uc = if (result === JobStates.UNDECIDED) SuspendMarker.COROUTINE_SUSPENDED else (if (result is Unconfined) {
				throw result.cause
			} else JobStates.unwrapState(result))
		}
		return uc
	}

	@JvmStatic
	fun logWarn(tag: String, message: String) {
		synchronized(LOCK) { Log.w(tag, message) }
	}

	@JvmStatic
	fun logWarnWithException(tag: String, message: String, e: Exception) {
		logWarn(tag, formatErrorMessage(message, e))
	}

	@JvmStatic
	fun createJsonFormat(builderAction: Callback2): JsonFormat {
		val json = JsonBase.DEFAULT
		val configuration = json.configuration
		val builder = JsonConfigBuilder()
		builder.encodeDefaults = configuration.encodeDefaults
		builder.isLenient = configuration.isLenient
		builder.allowSpecialFloatingPointValues = configuration.allowSpecialFloatingPointValues
		val indent = configuration.prettyPrintIndent
		builder.prettyPrintIndent = indent
		builder.classDiscriminator = configuration.classDiscriminator
		builder.mode = configuration.mode
		builder.useAlternativeNames = configuration.useAlternativeNames
		builder.ignoreUnknownKeys = configuration.ignoreUnknownKeys
		builder.module = json.module
		builderAction.invoke(builder)
		// The check reads the indent captured from the default configuration before builderAction
		// ran, so values set in the callback do not affect it.
		require(indent == "    ") { "Indent should not be specified when default printing mode is used" }
		val conf = JsonConfiguration(
				builder.encodeDefaults, builder.allowSpecialFloatingPointValues, builder.ignoreUnknownKeys, builder.isLenient,
				builder.prettyPrintIndent, builder.classDiscriminator, builder.useAlternativeNames, builder.mode)
		return JsonFormat(conf, builder.module)
	}

	@JvmStatic
	fun toEventBundles(events: ArrayList<AppEvent>): ArrayList<Bundle> {
		val bundles = ArrayList<Bundle>()
		for (event in events) {
			val eventBundle = Bundle()
			eventBundle.putInt("event_type", event.eventType)
			eventBundle.putLong("event_timestamp", event.timestamp)
			bundles.add(eventBundle)
		}

		return bundles
	}

	@JvmStatic
	fun formatErrorMessage(msg: String, e: Throwable?): String {
		val stackTrace: String? = synchronized(LOCK) {
			if (e != null) {
				// Walks the whole cause chain: an UnknownHostException anywhere replaces the full
				// trace with a short note.
				val unknownHostException = generateSequence(e) { it.cause }.any { it is UnknownHostException }
				if (unknownHostException) {
					"UnknownHostException (no network)"
				} else {
					// Trimming drops leading and trailing spaces and control characters, and tabs
					// become four spaces.
					Log.getStackTraceString(e).trim { it <= ' ' }.replace("\t", "    ")
				}
			} else null
		}

		// Each newline in the trace gains two spaces of indent and one newline is appended. A null
		// exception returns msg unchanged.
		return if (!TextUtils.isEmpty(stackTrace)) {
			StringUtils.newBuilderOfTwo(msg, "\n  ").append(stackTrace!!.replace("\n", "\n  ")).append('\n').toString()
		} else msg
	}

	@JvmStatic
	fun bytesToString(bytes: ByteArray): String {
		val builder = StringBuffer()
		for (byte in bytes) {
			builder.append(String.format("", byte))
		}

		return builder.toString()
	}

	// Collects the flow and returns its own failure; failures raised by the collector are rethrown.
	@JvmStatic
	suspend fun DataFlow<*>.collectFlow(f: Collector): Throwable? {
		// Records the exception the CatchingCollector saw from f, so a caught failure can be told
		// apart as coming from the collector or from the flow upstream.
		val downstreamError = ValueRef()
		try {
			collect(CatchingCollector(f, downstreamError, 0))
		} catch (e: Throwable) {
			val fromDownstream = downstreamError.value as Throwable?
			if (fromDownstream == null || fromDownstream != e) {
				val job = coroutineContext[ContextKeys.JOB] as TaskJob?
				val cancellation = if (job != null && job.isCancelled) job.getCancellationException() else null
				// A failure equal to the job's own cancellation exception is rethrown as is.
				// Otherwise, an upstream-only failure is returned. If the collector also failed,
				// the non-cancellation exception is thrown with the other one added as suppressed.
				if (cancellation == null || cancellation != e) {
					if (fromDownstream == null) {
						return e
					}
					if (e is CancellationException) {
						ExceptionUtils.addSuppressed(fromDownstream, e)
						throw fromDownstream
					}
					ExceptionUtils.addSuppressed(e, fromDownstream)
					throw e
				}
			}
			throw e
		}
		// Null means the flow completed without failing.
		return null
	}

	@JvmStatic
	fun checkArgument(expression: String, b: Boolean) {
		if (!b) throw IllegalArgumentException(expression)
	}

	@JvmStatic
	fun checkNotNull(o: Any?) {
		checkNotNullWithMessage(o, "Argument must not be null")
	}

	@JvmStatic
	fun checkNotNullWithMessage(o: Any?, message: String) {
		if (o == null) {
			throw NullPointerException(message)
		}
	}

	@JvmStatic
	fun closeQuietly(closeable: ClosableResource?) {
		if (closeable != null) {
			try {
				closeable.close()
			} catch (ioe: IOException) {
				// ignore
			}
		}
	}

	@JvmStatic
	@Throws(IOException::class)
	fun copyStream(input: InputStream, output: OutputStream): Long {
		// Uses an 8 KiB buffer until read returns -1. Copying 20000 bytes in full reads would go
		// 8192, 8192, 3616 and return 20000. Neither stream is closed.
		val buffer = ByteArray(1024 * 8)
		var count: Long = 0
		var n: Int
		while (input.read(buffer).also { n = it } >= 0) {
			output.write(buffer, 0, n)
			count += n.toLong()
		}
		return count
	}

	@JvmStatic
	fun logDebug(tag: String, message: String) {
		synchronized(LOCK) { Log.d(tag, message) }
	}

	@JvmStatic
	fun logError(tag: String, message: String) {
		synchronized(LOCK) { Log.e(tag, message) }
	}

	@JvmStatic
	@Suppress("NAME_SHADOWING")
	fun logErrorWithException(tag: String, message: String, e: Throwable) {
		val message = formatErrorMessage(message, e)
		logError(tag, message)
	}

	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	suspend fun <T> DataFlow<T>.awaitFirst(): T {
		// The SdkUtils.NULL sentinel tells "no element" apart from a first element that is itself
		// null.
		val result = ValueRef()
		result.value = SdkUtils.NULL
		val collector = FirstValueCollector(result, 0)
		try {
			collect(collector)
		} catch (e: FlowAbortedException) {
			// Only an abort raised by this collector means the first value was taken; aborts owned
			// by other collectors propagate.
			if (e.owner !== collector) throw e
		}
		val value = result.value
		if (value === SdkUtils.NULL) {
			throw NoSuchElementException("Expected at least one element")
		}
		return value as T
	}

	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	suspend fun <T> DataFlow<T>.awaitFirstOrNull(): T? {
		// No sentinel is preset, so an empty flow returns the ValueRef's initial value instead of
		// throwing.
		val result = ValueRef()
		val collector = FirstValueCollector(result, 1)
		try {
			collect(collector)
		} catch (e: FlowAbortedException) {
			if (e.owner !== collector) throw e
		}
		return result.value as T?
	}

	@JvmStatic
	fun getRootView2(currentActivity: Activity?): View? {
		if (CrashGuard.disabledClasses.contains(GeneralUtils::class.java)) {
			return null
		}
		if (currentActivity == null) {
			return null
		}
		try {
			val window = currentActivity.window
			return window?.decorView?.rootView
		} catch (e: Throwable) {
			CrashGuard.handleThrowable(GeneralUtils::class.java, e)
		}

		return null
	}

	@JvmStatic
	@Throws(AudioConfigException::class)
	fun readAacSampleRate(br: BitReader): Int {
		val sampleRateIdx = br.readBits(4)
		// Index 15 means an explicit 24-bit rate follows. It needs 24 bits left, or it throws.
		// Indices 13 and 14 are rejected.
		if (sampleRateIdx == 15) {
			if (br.bitsLeft() >= 24) return br.readBits(24)
			else throw AudioConfigException.create("AAC header insufficient data", null)
		} else if (sampleRateIdx < 13) {
			return SAMPLING_FREQUENCIES[sampleRateIdx]
		} else {
			throw AudioConfigException.create("AAC header wrong Sampling Frequency Index", null)
		}
	}

	@JvmStatic
	fun logInfo(tag: String, message: String) {
		synchronized(LOCK) { Log.i(tag, message) }
	}

	@JvmStatic
	fun isEmulator(): Boolean {
		val fingerprint = Build.FINGERPRINT

		// && binds tighter than ||, so the brand clause matches only when both brand and device
		// start with "generic".
		return ((fingerprint.startsWith("generic")
				|| fingerprint.startsWith("unknown")
				|| Build.MODEL.contains("google_sdk")
				|| Build.MODEL.contains("Emulator")
				|| Build.MODEL.contains("Android SDK built for x86")
				|| Build.MANUFACTURER.contains("Genymotion")
				|| Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
				|| "google_sdk" == Build.PRODUCT))
	}

	@JvmStatic
	fun parseLocalizedDouble(s: String): Double {
		val regex = ""
		val pat = Pattern.compile(regex, Pattern.MULTILINE)
		val matcher = pat.matcher(s)
		if (matcher.find()) {
			val unparsed = matcher.group(0)
			// When no locale comes back, the device default is used. A locale whose decimal
			// separator is a comma reads "1.234,5" as 1234.5. No match, or a parse failure, yields
			// 0.0.
			val locale = com.facebook.internal.j0.p() ?: Locale.getDefault()
			val nf = NumberFormat.getNumberInstance(locale)
			try {
				return nf.parse(unparsed).toDouble()
			} catch (ignored: ParseException) {
			}

		}
		return 0.0
	}

	@JvmStatic
	fun createSerializer(bt: KClassRef, list: ArrayList<KSerializer<*>>, array: Callback): KSerializer<*>? {
		// Serializers for type arguments come from list, which must hold one entry for collections
		// and arrays, two for maps, entries and pairs, and three for triples, or indexing throws.
		// Any other type falls through to SerializerLookup with the whole list.
		return when {
			bt == ClassRefs.of(Collection::class.java) ||
			bt == ClassRefs.of(List::class.java) ||
			bt == ClassRefs.of(List::class.java) ||
			bt == ClassRefs.of(ArrayList::class.java) -> CollectionSerializer(list[0], 0)
			bt == ClassRefs.of(HashSet::class.java) -> CollectionSerializer(list[0], 1)
			bt == ClassRefs.of(Set::class.java) ||
			bt == ClassRefs.of(Set::class.java) ||
			bt == ClassRefs.of(LinkedHashSet::class.java) -> CollectionSerializer(list[0], 2)
			bt == ClassRefs.of(HashMap::class.java) -> MapSerializer(list[0], list[1], 0)
			bt == ClassRefs.of(Map::class.java) ||
			bt == ClassRefs.of(Map::class.java) ||
			bt == ClassRefs.of(LinkedHashMap::class.java) -> MapSerializer(list[0], list[1], 1)
			bt == ClassRefs.of(Map.Entry::class.java) -> KeyValueSerializer(list[0], list[1], 0)
			bt == ClassRefs.of(KPair::class.java) -> KeyValueSerializer(list[0], list[1], 1)
			bt == ClassRefs.of(KTriple::class.java) -> TripleSerializer(list[0], list[1], list[2])
			// For arrays the element class comes from the callback, which is only invoked on this
			// branch.
			ClassMapping.javaClassOf(bt).isArray -> {
				ArrayListSerializer(
				array.invoke() as KClassRef, list[0]
				)
			}
			else -> null
		} ?: SerializerLookup.lookupSerializer(bt, *list.toTypedArray())
	}

	@JvmStatic
	@Throws(AudioConfigException::class)
	fun parseAudioSpecificConfig(br: BitReader, supportsExtendedFormat: Boolean): AudioConfig {
		// Object type 31 is an escape: the real type is 32 plus the next 6 bits, so 31 followed by
		// 3 gives 35.
		var audioObjectType = br.readBits(5)
		if (audioObjectType == 31) {
			audioObjectType = 32 + br.readBits(6)
		}

		var sampleRate = readAacSampleRate(br)
		var channelConfiguration = br.readBits(4)
		// Built from the first object type, before types 5 and 29 replace it with the type that
		// follows.
		val codecString = StringUtils.concat(audioObjectType, "")

		// object types 5 and 29 are followed by a second sample rate and object type
		if (audioObjectType == 5 || audioObjectType == 29) {
			sampleRate = readAacSampleRate(br)
			audioObjectType = br.readBits(5)
			if (audioObjectType == 31) {
				audioObjectType = 32 + br.readBits(6)
			}
			// Only extension type 22 carries its own channel configuration, which replaces the one
			// read above.
			if (audioObjectType == 22) channelConfiguration = br.readBits(4)
		}

		// Without the extended format the reader stops after the fields above, so the 0 and -1
		// channel checks below are the only validation left.
		if (supportsExtendedFormat) {
			when (audioObjectType) {
				1, 2, 3, 4, 6, 7, 17, 19, 20, 21, 22, 23 -> {
				}
				else -> throw AudioConfigException.unsupported("Unsupported audio object type: $audioObjectType")
			}
			if (br.readBit()) {
				logWarn("", "Unexpected frameLengthFlag = 1")
			}
			// A set bit here makes the parser skip the next 14 bits without reading them.
			if (br.readBit()) {
				br.skipBits(14)
			}
			val dependsOnCoreCoder = br.readBit()
			// Channel configuration 0 is rejected only in this extended path.
			if (channelConfiguration == 0) throw UnsupportedOperationException()
			if (audioObjectType == 6 || audioObjectType == 20) {
				br.skipBits(3)
			}
			if (dependsOnCoreCoder) {
				if (audioObjectType == 22) {
					br.skipBits(16)
				}
				if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
					br.skipBits(3)
				}
				br.skipBits(1)
			}
			when (audioObjectType) {
				17, 19, 20, 21, 22, 23 -> {
					val epConfig = br.readBits(2)
					if (epConfig == 2 || epConfig == 3) {
						throw AudioConfigException.unsupported("Unsupported epConfig: $epConfig")
					}
				}
			}
		}

		// A 4-bit value always lies in 0 to 15, so the table must cover every such index.
		val channels = CHANNEL_CONFIGS[channelConfiguration]
		if (channels == -1) {
			throw AudioConfigException.create(null, null)
		}

		return AudioConfig().apply {
			this.sampleRate = sampleRate
			this.channelConfig = channels
			this.codecString = codecString
		}
	}


	@JvmStatic
	fun serializerFor(resolver: DefaultLocaleResolver, type: KTypeRef): KSerializer<*> {
		return SerializerFinder.findSerializer(resolver, type, true)
				?: TypeUtils.reportMissingSerializer(TypeUtils.classOf(type))
	}

	@JvmStatic
	fun getBuiltinSerializer(clazz: KClassRef): KSerializer<*>? {
		return SerializerLookup.lookupSerializer(clazz) ?: BuiltinSerializers.map[clazz] as KSerializer<*>?
	}

	@JvmStatic
	fun createTypeSerializers(resolver: DefaultLocaleResolver, types: List<KTypeRef>, forceFetch: Boolean): ArrayList<KSerializer<*>>? {
		return if (forceFetch) {
			types.mapTo(ArrayList<KSerializer<*>>(types.size)) { serializerFor(resolver, it) }
		} else {
			val result = ArrayList<KSerializer<*>>(types.size)
			for (type in types) {
				val serializer = SerializerFinder.findSerializer(resolver, type, false)
						?: return null
				result.add(serializer)
			}
			result
		}
	}

	@JvmStatic
	fun setFieldQuietly(field: Field, obj: Any, value: Any?) {
		try {
			field.set(obj, value)
		} catch (ignored: IllegalAccessException) {
		}

	}
}
