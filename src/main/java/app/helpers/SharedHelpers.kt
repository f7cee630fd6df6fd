/*
 * Gathers unrelated helpers in one companion object, plus a few interface implementations on the
 * class itself. The paragraph helpers read and write numbered paragraph attributes and treat
 * Int.MIN_VALUE from getAttribute as unset. applyBulletStyle and applyParagraphProperties are
 * built on copySpaceBefore, copySpaceAfter, copyLineSpacing and setIndent. The JSON helpers build
 * error messages and shorten the offending text through ellipsize, while formatDouble renders a
 * double rounded to about 15 significant digits. The remaining helpers update and enqueue
 * WorkManager work, build coroutine continuations, check permissions and app ops, and turn anchors
 * into drawing records.
 */
package app.helpers

import app.workimpl.EnqueueNamedWorkTask
import app.workimpl.EnqueueNewWorkTask
import app.workimpl.UpdateWorkSpecTask
import app.workimpl.WorkManagerInstance
import app.workimpl.WorkOperation
import app.workimpl.WorkProcessor
import app.workimpl.WorkScheduler
import app.workimpl.WorkSchedulers
import app.workimpl.WorkerTypeLabel

import app.workmodel.WorkSpecEntry

import app.jobs.SupervisorJobs

import android.app.AppOpsManager
import android.content.Context
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log

import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.o_2
import androidx.work.WorkRequest
import androidx.work.impl.WorkDatabase

import app.anchors.Anchor
import app.anchors.CellAnchor
import app.anchors.RectAnchor
import app.bullets.BulletFormat
import app.callbacks.ComponentCallback
import app.classnames.ClassNames
import app.clock.WallClock
import app.collections.DefaultingMap
import app.collections.DefaultingMapImpl
import app.compat.NullSafe
import app.continuation.EmptyExecutionContext
import app.continuation.ExecutionContext
import app.continuation.Resumable
import app.coroutine.BaseContinuation
import app.coroutine.InterceptedContinuation
import app.crashlytics.EventLogger
import app.descriptors.TypeDescriptor
import app.dispatch.MainDispatcherHolder
import app.divroot.RootDivView
import app.divview.ViewFacade
import app.escher.AnchorRecord
import app.escher.ChildAnchorRecord
import app.escher.ShapeRecord
import app.frames.PageFrame
import app.functions.BinaryFunction
import app.functions.UnaryFunction
import app.hooks.ComponentHook
import app.inject.ValueFactory
import app.intrinsics.ContextLambdaContinuation
import app.intrinsics.ContextReceiverLambdaContinuation
import app.intrinsics.LambdaContinuation
import app.intrinsics.ReceiverLambdaContinuation
import app.intrinsics.SuspendMarker
import app.json.CharTokenTable
import app.json.JsonDecodingError
import app.json.JsonEncodingError
import app.json.JsonLexer
import app.launch.Launcher
import app.notification.compat.AppOpsApi23
import app.notification.compat.AppOpsApi29
import app.numformat.DecimalParts
import app.numformat.DoubleBits
import app.numformat.ScaledValue
import app.paragraph.ParagraphAttributes
import app.paragraph.Style
import app.paragraph.StyleManager
import app.qualifiers.TypeQualifier
import app.reflect.ClassRef
import app.scheduling.PriorityConfig
import app.scheduling.SchedulerConfigValues
import app.scheduling.SchedulerConfiguration
import app.time.Durations
import app.transport.DeliveryPriority
import app.xml.XmlElement

import com.android.billingclient.api.BillingResult
import com.google.gson.internal.ObjectConstructor
import com.monetization.ads.exo.drm.q_2

import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.TreeSet

/**
 * The instance methods serve different interfaces: one logger callback, one object constructor for
 * Gson and one value factory that builds scheduler settings. No instance state is kept, so one
 * object can serve all of these roles at once.
 */
