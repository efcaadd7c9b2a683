/*
 * Wraps one target object and an integer kind into a no-argument function. invoke casts the target
 * to the type that kind expects and does one small action on it: reloading the shelf into the
 * collection screen, resaving a shelved book, enqueuing WorkManager work, building an OkHttp
 * client, cancelling a task and its scope, closing sockets or creating Koin scopes. The kind and
 * target are fixed at construction, so the caller must pair them correctly. Kinds 20 to 23 fall
 * through to the trailing Unit return, and every other kind returns its own result or throws.
 */
package app.belrirel.misc

import android.app.NotificationManager
import android.content.Context
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.PreferenceUtils

import org.greenrobot.eventbus.EventBus
import app.reader.BookDao
import events.PlayerEvent
import jobs.TaskScope

import com.qq.wx.offlinevoice.synthesizer.SslSettings
import com.zalratec.belrirel.dialog.HearMoreDialog
import com.zalratec.belrirel.fcm.FcmTokenManager2
import com.zalratec.belrirel.hearing.HearBinder
import com.zalratec.belrirel.hearing.HearService
import com.zalratec.belrirel.ui.fragment.CollectFragment
import com.zalratec.belrirel.utils.DeviceUtil

import java.io.Closeable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLSocketFactory

import kotlin.jvm.internal.Ref
import kotlin.reflect.KType

import kotlinx.coroutines.cancel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

import okhttp3.ConnectionSpec
import okhttp3.Handshake
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

import org.koin.android.scope.ScopeService
import org.koin.android.scope.createServiceScope
import org.koin.androidx.scope.RetainedScopeActivity
import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.ScopeFragment
import org.koin.androidx.scope.ScopeHandlerViewModel
import org.koin.androidx.scope.createActivityRetainedScope
import org.koin.androidx.scope.createActivityScope
import org.koin.androidx.scope.createFragmentScope

/**
 * Deferred action whose work is chosen by [kind] and applied to [target].
 */
