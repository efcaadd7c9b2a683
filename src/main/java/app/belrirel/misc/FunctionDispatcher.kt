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

import bus.EventDispatcher
import app.reader.BookDao
import descriptors.ContextAwareDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.PolymorphicKinds
import descriptors.StructureKinds
import events.PlayerEvent
import functions.SlotDeactivateCallback
import http.HandshakeInfo
import http.HttpClient
import http.TlsSpec
import jobs.TaskScope
import polymorphic.OpenSerializer
import scopes.ScopeFactory
import serializers.BuilderAction
import serializers.DescriptorUtils
import serializers.SingletonSerializer
import types.TypeEntry

import com.zalratec.belrirel.dialog.UpdateDialog
import com.zalratec.belrirel.fcm.NotificationHelper
import com.zalratec.belrirel.hearing.HearBinder
import com.zalratec.belrirel.hearing.HearService
import com.zalratec.belrirel.ui.fragment.CollectFragment
import com.zalratec.belrirel.utils.PowerUtils

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLSocketFactory

import kotlin.jvm.internal.Ref

import okhttp3.internal.checkDuration
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

import okio.internal.ResourceFileSystem

import org.koin.android.scope.ScopeService
import org.koin.androidx.scope.RetainedScopeActivity
import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.ScopeFragment
import org.koin.androidx.scope.ScopeHandlerViewModel

/**
 * Deferred action whose work is chosen by [kind] and applied to [target].
 */