class SharedHelpers : EventLogger, ObjectConstructor<Any>, ValueFactory, ComponentHook, ComponentCallback {
    /**
     * The bundle is ignored. The method only emits a debug line, and only when the
     * "FirebaseCrashlytics" tag is loggable at level 3 (Log.DEBUG).
     */
    override fun logSkippedCrashlyticsEvent(bundle: Bundle?) {
        if(Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null as Throwable?)
        }
    }

    /**
     * Returns a fresh, empty TreeSet on each call, so callers never share a collection. The set
     * uses natural ordering, so its elements must be mutually Comparable.
     */
    override fun construct(): Any {
        return TreeSet<Any>()
    }

    /**
     * Builds a SchedulerConfigValues from a WallClock(20) and one PriorityConfig for each of three
     * DeliveryPriority keys. Only VERY_LOW carries a condition, DEVICE_IDLE, and its set is
     * wrapped unmodifiable.
     */
    override fun get(): Any {
        val context = WallClock(20)
        val cachedConfigs = HashMap<DeliveryPriority, PriorityConfig>()
        cachedConfigs.put(DeliveryPriority.DEFAULT, PriorityConfig(30000L, 86400000L, Collections.emptySet<SchedulerConfiguration.Condition>()))
        cachedConfigs.put(DeliveryPriority.HIGHEST, PriorityConfig(1000L, 86400000L, Collections.emptySet<SchedulerConfiguration.Condition>()))
        cachedConfigs.put(DeliveryPriority.VERY_LOW, PriorityConfig(86400000L, 86400000L, Collections.unmodifiableSet(HashSet(Arrays.asList(SchedulerConfiguration.Condition.DEVICE_IDLE)))))
        // This guard throws as soon as DeliveryPriority has more constants than the map has keys.
        // For example, a fourth enum value would make 3 < 4 and throw IllegalStateException, so a
        // new priority needs its own put above.
        if(cachedConfigs.keys.size < DeliveryPriority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        } else {
            HashMap<String, Any>()
            return SchedulerConfigValues(context, cachedConfigs) as Any;
        }
    }

    fun updateLayout(m: ActionCompat, f: Float, f1: Float) {
        throw NullPointerException()
    }

    companion object {
        /**
         * A response code of 0 is BillingResponseCode.OK. Any other code, including the error
         * codes, gives false.
         */
        fun isBillingOk(result: BillingResult): Boolean {
            return result.responseCode == 0
        }

        /**
         * Input shorter than 200 characters comes back unchanged. Longer input is cut to a window,
         * with "....." marking each side that was dropped.
         */
        fun ellipsize(sequence: CharSequence, index: Int): CharSequence {
            if (sequence.length < 200) return sequence
            val ellipsis = "....."
            // With index -1 the method keeps the last 60 characters. For a length of 250, start is
            // 190, so the result is "....." followed by characters 190 to 249.
            return if (index == -1) {
                val start = sequence.length - 60
                if (start <= 0) sequence else "$ellipsis${sequence.subSequence(
                    start,
                    sequence.length
                ).toString()}"
            } else {
                // Otherwise it keeps a 60-character window centred on index. For index 100 that is
                // "....." + characters 70 to 129 + ".....". For index 10, start is -20, so there
                // is no prefix and the window is characters 0 to 39.
                val start = index - 30
                val end = index + 30
                val prefix = if (start <= 0) "" else ellipsis
                val postfix = if (end >= sequence.length) "" else ellipsis
                return StringBuilder()
                    .append(prefix)
                    .append(sequence.subSequence(start.coerceAtLeast(0), end.coerceAtMost(sequence.length)).toString())
                    .append(postfix)
                    .toString()
            }
        }

        /**
         * Packs three bytes into an opaque ARGB int with alpha 0xFF. Each shift is masked because
         * Byte.toInt sign-extends. For example, b1 = -1 gives (-1 shl 16) and 0xFF0000 = 0xFF0000
         * rather than a value that spills into the alpha byte.
         */
        fun argbFromBytes(b1: Byte, b2: Byte, b3: Byte): Int {
            return (0xFF000000.toInt() or ((b1.toInt() shl 16) and 16711680) or ((b2.toInt() shl 8) and 65280) or (b3.toInt() and 255))
        }

        /**
         * Works like argbFromBytes, but each int is masked to its low 8 bits. A component of 256
         * therefore becomes 0 and 300 becomes 44; values are wrapped, not clamped.
         */
        fun argbFromInts(i1: Int, i2: Int, i3: Int): Int {
            return (0xFF000000.toInt() or ((i1 shl 16) and 16711680) or ((i2 shl 8) and 65280) or (i3 and 255))
        }

        /**
         * Copies attribute 4101 from source to target only when the source has it set. An absent
         * value leaves any existing target value untouched.
         */
        fun copySpaceAfter(source: ParagraphAttributes?, target: ParagraphAttributes) {
            if (source != null && source.getAttribute(4101.toShort(), true) != Int.MIN_VALUE) {
                val spaceAfter = source.getAttribute(4101.toShort(), true)
                target
                    .setAttribute(if(spaceAfter != Int.MIN_VALUE) spaceAfter else 0, 4101.toShort())
            }
        }

        /**
         * Nothing is written when staging is null. With a bullet, staging's margin attributes 4097
         * and 4099 are set from the bullet type, and target's 4102 is chosen from that type. Then
         * spacing, line spacing, 4097, 4099 and 4104 are copied from staging to target. Without a
         * bullet, only 4102 and the spacing values are copied.
         */
        fun applyBulletStyle(bullet: BulletFormat?, target: ParagraphAttributes, staging: ParagraphAttributes?) {
            if(bullet != null && staging != null) {
                // The width is size * 34, and the indent is round(width * 15). For size 2 that
                // gives 68 and then 1020.
                val buletWidth = bullet.getSize() * 34
                when(bullet.getType().toInt()) {
                    // Types 0 and 1 put the indent on 4097 and clear 4099. Type 3 does the
                    // reverse. Types 2, 4, 5 and 6 only set 4102 to 1. Any other type leaves the
                    // margins and 4102 as they were.
                    0, 1 -> {
                        val indentWidth = Math.round(buletWidth * 15f)
                        staging.setAttribute(indentWidth, 4097.toShort())
                        staging.setAttribute(0, 4099.toShort())
                        target.setAttribute(0, 4102.toShort())
                    }
                    2 -> target.setAttribute(1, 4102.toShort())
                    3 -> {
                        staging.setAttribute(0, 4097.toShort())
                        val indentWidth = Math.round(buletWidth * 15f)
                        staging.setAttribute(indentWidth, 4099.toShort())
                        target.setAttribute(2, 4102.toShort())
                    }
                    4 -> target.setAttribute(1, 4102.toShort())
                    5 -> target.setAttribute(1, 4102.toShort())
                    6 -> target.setAttribute(1, 4102.toShort())
                }
                // These copies come after the type switch, so the values written to staging above
                // are the ones moved to target.
                SharedHelpers.copySpaceBefore(staging, target)
                SharedHelpers.copySpaceAfter(staging, target)
                SharedHelpers.copyLineSpacing(staging, target)
                if (staging != null && staging.getAttribute(4097.toShort(), true) != Int.MIN_VALUE) {
                    val marginLeft = staging.getAttribute(4097.toShort(), true)
                    target
                        .setAttribute(if(marginLeft != Int.MIN_VALUE) marginLeft else 0, 4097.toShort())
                }

                if (staging != null && staging.getAttribute(4099.toShort(), true) != Int.MIN_VALUE) {
                    val marginRight = staging.getAttribute(4099.toShort(), true)
                    target
                        .setAttribute(if(marginRight != Int.MIN_VALUE) marginRight else 0, 4099.toShort())
                }

                if (staging.getAttribute(4104.toShort(), true) != Int.MIN_VALUE) {
                    val indent = staging.getAttribute(4104.toShort(), true)
                    target
                        .setAttribute(if(indent != Int.MIN_VALUE) indent else 0, 4104.toShort())
                }
            }
            else if (staging != null) {
                // In the branch without a bullet, 4102 is taken from staging rather than derived
                // from a bullet type, and the margins are not copied.
                if (staging != null && staging.getAttribute(4102.toShort(), true) != Int.MIN_VALUE) {
                    val alignment = staging.getAttribute(4102.toShort(), true)
                    target
                        .setAttribute(if(alignment != Int.MIN_VALUE) alignment else 0, 4102.toShort())
                }

                SharedHelpers.copySpaceBefore(staging, target)
                SharedHelpers.copySpaceAfter(staging, target)
                SharedHelpers.copyLineSpacing(staging, target)
            }
        }

        /**
         * Reads alignment, spacing, line spacing, margins and indent from the attributes and
         * children of element and writes them into target. When element is null, or has no marL or
         * indent, the left margin and indent are taken from style -1 of StyleManager.
         */
        fun applyParagraphProperties(frame: PageFrame, element: XmlElement?, target: ParagraphAttributes) {
            var leftMargin = 0;
            var indent = 0;
            when {
                element != null -> {
                    // "l", "ctr" and "r" map to 0, 1 and 2 on attribute 4102. Any other value
                    // leaves 4102 as it was.
                    if (element.attribute("algn") != null) {
                        val na = element.attributeValue("algn")
                        if (na == "l") {
                            target.setAttribute(0, 4102.toShort())
                        } else if (na == "ctr") {
                            target.setAttribute(1, 4102.toShort())
                        } else if (na == "r") {
                            target.setAttribute(2, 4102.toShort())
                        }
                    }
                    val lSpcBef = element?.child("spcBef")
                    if (lSpcBef != null) {
                        val child = lSpcBef.child("spcPts")
                        if (child != null && child?.attribute("val") != null) {

                            val na = child.attributeValue("val")
                            if (na != null && na.length > 0) {
                                // Integer division by 100 first, as stored
                                val spaceBefore = (na.toInt() / 100 * 20.0f).toInt()
                                target.setAttribute(spaceBefore, 4100.toShort())
                            }
                        }
                    }

                    val lSpcAft = element?.child("spcAft")
                    if (lSpcAft != null) {
                        val child = lSpcAft.child("spcPts")
                        if (child != null && child?.attribute("val") != null) {

                            val na = child.attributeValue("val")
                            if (na != null && na.length > 0) {
                                // Uses the same scaling as spcBef, but the result goes to
                                // attribute 4101.
                                val spaceBefore = (na.toInt() / 100 * 20.0f).toInt()
                                target.setAttribute(spaceBefore, 4101.toShort())
                            }
                        }
                    }

                    val lSpcPct = element?.child("lnSpc")
                    if (lSpcPct != null) {
                        var child = lSpcPct.child("spcPts")

                        if (child != null && child?.attribute("val") != null) {
                            val na = child.attributeValue("val")
                            if (na != null && na.length > 0) {
                                // Fixed line spacing sets rule 4 on 4106 and stores the scaled
                                // value times 100 on 4105. For example, "1200" becomes 12 * 20 =
                                // 240 and then 24000.
                                val spaceBefore = (na.toInt() / 100 * 20.0f).toInt()
                                target.setAttribute(4, 4106.toShort())
                                target
                                    .setAttribute((spaceBefore.toFloat() * 100f).toInt(), 4105.toShort())
                            }
                        }

                        // spcPct is read after spcPts. When both are present, its rule 5 and value
                        // overwrite the ones written just above.
                        child = lSpcPct.child("spcPct")

                        if (child != null && child?.attribute("val") != null) {
                            val na = child.attributeValue("val")
                            if (na != null && na.length > 0) {
                                target.setAttribute(5, 4106.toShort())
                                target
                                    .setAttribute((na.toInt().toFloat() / 100000f * 100f).toInt(), 4105.toShort())
                            }
                        }
                    }


                    if (element.attribute("marR") != null) {
                        val na = element.attributeValue("marR")
                        if (na != null && na.length > 0) {
                            // For example, marR "457200" gives 457200 * 72 / 914400 * 20 = 720 on
                            // attribute 4099.
                            val rightMargin = (na.toInt() * 72.0f / 914400.0f * 20.0f).toInt()
                            target.setAttribute(rightMargin, 4099.toShort())
                        }
                    }
                }
            }

            val inheritedProperties: Style? = StyleManager.instance.getStyle(-1)
            // An explicit marL writes the same value to 4098 and 4097. Otherwise, if style -1 has
            // 4097 set, its 4098 value (or 0) is copied into target's 4097. The local leftMargin
            // carries whichever value won into setIndent below.
            if (element != null && element.attribute("marL") != null) {
                val na = element.attributeValue("marL")
                if (na != null && na.length > 0) {
                    leftMargin = (na.toInt() * 72.0f / 914400.0f * 20.0f).toInt()
                    target.setAttribute(leftMargin, 4098.toShort())
                    target.setAttribute(leftMargin, 4097.toShort())
                }
            } else if (inheritedProperties != null && inheritedProperties.attributes.getAttribute(4097.toShort(), true) != Int.MIN_VALUE) {
                leftMargin = inheritedProperties.attributes.getAttribute(4098.toShort(), true)
                    .let { if (it != Int.MIN_VALUE) it else 0 }
                target.setAttribute(leftMargin, 4097.toShort())
            }
            // The indent is scaled like the margins and then clamped by setIndent against the left
            // margin found above. That is why the margin has to be resolved first.
            if (element != null && element.attribute("indent") != null) {
                val na = element.attributeValue("indent")
                if (na != null && na.length > 0) {
                    indent = (na.toInt() * 72.0f / 914400.0f * 20.0f).toInt()
                    setIndent(target, leftMargin, indent)
                }
            } else if (inheritedProperties != null && inheritedProperties.attributes.getAttribute(4104.toShort(), true) != Int.MIN_VALUE) {
                indent = inheritedProperties.attributes.getAttribute(4104.toShort(), true)
                    .let { if (it != Int.MIN_VALUE) it else 0 }
                setIndent(target, leftMargin, indent)
            }
        }

        /**
         * Copies attribute 4100 from source to target only when the source has it set.
         */
        fun copySpaceBefore(source: ParagraphAttributes?, target: ParagraphAttributes) {
            if (source != null && source.getAttribute(4100.toShort(), true) != Int.MIN_VALUE) {
                val spaceBefore = source.getAttribute(4100.toShort(), true)
                target
                    .setAttribute(if(spaceBefore != Int.MIN_VALUE) spaceBefore else 0, 4100.toShort())
            }
        }

        /**
         * Copies the line spacing rule (4106) and value (4105) separately, each only when it is
         * set on source.
         */
        fun copyLineSpacing(source: ParagraphAttributes?, target: ParagraphAttributes) {
            if (source != null) {
                if (source.getAttribute(4106.toShort(), true) != Int.MIN_VALUE) {
                    val lineRule = source.getAttribute(4106.toShort(), true)
                    target.setAttribute(if(lineRule != Int.MIN_VALUE) lineRule else 1, 4106.toShort())
                }

                if (source.getAttribute(4105.toShort(), true) != Int.MIN_VALUE) {
                    val lineSpacing = source.getAttribute(4105.toShort(), true)
                    target
                        .setAttribute(((if(lineSpacing != Int.MIN_VALUE) lineSpacing / 100f else 1.0f) * 100f).toInt(), 4105.toShort())
                }
            }
        }

        /**
         * A negative indent is clamped so it never reaches past the left margin, and the margin is
         * then reduced by the indent. For left 720 and indent -1000, num becomes -720, so 4104 =
         * -720 and 4097 = 0. For indent -360, 4104 = -360 and 4097 = 360. A positive indent leaves
         * 4097 alone.
         */
        fun setIndent(target: ParagraphAttributes, left: Int, indent: Int) {
            var num = indent
            if (indent < 0 && Math.abs(num) > left) {
                num = -left
            }
            target.setAttribute(num, 4104.toShort())
            if (num < 0) {
                target.setAttribute(left + num, 4097.toShort())
            }
        }

        /**
         * Reports the value through JsonLexer.fail with a hint about
         * allowSpecialFloatingPointValues. The throw after it means the method never returns
         * normally, even if fail returns.
         */
        fun throwNonFiniteNumber(reporter: JsonLexer, number: Number) {
            JsonLexer.fail(
                reporter, "Unexpected special floating-point value " + number + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification",
                0, "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2
            )
            throw NullPointerException()
        }

        /**
         * Converts a double to text with up to 15 significant digits and trailing zeros trimmed.
         * Plain notation is used for moderate exponents, and "E+nn" or "E-nn" outside that range.
         */
        fun formatDouble(value: Double): String {
            var bits = java.lang.Double.doubleToLongBits(value);
            // The sign bit is cleared so the rest works on the magnitude. The flag restores the
            // '-' when the string is built.
            var sign = bits < 0L;
            if (sign) {
                bits = (bits and 0x7fffffffffffffffL);
            }
            val zero = "0"
            // For +0.0 the method returns "0" here. For -0.0 it falls through to the final "-0".
            if (bits == 0L) {
                if (!sign) {
                    return zero
                }
            } else {
                val info = DoubleBits(bits)
                val binaryExp = info.exponent
                // Exponents below -1022 skip the whole conversion and fall through to "0" or "-0"
                // at the end.
                if (binaryExp >= -1022) {
                    if (binaryExp == 1024) {
                        if (bits == -276939487313920L) {
                            return "3.484840871308E+308";
                        }
                        sign = false;
                    }
                    var exp: Int;
                    // Outside 46..49, exp is -floor((15 * 2^20 - 315653 * binaryExp) / 2^20),
                    // where 315653 / 2^20 is about 0.30103. For example, binaryExp 10 gives
                    // -floor(11.99) = -11.
                    if (binaryExp <= 49 && binaryExp >= 46) {
                        exp = 0;
                    } else {
                        exp = -((15728640 - 315653 * binaryExp) shr 20);
                    }
                    val fpv = ScaledValue()
                    fpv.mantissa = info.mantissa
                    fpv.exponent = binaryExp
                    if (exp != 0) {
                        fpv.scale(-exp);
                    }
                    // This step checks where the scaled mantissa's magnitude landed. Results of 44
                    // to 50 are pulled into the 47..48 window by one more scale step, with exp
                    // moved the opposite way. At 46 and 49 a comparison against the bounds
                    // decides. Anything outside 44..50 throws.
                    when (fpv.mantissa.bitLength() + fpv.exponent - 64) {
                        50 -> {
                            fpv.scale(-1);
                            exp++;
                        }
                        49 -> {
                            val n = fpv.mantissa.bitLength() - 64;
                            val cmp = fpv.mantissa.compareTo(ScaledValue.upperBound.shiftLeft(n));
                            if (cmp >= 0) {
                                fpv.scale(-1);
                                exp++;
                            }
                        }
                        48, 47 -> {}
                        46 -> {
                            val n = fpv.mantissa.bitLength() - 64;
                            val cmp = fpv.mantissa.compareTo(ScaledValue.lowerBound.shiftLeft(n));
                            if (cmp <= 0) {
                                fpv.scale(1);
                                exp--;
                            }
                        }
                        45, 44 -> {
                            fpv.scale(1);
                            exp--;
                        }
                        else -> throw IllegalStateException(
                            "Bad binary exp " + (fpv.mantissa.bitLength() + fpv.exponent - 64) + "."
                        );
                    }
                    var bitLength = fpv.mantissa.bitLength()
                    var sigBits = bitLength - 64;
                    // When the mantissa has more than 64 bits, it is reduced to 64. Above 32 extra
                    // bits, a coarse shift to a multiple of 32 comes first. Then half a unit is
                    // added for rounding and the rest is shifted out.
                    if (sigBits != 0) {
                        if (sigBits < 0) {
                            throw IllegalStateException("Not enough precision");
                        }
                        fpv.exponent += sigBits;
                        if (sigBits > 32) {
                            val n = (bitLength - 65) and 0x00FFFFE0;
                            fpv.mantissa = fpv.mantissa.shiftRight(n);
                            sigBits -= n;
                            bitLength -= n;
                        }
                        if (sigBits < 1) throw IllegalStateException();
                        var rounded = fpv.mantissa
                        if (sigBits >= 1) {
                            rounded = rounded.add(ScaledValue.Rounding.halfUnits[sigBits]);
                        }
                        fpv.mantissa = rounded
                        // If the rounding addition carried into a new top bit, one more bit is
                        // shifted out and the exponent grows to match.
                        if (rounded.bitLength() > bitLength) {
                            sigBits++;
                            fpv.exponent++;
                        }
                        fpv.mantissa = fpv.mantissa.shiftRight(sigBits);
                    }
                    val roundShift = fpv.exponent - 39;
                    val result = DecimalParts(
                        (fpv.mantissa.toInt() shl roundShift) and 0x00FFFF80, exp,
                        fpv.mantissa.shiftRight(63 - fpv.exponent).toLong()
                    );
                    val buf = StringBuilder(21)
                    if (sign) buf.append('-')
                    var roundedDigits = result.digits
                    // Round bits at or above 8388608 (2^23) round the digit value up by one.
                    if (result.roundBits >= 8388608) {
                        roundedDigits += 1L
                    }
                    // The rounding step can carry up to 10^15. In that case one digit is dropped
                    // and the exponent is raised, so at most 15 digits remain.
                    val normalized = if (roundedDigits < 1000000000000000L) {
                        DecimalParts(0, result.exponent, roundedDigits)
                    } else {
                        DecimalParts(0, result.exponent + 1, roundedDigits / 10L)
                    }
                    var decimalExp = normalized.exponent + 14
                    val digitsValue = normalized.digits
                    val digits: String
                    // For exponents beyond ±98, 5 is added and the last digit is overwritten with
                    // '0'. This rounds away the final digit. If that carry grows the string to 16
                    // characters, the exponent is recomputed with one more place.
                    if (Math.abs(decimalExp) > 98) {
                        val padded = StringBuilder(24)
                        padded.append(digitsValue + 5L)
                        padded.setCharAt(padded.length - 1, '0')
                        digits = padded.toString()
                        if (digits.length == 16) {
                            decimalExp = normalized.exponent + 15
                        }
                    } else {
                        digits = java.lang.Long.toString(digitsValue)
                    }
                    var length: Int;
                    length = digits.length - 1;

                    // Trailing zeros are trimmed, so length counts only significant digits. A
                    // string of only zeros throws instead of printing.
                    while (digits[length] == '0') {
                        if (--length < 0) {
                            throw RuntimeException("No non-zero digits found");
                        }
                    }
                    length += 1;
                    // For example, digits "5" with decimalExp -3 gives l = 3 and two zeros, which
                    // prints "0.005". Once 1 + l + length exceeds 20, scientific form is used
                    // instead, with a two-digit exponent when l is below 10, as in "5E-03".
                    if (decimalExp < 0) {
                        val l = -decimalExp;
                        var zeros = l - 1;
                        if (1 + l + length > 20) {
                            buf.append(digits[0]);
                            if (length > 1) {
                                buf.append('.');
                                buf.append(digits.subSequence(1, length));
                            }
                            buf.append("E-");
                            if (l < 10) {
                                buf.append('0');
                                buf.append((l + 48).toChar());
                            } else {
                                buf.append(l);
                            }
                        } else {
                            buf.append("0.");
                            while (zeros > 0) {
                                buf.append('0');
                                zeros--;
                            }
                            buf.append(digits.subSequence(0, length));
                        }
                    } else if (decimalExp > 19) {
                        buf.append(digits[0]);
                        if (length > 1) {
                            buf.append('.');
                            buf.append(digits.subSequence(1, length));
                        }
                        buf.append("E+");
                        if (decimalExp < 10) {
                            buf.append('0');
                            buf.append((decimalExp + 48).toChar());
                        } else {
                            buf.append(decimalExp);
                        }
                    } else {
                        // For example, digits "12345" with decimalExp 2 leave rem 2 and print
                        // "123.45". Digits "12" with decimalExp 4 give rem -3, so three zeros are
                        // appended to make "12000".
                        var rem = length - decimalExp - 1;
                        if (rem > 0) {
                            buf.append(digits.subSequence(0, decimalExp + 1));
                            buf.append('.');
                            buf.append(digits.subSequence(decimalExp + 1, length));
                        } else {
                            buf.append(digits.subSequence(0, length));
                            rem = -rem;
                            while (rem > 0) {
                                buf.append('0');
                                --rem;
                            }
                        }
                    }
                    return buf.toString();
                }
                if (!sign) {
                    return zero
                }
            }
            return "-0"
        }

        /**
         * The current output is cut with ellipsize(output, -1), so for output of 200 characters or
         * more only the last 60 follow "Current output: ".
         */
        fun nonFiniteValueMessage(number: Number, key: String, output: String): String {
            return "Unexpected special floating-point value " + number + " with key " + key + ". " +
                    "By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                    "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                    "Current output: " + SharedHelpers.ellipsize(output, -1)
        }

        /**
         * Replaces a stored WorkSpec with request while keeping its id. The call throws when the
         * id is unknown and does nothing when the stored work has finished. It also throws when
         * request would switch between periodic and one-time work.
         */
        fun updateWorkRequest(processor: WorkProcessor, database: WorkDatabase, config: androidx.work.Configuration, list: List<*>, request: WorkSpecEntry, set: Set<*>) {
            val nameAndTags = database.workSpecDao()
            val workSpec = request.id
            val workSpec1 = nameAndTags.getWorkSpec(workSpec)
            if(workSpec1 == null) {
                throw IllegalArgumentException("Worker with " + workSpec + " doesn't exist")
            } else if(workSpec1.state.isFinished) {
                return
            } else if (workSpec1.isPeriodic() xor request.isPeriodic()) {
                val typeLabel = WorkerTypeLabel.instance
                throw UnsupportedOperationException(q_2.b(StringBuilder("Can't update ")
                    .append(typeLabel.invoke(workSpec1) as String).append(" Worker to "), typeLabel.invoke(request) as String,
                    " Worker. Update operation must preserve worker's type."))
            }
            else {
                // When the processor does not report this id as enqueued, every scheduler first
                // cancels it. After the commit the work is handed to the schedulers again. When
                // the id is enqueued, both steps are skipped.
                val runsInForeground = processor.isEnqueued(workSpec)
                val schedulersCopy = list
                if(!runsInForeground) {
                    for(scheduler in schedulersCopy as List<WorkScheduler>) {
                        scheduler.cancel(workSpec)
                    }
                }

                val updateTask = UpdateWorkSpecTask(database, request, workSpec1, list as List<WorkScheduler>, workSpec, set as Set<String>, runsInForeground)

                // The update runs in one database transaction. If the task throws, the transaction
                // ends without being marked successful and the error is rethrown, so nothing is
                // rescheduled.
                database.beginTransaction()

                try {
                    updateTask.run()
                    database.setTransactionSuccessful()
                } catch (e: Throwable) {
                    database.endTransaction()
                    throw e
                }

                database.endTransaction()
                if(!runsInForeground) {
                    WorkSchedulers.schedule(config, database, list as List<WorkScheduler>)
                }
            }
        }

        /**
         * An existing DefaultingMap is unwrapped before wrapping, so wrappers never nest. The new
         * default function replaces the old one rather than chaining to it.
         */
        fun withDefault(map: Map<*, *>, defaultValue: UnaryFunction<*, *>): Map<*, *> {
            return if (map is DefaultingMap) {
                withDefault(map.getMap(), defaultValue)
            } else {
                DefaultingMapImpl(map, defaultValue)
            }
        }

        /**
         * Builds the same text as nonFiniteValueMessage, without the key, and returns the error
         * instead of throwing it.
         */
        fun createNonFiniteException(number: Number, output: String): JsonEncodingError {
            return JsonEncodingError("Unexpected special floating-point value " + number + ". " +
                    "By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                    "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                    "Current output: " + SharedHelpers.ellipsize(output, -1))
        }

        /**
         * The message names the key descriptor's serial name and kind, and points to
         * allowStructuredMapKeys as the alternative.
         */
        fun invalidMapKeyException(keyDescriptor: TypeDescriptor): JsonEncodingError {
            return JsonEncodingError("Value of type '" + keyDescriptor.serialName() + "' can't be used in JSON as a key in the map. " +
                    "It should have either primitive or enum kind, " +
                    "but its kind is '" + keyDescriptor.kind() + "'.\n" +
                    "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.")
        }

        /**
         * A negative offset drops the "at offset" prefix and uses text as the whole message.
         */
        fun unexpectedTokenException(offset: Int, text: String): JsonDecodingError {
            return JsonDecodingError(if (offset >= 0) "Unexpected JSON token at offset $offset: $text" else text)
        }

        /**
         * The input is ellipsized around offset, so the message shows the 60 characters around the
         * failure. With offset -1 it shows the tail instead.
         */
        fun unexpectedJsonInputException(input: CharSequence, offset: Int, message: String): JsonDecodingError {
            return unexpectedTokenException(
                offset = offset,
                text = "$message\nJSON input: ${ellipsize(input, offset)}"
            )
        }

        fun requireNotNull(o: Any?, s: String) {
            if(o == null) {
                throw IllegalArgumentException(s.toString())
            }
        }

        /**
         * Writes count question marks separated by commas. For example, 3 gives "?,?,?", and a
         * count of 0 or below appends nothing.
         */
        fun appendPlaceholders(builder: StringBuilder, count: Int) {
            var index = 0

            while(index < count) {
                builder.append("?")
                if(index < count - 1) {
                    builder.append(",")
                }

                ++index
            }

        }

        /**
         * A positive factor moves alpha toward 255 and a negative one toward 0. For example,
         * factor 0.5 on alpha 100 gives 155 * 0.5 + 100 = 177, and factor -0.5 on 200 gives 100.
         * Only the upper bound is clamped.
         */
        fun scaleAlpha(factor: Double, alphaIn: Int): Int {
            var alpha = alphaIn
            if(factor > 0.0) {
                alpha = ((255 - alpha) * factor + alpha).toInt()
            } else if(factor < 0.0) {
                alpha = (alpha.toDouble() * (factor + 1.0)).toInt()
            }

            if(alpha > 255) {
                alpha = 255
            }

            return alpha
        }

        /**
         * Returns true only when the URI authority is exactly "download", the URI has a url query
         * parameter, and the facade is a RootDivView.
         */
        fun isDownloadUri(uri: Uri?, divViewFacade: ViewFacade): Boolean {
            if(uri != null) {
                val host = uri.getAuthority()
                if (host != null && "download".equals(host as Any)) {
                    val urlParam = uri.getQueryParameter("url")
                    if (urlParam != null && divViewFacade is RootDivView) {
                        return true
                    }
                }
            }

            return false
        }

        /**
         * Characters with codes below 126 are looked up in CharTokenTable.classes. Code 126 and
         * above map to 0.
         */
        fun asciiToByte(c: Char): Byte {
            return if(c.toInt() < 126) {
                CharTokenTable.classes[c.toInt()]
            } else {
                0
            }.toByte()
        }

        fun checkArgument(z: Boolean) {
            if(!z) {
                throw IllegalArgumentException()
            }
        }

        /**
         * The calling pid and uid come from Binder. The package name is filled in only when the
         * caller is this process; otherwise checkPermissionAndOp derives it from the uid.
         */
        fun checkSelfPermission(context: Context, permission: String): Int {
            var callerPackage: String? = null
            if(Binder.getCallingPid() == Process.myPid()) {
                callerPackage = context.getPackageName()
            }

            return checkPermissionAndOp(context, permission, Binder.getCallingPid(), Binder.getCallingUid(), callerPackage)
        }

        /**
         * Returns -1 if the manifest permission is denied or the uid has no package. It returns 0
         * when there is no app op for the permission or the op mode is 0 (MODE_ALLOWED). Any other
         * op mode gives -2.
         */
        fun checkPermissionAndOp(context: Context, permission: String, pid: Int, uid: Int, callerPackage: String?): Int {
            var callerPackageName = callerPackage
            val permissionToOp: String?
            if(context.checkPermission(permission, pid, uid) == -1) {
                return -1
            } else {
                permissionToOp = if (Build.VERSION.SDK_INT >= 23) {
                    AppOpsApi23.permissionToOp(permission)
                } else {
                    null
                }

                if(permissionToOp == null) {
                    return 0
                } else {
                    // A missing package name is replaced by the first package registered for the
                    // uid. A uid with no packages is treated as denied.
                    if(callerPackageName == null) {
                        val packageNames = context.getPackageManager().getPackagesForUid(uid)
                        if(packageNames != null && packageNames.size > 0) {
                            callerPackageName = packageNames[0] as String
                        } else {
                            return -1
                        }
                    }

                    // On API 29 and up, a self-check looks at the op for the calling uid and then,
                    // only if that is allowed, for the op package name as well. Other callers, and
                    // API 23 to 28, go through noteProxyOpNoThrow.
                    val manifestCompare = if(Process.myUid() == uid && NullSafe.equals(context.getPackageName(), callerPackageName)) {
                        if(Build.VERSION.SDK_INT >= 29) {
                            val appOpsManager = AppOpsApi29.getAppOpsManager(context)
                            var mode = AppOpsApi29.checkOpNoThrow(appOpsManager, permissionToOp, Binder.getCallingUid(), callerPackageName)
                            if(mode == 0) {
                                mode = AppOpsApi29.checkOpNoThrow(appOpsManager, permissionToOp, uid, AppOpsApi29.getOpPackageName(context))
                            }

                            mode
                        } else if(Build.VERSION.SDK_INT >= 23) {
                            AppOpsApi23.noteProxyOpNoThrow(AppOpsApi23.getSystemService(context, AppOpsManager::class.java), permissionToOp, callerPackageName)
                        } else {
                            1
                        }
                    } else if(Build.VERSION.SDK_INT >= 23) {
                        AppOpsApi23.noteProxyOpNoThrow(AppOpsApi23.getSystemService(context, AppOpsManager::class.java), permissionToOp, callerPackageName)
                    } else {
                        1
                    }

                    return if(manifestCompare != 0) -2 else 0
                }
            }
        }

        /**
         * Checks against this app's own pid, uid and package, whatever the current Binder caller
         * is.
         */
        fun checkOwnPermission(context: Context, permission: String): Int {
            return checkPermissionAndOp(context, permission, Process.myPid(), Process.myUid(), context.getPackageName())
        }

        /**
         * Cell anchors become record -4080 and rect anchors become record -4081. The min and max
         * calls order the corners, so for x1 = 50 and x2 = 10 the record gets left 10 and right
         * 50. Values are narrowed with toShort, so out-of-range inputs wrap.
         */
        fun convertGeometry(geometry: Anchor): ShapeRecord {
            if (geometry is CellAnchor) {
                val rect = AnchorRecord()
                rect.recordId = -4080
                rect.options = 0
                rect.flag = geometry.flag.toShort()
                rect.column1 = Math.min(geometry.column1, geometry.column2).toShort()
                rect.dx1 = geometry.x1.toShort()
                rect.row1 = Math.min(geometry.row1, geometry.row2).toShort()
                val dy1 = geometry.y1.toShort()
                rect.shortRecord = false
                rect.dy1 = dy1
                rect.column2 = Math.max(geometry.column1, geometry.column2).toShort()
                val dx2 = geometry.x2.toShort()
                rect.shortRecord = false
                rect.dx2 = dx2
                rect.row2 = Math.max(geometry.row1, geometry.row2).toShort()
                val dy2 = geometry.y2.toShort()
                rect.shortRecord = false
                rect.dy2 = dy2
                return rect
            }
            // Any anchor that is not a CellAnchor is cast to RectAnchor, so other Anchor types
            // throw ClassCastException here.
            val anchor: Anchor = geometry as RectAnchor
            val rect = ChildAnchorRecord()
            rect.recordId = -4081
            rect.options = 0
            rect.left = Math.min(anchor.x1, anchor.x2).toShort()
            rect.top = Math.min(anchor.y1, anchor.y2).toShort()
            rect.right = Math.max(anchor.x2, anchor.x1).toShort()
            rect.bottom = Math.max(anchor.y2, anchor.y1).toShort()
            return rect
        }

        /**
         * A block that is already a BaseContinuation builds its own continuation through create.
         * Otherwise the block is wrapped. The context-carrying variant is chosen only when the
         * completion's context is not the EmptyExecutionContext instance, which is compared by
         * identity.
         */
        fun createCoroutine(block: UnaryFunction<*, *>, completion: Resumable<Any?>): Resumable<Any?> {
            val result: Resumable<Any?>
            if (block is BaseContinuation)
                result = block.create(completion)
            else {
                val context = completion.context
                result = if (context !== EmptyExecutionContext.instance)
                    ContextLambdaContinuation(completion, context, block)
                else
                    LambdaContinuation(block, completion)
            }
            return result
        }

        /**
         * Works like createCoroutine, but the receiver is passed to create or stored in the
         * wrapper.
         */
        fun createCoroutineWith(block: BinaryFunction<*, *, *>, receiver: Any?, completion: Resumable<Any?>): Resumable<Any?> {
            val result: Resumable<Any?>
            if (block is BaseContinuation)
                result = block.create(receiver, completion)
            else {
                val context = completion.context
                result = if (context !== EmptyExecutionContext.instance)
                    ContextReceiverLambdaContinuation(completion, context, block, receiver)
                else
                    ReceiverLambdaContinuation(block, receiver, completion)
            }
            return result
        }

        /**
         * EnqueueNewWorkTask is wrapped in EnqueueNamedWorkTask and run on the serial executor.
         * The operation is returned at once, before that task has run.
         */
        fun enqueueWork(receiver: WorkManagerInstance, name: String, workRequest: WorkRequest): WorkOperation {
            val operation = WorkOperation()
            val runnable = EnqueueNewWorkTask(workRequest, receiver, name, operation)

            val operators = receiver.workTaskExecutor
            (operators.serialExecutor.execute((EnqueueNamedWorkTask(receiver, name, operation, runnable, workRequest, 0))))
            return operation
        }

        fun getCoroutineSuspended(): SuspendMarker {
            return SuspendMarker.COROUTINE_SUSPENDED;
        }

        fun getLifecycleScope(receiver: LifecycleOwner): LifecycleCoroutineScopeImpl {
            val lifecycle = receiver.lifecycle
            // Reuse the scope cached on the lifecycle, or install a new one
            while(true) {
                val scopeRef = lifecycle.mInternalScopeRef
                val existing = scopeRef.get() as LifecycleCoroutineScopeImpl?
                if (existing != null) {
                    return existing
                }
                val job = SupervisorJobs.create()
                val context: ExecutionContext = ExecutionContext.Defaults.instance.plus(job, MainDispatcherHolder.dispatcher.getImmediate())
                val newScope = LifecycleCoroutineScopeImpl(lifecycle, context)
                do {
                    // Only the thread whose compare-and-set succeeds launches work on its scope.
                    // If another thread installs a scope first, the inner loop exits and the outer
                    // loop returns that scope.
                    if (scopeRef.compareAndSet(null, newScope)) {
                        Launcher.launchDefault(newScope, MainDispatcherHolder.dispatcher.getImmediate(), null, o_2(newScope, null), 2)
                        return newScope
                    }
                } while (scopeRef.get() == null)
            }
        }

        /**
         * For example, this gives "pkg.Foo::bar" when the qualifier value is "bar". With a null
         * qualifier or value, it is just the full class name.
         */
        fun nameWithQualifier(clazz: ClassRef, source: TypeQualifier?): String {
            return source?.value ?.let { ("${ClassNames.fullName(clazz)}::$it") } ?: "${ClassNames.fullName(clazz)}"
        }

        /**
         * Zero and positive values map to the positive infinite duration; only negative values map
         * to the negative one.
         */
        fun getSignedInfinity(l: Long): Long = if (l < 0) Durations.negativeInfinite else Durations.infinite

        /**
         * Continuations that are not InterceptedContinuation, or whose intercepted() yields null,
         * are returned unchanged.
         */
        fun interceptContinuation(continuation: Resumable<Any?>): Resumable<Any?> {
            return (continuation as? InterceptedContinuation)?.intercepted() ?: continuation
        }


        /**
         * The manufacturer is lowercased with Locale.ENGLISH, so the match does not depend on the
         * device locale's case rules.
         */
        fun isLgeOrSamsungDevice(): Boolean {
            return Build.MANUFACTURER.lowercase(java.util.Locale.ENGLISH) ?.equals("lge") == true
                    || Build.MANUFACTURER.lowercase(java.util.Locale.ENGLISH) ?.equals("samsung") == true
        }
    }

}