class FunctionDispatcher(
    val target: Any?,
    val kind: Int
) : Function0<Any?> {

    /**
     * Each branch casts target without checking it first, so a target of the wrong type for its
     * kind throws ClassCastException rather than returning a default.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val presenter = this.target as CollectPresenter
                val syncing = presenter.syncing
                Log.d("collect", "getDbBooks")
                // The reload is skipped while a network load is running (loading) or while another
                // reload holds the syncing flag. The flag is set before the DAO read and cleared
                // only after the fragment has been updated.
                if (!presenter.loading && !syncing.get()) {
                    syncing.set(true)
                    val books = BookDao.loadShelfBooks()
                    // The presenter's list and the screen get the same freshly loaded list, which
                    // keeps the two in step.
                    presenter.collectList = books
                    val fragment = presenter.view as CollectFragment
                    fragment.showBooks(books)
                    syncing.set(false)
                }

                // Kind 0 returns null rather than Unit.
                return null
            }
            1 -> {
                val item = this.target as HearBookTask
                val book = item.book
                // Only a book whose id is already on the shelf is written again, so this refreshes
                // a stored entry and never adds a book that was not shelved.
                if (BookDao.isOnShelf(book._id)) {
                    BookDao.saveToShelf(item.book, true)
                }
                return Unit
            }
            2 -> {
                val descriptor = this.target as SerialDescriptor
                // Returns the descriptor's hash code as a boxed Int.
                return descriptor.hashCode()
            }
            3 -> {
                val owner: SavedStateRegistryOwner = this.target as SavedStateRegistryOwner
                // Each call creates a new controller for the owner; nothing is cached here.
                return SavedStateRegistryController.create(owner)
            }
            4 -> {
                // Enqueues the continuation's chain of work and returns the resulting Operation.
                return (this.target as WorkContinuationImpl).enqueue()
            }
            5 -> {
                // Reads the stored time of the last cancel-all from WorkManager's preferences.
                val lastCancelAllTimeMillis = (target as PreferenceUtils).lastCancelAllTimeMillis
                return lastCancelAllTimeMillis
            }
            6 -> {
                // A WorkManager-internal lambda over the manager's private state.
                throw UnsupportedOperationException()
            }
            7 -> {
                val kInc = this.target as KSerializer<*>
                // Kinds 7 and 24 do the same thing: they return the serializer's descriptor.
                return kInc.descriptor
            }
            8 -> {
                val provider = this.target as com.qq.wx.offlinevoice.synthesizer.online.token.b_2
                // The spec list allows modern and compatible TLS and also cleartext, so plain http
                // URLs are accepted as well.
                val specs = ArrayList<ConnectionSpec>()
                specs.add(ConnectionSpec.MODERN_TLS)
                specs.add(ConnectionSpec.COMPATIBLE_TLS)
                specs.add(ConnectionSpec.CLEARTEXT)
                // Starts from the client held in the provider's b field, so its other settings
                // carry over before the timeouts and specs below replace their counterparts.
                val builder = provider.b.newBuilder()
                val unit = TimeUnit.SECONDS
                // The 10-second call timeout bounds the whole request, redirects included, on top
                // of the 5-second connect limit and the 8-second limit per read.
                builder.callTimeout(10L, unit)
                builder.readTimeout(8L, unit)
                builder.connectTimeout(5L, unit)
                val factory = SslSettings.lazyVerifier.value
                builder.sslSocketFactory(factory as SSLSocketFactory, SslSettings.trustHolder)
                builder.hostnameVerifier(SslSettings.allowAllVerifier)
                builder.followRedirects(true)
                builder.followSslRedirects(true)
                builder.connectionSpecs(specs)
                // A new client is built on every invoke and returned inside a new c_2 together
                // with the provider's d and e fields.
                val client = builder.build()
                val first = provider.d
                val second = provider.e
                return com.qq.wx.offlinevoice.synthesizer.online.token.c_2(client, first, second)
            }
            9 -> {
                val dialog: HearMoreDialog = this.target as HearMoreDialog
                // The device state is refreshed before the mode is read, so the visibility choice
                // uses current values.
                DeviceUtil.instance.refresh()
                val context: Context = dialog.context
                // The container is shown only in mode 2. Any other mode hides it with GONE, so it
                // takes no layout space.
                if (DeviceUtil.getMode(context) == 2) {
                    dialog.flContainer.visibility = View.VISIBLE
                } else {
                    dialog.flContainer.visibility = View.GONE
                }

                val powerString = ","
                // Posts a power_change PlayerEvent on the default EventBus with a comma as its
                // text and zero for both numbers.
                EventBus.getDefault().post(PlayerEvent("power_change", powerString, 0, 0))
                return Unit
            }
            10 -> {
                // Looks up NotificationManager through the token manager's service context.
                // ContextCompat returns null if the service is unavailable.
                val manager = ContextCompat.getSystemService(
                    (this.target as FcmTokenManager2).service, NotificationManager::class.java
                )
                return manager
            }
            11 -> {
                // Each call builds a new binder around the service.
                return HearBinder(this.target as HearService)
            }
            12 -> {
                val holder = this.target as TaskScope
                val task = holder.task
                // The task is cancelled before its scope, and the scope is cancelled without a
                // cause.
                task.cancel()
                holder.scope.cancel(null)
                return Unit
            }
            13 -> {
                val array: Array<Any?> = this.target as Array<Any?>
                // Returns a fresh iterator over the array.
                return array.iterator()
            }
            14 -> {
                // Returns the peer certificate list recorded for the TLS handshake.
                return (this.target as Handshake).peerCertificates
            }
            15 -> {
                // Sends a ping that is not a reply, with the degraded-ping value as the first
                // payload and 0 as the second.
                return (this.target as Http2Connection).writePing(false, Http2Connection.DEGRADED_PING, 0)
            }
            16 -> {
                // Cancels the web socket's underlying call without a close handshake.
                return (this.target as RealWebSocket).cancel()
            }
            17 -> {
                return (this.target as WebSocketWriter).close()
            }
            18 -> {
                // Closes whatever Closeable the ref currently holds. A null element is skipped by
                // the safe call, and the branch then returns null.
                return ((this.target as Ref.ObjectRef<*>).element as Closeable?)?.close()
            }
            19 -> {
                // okio's resource file system building its private classpath roots.
                throw UnsupportedOperationException()
            }
            20 -> {
                val activity = this.target as ScopeActivity
                // Creates the activity's Koin scope and discards the result.
                activity.createActivityScope()
            }
            21 -> {
                val activity = this.target as RetainedScopeActivity
                val viewModelLazy: ViewModelLazy<ScopeHandlerViewModel> = ViewModelLazy(
                    ScopeHandlerViewModel::class,
                    { activity.viewModelStore },
                    { activity.defaultViewModelProviderFactory },
                    { activity.defaultViewModelCreationExtras }
                )
                // Reading value forces the ScopeHandlerViewModel to be created in the activity's
                // ViewModel store before the retained scope is created. The javaClass access only
                // serves to touch it.
                viewModelLazy.value.javaClass
                activity.createActivityRetainedScope()
            }
            22 -> {
                val fragment = this.target as ScopeFragment
                // Creates the fragment's Koin scope and discards the result.
                fragment.createFragmentScope()
            }
            23 -> {
                val service: ScopeService = this.target as ScopeService
                // Creates the service's Koin scope and discards the result.
                service.createServiceScope()
            }
            24 -> {
                val serializer = this.target as KSerializer<*>
                return serializer.descriptor
            }
            else -> {
                // Fallback expects a non-empty ArrayList whose first element is a KType; an
                // empty list throws.
                val list = this.target
                // Returns the type's classifier, which is nullable in KType and so may be null.
                return ((list as ArrayList<*>).get(0) as KType).classifier
            }
        }
        return Unit
    }
}