class FunctionDispatcher(
    val target: Any?,
    val kind: Int
) : SlotDeactivateCallback {

    /**
     * Each kind expects target to be a specific type; a wrong pairing throws ClassCastException.
     * Kinds 20 to 23 return Unit after creating a scope.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val presenter = this.target as CollectPresenter
                val syncing = presenter.syncing
                Log.d("collect", "getDbBooks")
                // The syncing flag together with loading stops a second database read while one is
                // in progress or a remote load is running.
                if (!presenter.loading && !syncing.get()) {
                    syncing.set(true)
                    val books = BookDao.queryAll()
                    presenter.collectList = books
                    val fragment = presenter.view as CollectFragment
                    fragment.showBooks(books)
                    // Only reached if queryAll and showBooks do not throw; an exception leaves
                    // syncing set and blocks later reads.
                    syncing.set(false)
                }

                return null
            }
            1 -> {
                val result = this.target as SuccessResult
                val item = result.item
                val book = item.book
                // Only updates books already stored; unknown ids are not inserted.
                if (BookDao.exists(book._id)) {
                    BookDao.update(item.book, true)
                }
                return Unit
            }
            2 -> {
                val descriptor = this.target as DescriptorImpl
                return DescriptorUtils.hash(descriptor, descriptor.typeParams)
            }
            3 -> {
                val owner: SavedStateRegistryOwner = this.target as SavedStateRegistryOwner
                return SavedStateRegistryController.create(owner)
            }
            4 -> {
                return WorkContinuationImpl.a(this.target as WorkContinuationImpl)
            }
            5 -> {
                val lastCancelAllTimeMillis = (target as PreferenceUtils).lastCancelAllTimeMillis
                return lastCancelAllTimeMillis
            }
            6 -> {
                val a = WorkManagerImpl.a(this.target as WorkManagerImpl)
                return a
            }
            7 -> {
                val kInc: SingletonSerializer = this.target as SingletonSerializer
                return com.facebook.appevents.i.i(
                    "kotlin.Unit",
                    StructureKinds.OBJECT,
                    arrayOfNulls<Descriptor>(0),
                    BuilderAction(kInc, 0)
                )
            }
            8 -> {
                val provider = this.target as com.qq.wx.offlinevoice.synthesizer.online.token.b_2
                // Connection specs are tried in this order: modern TLS, compatible TLS, then
                // cleartext.
                val specs = ArrayList<TlsSpec>()
                specs.add(TlsSpec.MODERN)
                specs.add(TlsSpec.COMPATIBLE)
                specs.add(TlsSpec.CLEARTEXT)
                val builder = provider.b.newBuilder()
                val unit = TimeUnit.SECONDS
                // Call timeout 10 s covers the whole call, while connect is 5 s and read is 8 s
                // per operation.
                builder.callTimeoutMillis = checkDuration("timeout", 10L, unit)
                builder.readTimeout(8L, unit)
                builder.connectTimeout(5L, unit)
                val factory = com.qq.wx.offlinevoice.synthesizer.p.b.value
                builder.sslSocketFactory(factory as SSLSocketFactory, com.qq.wx.offlinevoice.synthesizer.p.a)
                builder.hostnameVerifier(com.qq.wx.offlinevoice.synthesizer.p.c)
                builder.followRedirects = true
                builder.followSslRedirects = true
                builder.connectionSpecs(specs)
                val client = HttpClient(builder)
                val first = provider.d
                val second = provider.e
                return com.qq.wx.offlinevoice.synthesizer.online.token.c_2(client, first, second)
            }
            9 -> {
                val dialog: UpdateDialog = this.target as UpdateDialog
                PowerUtils.instance.refresh()
                val context: Context = dialog.context
                // The fl view is shown only when the power state is 2.
                if (PowerUtils.getState(context) == 2) {
                    dialog.fl.visibility = View.VISIBLE
                } else {
                    dialog.fl.visibility = View.GONE
                }

                val powerString = ","
                EventDispatcher.getDefault().post(PlayerEvent("power_change", powerString, 0, 0))
                return Unit
            }
            10 -> {
                val manager = ContextCompat.getSystemService(
                    (this.target as NotificationHelper).context, NotificationManager::class.java
                )
                return manager
            }
            11 -> {
                return HearBinder(this.target as HearService)
            }
            12 -> {
                val holder = this.target as TaskScope
                val task = holder.task
                // The task is cancelled before its scope, so the scope is cancelled with a null
                // cause.
                task.cancel()
                kotlinx.coroutines.c0_2.j(holder.scope, null)
                return Unit
            }
            13 -> {
                val array: Array<Any?> = this.target as Array<Any?>
                return kotlin.jvm.internal.j.e(array)
            }
            14 -> {
                return ConnectPlan.b(this.target as HandshakeInfo)
            }
            15 -> {
                return Http2Connection.g(this.target as Http2Connection)
            }
            16 -> {
                return RealWebSocket.b(this.target as RealWebSocket)
            }
            17 -> {
                return RealWebSocket.a(this.target as WebSocketWriter)
            }
            18 -> {
                return RealWebSocket.c(this.target as Ref.ObjectRef<*>)
            }
            19 -> {
                return ResourceFileSystem.b(this.target as ResourceFileSystem)
            }
            20 -> {
                val activity = this.target as ScopeActivity
                ScopeFactory.createScope(activity)
            }
            21 -> {
                val activity = this.target as RetainedScopeActivity
                // Resolving the ViewModel first ties it to the activity's store before the scope
                // is created.
                val viewModelLazy: ViewModelLazy<ScopeHandlerViewModel> = ViewModelLazy(
                    ScopeHandlerViewModel::class,
                    { activity.viewModelStore },
                    { activity.defaultViewModelProviderFactory },
                    { activity.defaultViewModelCreationExtras }
                )
                (viewModelLazy.getValue() as ScopeHandlerViewModel).javaClass
                ScopeFactory.createScope(activity)
            }
            22 -> {
                val fragment = this.target as ScopeFragment
                ScopeFactory.createScope(fragment)
            }
            23 -> {
                val service: ScopeService = this.target as ScopeService
                ScopeFactory.createScope(service)
            }
            24 -> {
                val serializer = this.target as OpenSerializer
                val descriptor = com.facebook.appevents.i.i(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKinds.OPEN,
                    arrayOfNulls<Descriptor>(0),
                    BuilderAction(serializer, 17)
                )
                val baseClass = serializer.baseClass
                return ContextAwareDescriptor(descriptor, baseClass)
            }
            else -> {
                // Fallback expects a non-empty ArrayList whose first element is a TypeEntry; an
                // empty list throws.
                val list = this.target
                return ((list as ArrayList<*>).get(0) as TypeEntry).value()
            }
        }
    }
}
