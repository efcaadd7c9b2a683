/*
 * Collects small unrelated helpers in one object: Parcel and StringBuilder extensions, numeric
 * clamping and ranges, building AccessToken and AuthenticationToken values from Bundle extras,
 * looking up kotlinx.serialization polymorphic serializers, a lazily created thread pool, and
 * Observer emission helpers guarded by a shared AtomicInteger and AtomicThrowable. The
 * suppressions and opt-in at the top let the polymorphic helpers call kotlinx.serialization's
 * internal API. Most helpers are independent of each other. The exceptions are readParcelable and
 * writeParcelable, which must be used as a pair, and the three emit helpers, which must share the
 * same wip and errors objects for one observer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package support.util

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.AuthenticationToken
import com.facebook.FacebookException
import com.facebook.internal.Utility
import com.zalratec.belrirel.utils.NamedThreadFactory
import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.Observer
import io.reactivex.plugins.RxJavaPlugins
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.util.HashSet
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger
import java.util.Date
import java.util.ArrayList

object FloatMath {

  @JvmField
  var threadPool: ThreadPoolExecutor? = null
  @JvmField
  var secondaryThreadPool: ThreadPoolExecutor? = null

  fun requireNonNull(o: Any?, s: String) {
    if (o == null) throw IllegalArgumentException(s)
  }

  /**
   * Reads the int marker written by writeParcelable: nonzero means a value follows and the creator
   * builds it, and 0 yields null.
   */
  fun Parcel.readParcelable(creator: Parcelable.Creator<out Parcelable>): Any? {
    if (readInt() != 0) return creator.createFromParcel(this)
    return null
  }

  /**
   * Writes 1 then the object, or just 0 for null, so readers must call readParcelable at the same
   * position.
   */
  fun Parcel.writeParcelable(p: Parcelable?, flags: Int) {
    if (p != null) {
      writeInt(1)
      p.writeToParcel(this, flags)
      return
    }
    this.writeInt(0)
  }

  /**
   * Appends the specified [value] to this [StringBuilder].
   */
  fun StringBuilder.appendValue(value: Any?, transform: ((Any?) -> CharSequence?)?) {
    // A supplied transform wins over every type check, so it alone decides how the value is
    // rendered, null included.
    when {
      transform != null -> append(transform(value))
      value == null || value is CharSequence -> append(value)
      value is Char -> append(value)
      else -> append(value.toString())
    }
  }

  /**
   * Clamps negatives to zero, so -5 becomes 0 and 7 stays 7.
   */
  fun Long.nonNegative(): Long = if(this < 0) 0 else this

  fun Int.coerceAtMost(maxValue: Int): Int {
    return if (this > maxValue) maxValue else this
  }

  /**
   * Throws when min exceeds max, and otherwise clamps; for example 15f.coerceIn(0f, 10f) gives 10f
   * and -1f gives 0f.
   */
  public fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
      this < minimumValue -> minimumValue
      this > maximumValue -> maximumValue
      else -> this
    }
  }

  public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
      this < minimumValue -> minimumValue
      this > maximumValue -> maximumValue
      else -> this
    }
  }

  public fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
      this < minimumValue -> minimumValue
      this > maximumValue -> maximumValue
      else -> this
    }
  }

  /**
   * An empty range such as 5L..3L throws before any comparison, and 12L.coerceIn(0L..10L) gives
   * 10.
   */
  public fun Long.coerceIn(range: LongRange): Long {
    val maximumValue = range.endInclusive
    val minimumValue = range.start
    if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    return when {
      this < minimumValue -> minimumValue
      this > maximumValue -> maximumValue
      else -> this
    }
  }

  /**
   * Builds a token only when both the access token and user id extras are non-empty, and returns
   * null otherwise. Date(0) is the fallback passed for both expiry extras. Only granted
   * permissions are set, declined and expired stay null, and the refresh time is the current
   * moment.
   */
  fun accessTokenFromBundle(
    bundle: Bundle,
    source: AccessTokenSource?,
    applicationId: String
  ): AccessToken? {
    val expiresSeconds: Date? = Utility
      .getBundleLongAsDate(
        bundle,
        "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", Date(0)
      )
    val permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
    val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
    val dataAccessExpired: Date? = Utility
      .getBundleLongAsDate(
        bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME",
        Date(0)
      )
    if (token == null || token.isEmpty()) {
      return null
    }
    var userId = bundle.getString("com.facebook.platform.extra.USER_ID")
    if (userId == null || userId.isEmpty()) {
      return null
    }
    val graphDomain: String? = bundle.getString("graph_domain")
    return AccessToken(
      token,
      applicationId,
      userId,
      permissions,
      null,
      null,
      source,
      expiresSeconds,
      Date(),
      dataAccessExpired,
      graphDomain
    )
  }

  /**
   * Returns null when access_token is absent or empty. Otherwise it parses the scope lists and
   * reads the user id from signed_request, throwing FacebookException when that cannot be done.
   */
  fun accessTokenFromLoginBundle(
    previousPermissions: HashSet<String>?, bundle: Bundle,
    source: AccessTokenSource?, applicationId: String
  ): AccessToken? {
    val expires: Date? =
      Utility.getBundleLongAsDate(bundle, "expires_in", Date())
    val token = bundle.getString("access_token")
    if (token != null) {
      val dataAccessExpiration: Date? = Utility
        .getBundleLongAsDate(bundle, "data_access_expiration_time", Date(0))
      val grantedPermissionsString = bundle.getString("granted_scopes")
      var grantedPermissions: Collection<String>? = null
      // Scopes arrive as one comma-separated string, so "email,public_profile" becomes two
      // entries; when the string is missing or empty, the previously known permissions are carried
      // over.
      if (!grantedPermissionsString.isNullOrEmpty()) {
        val permissions = grantedPermissionsString.split(",")
        grantedPermissions = permissions.toCollection(ArrayList())
      } else {
        grantedPermissions = previousPermissions
      }
      val deniedPermissionsString = bundle.getString("denied_scopes")
      var deniedPermissions: ArrayList<String>? = null
      if (!deniedPermissionsString.isNullOrEmpty()) {
        val permissions = deniedPermissionsString.split(",")
        deniedPermissions = permissions.toCollection(ArrayList())
      }
      val expiredPermissionsString = bundle.getString("expired_scopes")
      var expiredPermissions: ArrayList<String>? = null
      if (!expiredPermissionsString.isNullOrEmpty()) {
        val permissions = expiredPermissionsString.split(",")
        expiredPermissions = permissions.toCollection(ArrayList())
      }
      if (Utility.isNullOrEmpty(token)) {
        return null
      }
      val userId: String

      val graphDomain = bundle.getString("graph_domain")
      /**
       * The user id is read from the decoded payload of signed_request.
       */
      val signedRequest = bundle.getString("signed_request")
      if (signedRequest.isNullOrEmpty()) {
        throw FacebookException("Authorization response does not contain the signed_request")
      }
      try {
        // The request must split on "." into exactly two parts, and the second part is
        // Base64-decoded as UTF-8 JSON holding user_id; any other part count throws.
        val signedRequests = signedRequest.split(".")
        if (signedRequests.size == 2) {
          val bSig = signedRequests[1]
          val dat = Base64.decode(bSig, Base64.DEFAULT)
          val jsonData = String(dat, Charsets.UTF_8)
          val jsonObject = JSONObject(jsonData)
          userId = jsonObject.getString("user_id")
        } else {
          throw FacebookException("Failed to retrieve user_id from signed_request")
        }
      } catch (e: UnsupportedEncodingException) {
        throw FacebookException("Failed to retrieve user_id from signed_request")
      } catch (e: JSONException) {
        // A payload that is not valid JSON or lacks user_id ends up here and is reported with the
        // same message.
        throw FacebookException("Failed to retrieve user_id from signed_request")
      }
      return AccessToken(
        token,
        applicationId,
        userId,
        grantedPermissions,
        deniedPermissions,
        expiredPermissions,
        source,
        expires,
        Date(),
        dataAccessExpiration,
        graphDomain
      )
    }
    return null
  }

  /**
   * Returns null unless both the id_token extra and the expected nonce are non-empty, and wraps
   * any construction failure in FacebookException, keeping its message and cause.
   */
  fun authenticationTokenFromBundle(
    bundle: Bundle,
    expectedNonce: String?
  ): AuthenticationToken? {
    val token = bundle.getString("id_token")
    if (token.isNullOrEmpty() || expectedNonce.isNullOrEmpty()) {
      return null
    }
    return try {
      AuthenticationToken(token, expectedNonce)
    } catch (ex: Exception) {
      throw FacebookException(ex.message, ex)
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun <T : Any> findPolymorphicDeserializer(receiver: AbstractPolymorphicSerializer<T>, decoder: CompositeDecoder, klassName: String?): DeserializationStrategy<T> {
    val serializersModule = decoder.serializersModule
    val baseClass = receiver.baseClass
    // Registered subclass serializer first, then the default deserializer provider
    val deserializer: DeserializationStrategy<T>? = serializersModule.getPolymorphic(baseClass, klassName)
    return deserializer ?: throwSubtypeNotRegistered(klassName, baseClass)
  }


  @Suppress("UNCHECKED_CAST")
  fun <T : Any> findPolymorphicSerializer(receiver: AbstractPolymorphicSerializer<T>, encoder: Encoder, value: T): SerializationStrategy<T> {
    val serializersModule = encoder.serializersModule
    val baseClass = receiver.baseClass
    // Values that are not instances of the base class skip the lookup and go straight to the
    // not-registered error.
    val serializer: SerializationStrategy<T>? = if (baseClass.isInstance(value)) {
      serializersModule.getPolymorphic(baseClass, value)
    } else {
      null
    }
    return serializer
      ?: throwSubtypeNotRegistered(
        value::class.simpleName ?: value::class.toString(),
        baseClass
      )
  }

  fun getThreadPool(): ExecutorService? {
    // Double-checked creation under the class lock, so concurrent first callers share one
    // executor.
    if(threadPool == null) {
      synchronized(FloatMath::class.java) {
        if(threadPool == null) {
          // Because the LinkedBlockingQueue is unbounded, extra tasks wait in the queue and the
          // pool stays at its single core thread instead of growing to two.
          threadPool = ThreadPoolExecutor(1, 2, 60, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(), NamedThreadFactory(1))
        }
      }
    }
    return threadPool
  }

  /** Emits the terminal state of the container to the actual observer. */
  fun drainTerminate(s: Observer<*>, wip: AtomicInteger, errors: AtomicThrowable) {
    // Only the caller that moves wip from 0 emits the terminal event. If an emitNext is running,
    // its decrement later sees the raised count and emits the terminal state itself.
    if (wip.getAndIncrement() == 0) {
      val ex = errors.terminate()
      if (ex != null) {
        s.onError(ex)
      } else {
        s.onComplete()
      }
    }
  }

  /** Emits an error state if that was the first error. */
  fun emitError(s: Observer<*>, e: Throwable, wip: AtomicInteger, errors: AtomicThrowable) {
    // addThrowable fails once errors has been terminated, so a late error goes to RxJavaPlugins
    // instead of the observer.
    if (errors.addThrowable(e)) {
      if (wip.getAndIncrement() == 0) {
        s.onError(errors.terminate())
      }
    } else {
      RxJavaPlugins.onError(e)
    }
  }

  /** Emits an item to downstream trying to avoid overlapping with another terminal state emission. */
  fun emitNext(s: Observer<Any?>, value: Any, wip: AtomicInteger, errors: AtomicThrowable) {
    // The cheap get() check comes before the CAS, so onNext is skipped whenever another emission
    // or a terminal event already holds wip.
    if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
      s.onNext(value)
      // A nonzero result means a terminal call raised wip during onNext, so this thread delivers
      // the error or completion it deferred.
      if (wip.decrementAndGet() != 0) {
        val ex = errors.terminate()
        if (ex != null) {
          s.onError(ex)
        } else {
          s.onComplete()
        }
      }
    }
  }

  fun putBooleanField(builder: JsonObjectBuilder, s: String, b: Boolean?) {
    // Null becomes an explicit JsonNull, so the key is always written.
    builder.put(s, if (b == null) JsonNull else JsonPrimitive(b))
  }

  fun putStringField(builder: JsonObjectBuilder, key: String, s: String?) {
    builder.put(key, JsonPrimitive(s))
  }

  /**
   * Rejects zero and negative steps. The sign follows the range's own step, so 1..10 with step 3
   * gives 1, 4, 7, 10, and step 4 gives 1, 5, 9.
   */
  fun withStep(t: IntRange, step: Int): IntProgression {
    if (step <= 0)
      throw IllegalArgumentException("Step must be positive, was: $step.")
    val first = t.first
    val last = t.last
    val tStep = if (t.step > 0) step else - step
    return IntProgression.fromClosedRange(first, last, tStep)
  }

  fun getMiuiVersionTags(): String? {
    // Returns the empty string when the reflective lookup fails, or whatever the property getter
    // returns.
    var ret: String? = ""
    try {
      // SystemProperties is reached by reflection, and its get(key, default) is invoked statically
      // with "" as the default.
      val c = Class.forName("android.os.SystemProperties")
      val get = c.getMethod("get", String::class.java, String::class.java)
      ret = get.invoke(c,"ro.miui.ui.version.tags", "") as String?
    } catch (e: Exception) {
      e.printStackTrace()
    }

    return ret
  }

  public fun Int.until(to: Int): IntRange {
    // Guards the to - 1 below, which would overflow at Int.MIN_VALUE; otherwise 2.until(5) gives
    // 2..4, and 5.until(5) gives the empty 5..4.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return this .. (to - 1)
  }
}
