package android.support.v4.media

import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.s_2

import app.bridge.CallbackBridge
import app.reader.adsupport.TaskHolder

import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenClaims
import com.facebook.AuthenticationTokenHeader
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.share.internal.ShareFeedContent
import com.facebook.share.model.AppGroupCreationContent
import com.facebook.share.model.CameraEffectArguments
import com.facebook.share.model.CameraEffectTextures
import com.facebook.share.model.GameRequestContent
import com.facebook.share.model.ShareCameraEffectContent
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.ShareMessengerURLActionButton
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent

/**
 * One creator serves many Parcelable types; a picks which type is read and which array newArray
 * makes, and every value from 29 upward falls to the last branch.
 */
class g_2(
    @JvmField val a: Int,
) : Parcelable.Creator<Any?> {
    /**
     * Each branch must read fields in the same order and count the matching writer used, or later
     * reads shift and return garbage.
     */
    override fun createFromParcel(parcel: Parcel): Any? =
        when (a) {
            0 -> MediaBrowserCompat.MediaItem(parcel)
            // Reads a framework MediaDescription and rebuilds the compat form; yields null when
            // the framework creator returns null.
            1 -> {
                val description = MediaDescription.CREATOR.createFromParcel(parcel)
                description?.let {
                    val description1 = it as MediaDescription
                    val mediaId = description1.mediaId
                    val charSequence = description1.title
                    val subtitle = description1.subtitle
                    val description2 = description1.description
                    val iconBitmap = description1.iconBitmap
                    val iconUri = description1.iconUri
                    var bundle = description1.extras
                    val obj =
                        if (bundle != null) {
                            // The bundle is prepared before it is read, because it may hold a
                            // Parcelable that needs a class loader.
                            s_2.a(bundle)
                            bundle.getParcelable<Parcelable>("android.support.v4.media.description.MEDIA_URI") as Uri?
                        } else {
                            null
                        }
                    // A media URI stored in the extras was packed there by the writer; removing
                    // it, plus the flag, gives back the caller's extras.
                    if (obj != null) {
                        // The flag plus the URI being the only two entries means the original
                        // extras were null, so null is restored rather than an empty bundle.
                        if (bundle!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") &&
                            bundle.size() == 2
                        ) {
                            bundle = null
                        } else {
                            bundle.remove("android.support.v4.media.description.MEDIA_URI")
                            bundle.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    }
                    // Falls back to the framework description's own media URI when the extras did
                    // not carry one.
                    val mediaUri = obj ?: description1.mediaUri
                    val description3 = MediaDescriptionCompat(
                        mediaId,
                        charSequence,
                        subtitle,
                        description2,
                        iconBitmap,
                        iconUri,
                        bundle,
                        mediaUri,
                    )
                    // Keeps the framework object so it can be reused rather than rebuilt when
                    // written out again.
                    description3.i = it
                    description3
                }
            }
            2 -> MediaMetadataCompat(parcel)
            // The rating style is read before the value; both are needed to rebuild the rating.
            3 -> RatingCompat(parcel.readInt(), parcel.readFloat())
            4 -> MediaSessionCompat.QueueItem(parcel)
            5 -> {
                val resultReceiverWrapper = MediaSessionCompat.ResultReceiverWrapper()
                resultReceiverWrapper.a = ResultReceiver.CREATOR.createFromParcel(parcel)
                resultReceiverWrapper
            }
            6 -> MediaSessionCompat.Token(parcel.readParcelable<Parcelable>(null), null)
            7 -> {
                val volumeInfo = ParcelableVolumeInfo()
                volumeInfo.run {
                    // The five ints are assigned in wire order a, c, d, e, b, not in field-name
                    // order; swapping them corrupts the volume info.
                    a = parcel.readInt()
                    c = parcel.readInt()
                    d = parcel.readInt()
                    e = parcel.readInt()
                    b = parcel.readInt()
                }
                volumeInfo
            }
            8 -> PlaybackStateCompat(parcel)
            9 -> ShareFeedContent(parcel)
            10 -> AppGroupCreationContent(parcel)
            11 -> CameraEffectArguments(parcel)
            12 -> CameraEffectTextures(parcel)
            13 -> GameRequestContent(parcel)
            14 -> {
                val shareCameraEffectContent = ShareCameraEffectContent(parcel)
                // After the base constructor reads its fields, the effect id, arguments and
                // textures follow in that order.
                shareCameraEffectContent.run {
                    g = parcel.readString()
                    val callbackBridge = CallbackBridge(0)
                    val cameraEffectArguments = parcel.readParcelable<CameraEffectArguments>(
                        CameraEffectArguments::class.java.classLoader,
                    )
                    // A missing arguments or textures parcel still yields an empty object instead
                    // of null.
                    if (cameraEffectArguments != null) {
                        (callbackBridge.target as Bundle).putAll(cameraEffectArguments.a)
                    }
                    h = CameraEffectArguments(callbackBridge)
                    val taskHolder = TaskHolder(1)
                    val cameraEffectTextures = parcel.readParcelable<CameraEffectTextures>(
                        CameraEffectTextures::class.java.classLoader,
                    )
                    if (cameraEffectTextures != null) {
                        (taskHolder.bundle as Bundle).putAll(cameraEffectTextures.a)
                    }
                    i = CameraEffectTextures(taskHolder)
                }
                shareCameraEffectContent
            }
            15 -> ShareHashtag(parcel)
            16 -> ShareLinkContent(parcel)
            17 -> ShareMediaContent(parcel)
            18 -> ShareMessengerURLActionButton(parcel)
            19 -> SharePhoto(parcel)
            20 -> SharePhotoContent(parcel)
            21 -> ShareStoryContent(parcel)
            22 -> ShareVideo(parcel)
            23 -> ShareVideoContent(parcel)
            24 -> AccessToken(parcel)
            25 -> AuthenticationToken(parcel)
            26 -> AuthenticationTokenClaims(parcel)
            27 -> AuthenticationTokenHeader(parcel)
            // Three ints then four strings are read; the remaining arguments are fixed rather than
            // taken from the parcel.
            28 -> FacebookRequestError(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                null,
                null,
                false,
            )
            else -> GraphRequest.ParcelableResourceWithMimeType<Parcelable>(parcel)
        }

    /**
     * Must use the same codes as createFromParcel so arrays match the type that was created.
     */
    override fun newArray(newSize: Int): Array<out Any?> =
        when (a) {
            0 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(newSize)
            1 -> arrayOfNulls<MediaDescriptionCompat>(newSize)
            2 -> arrayOfNulls<MediaMetadataCompat>(newSize)
            3 -> arrayOfNulls<RatingCompat>(newSize)
            4 -> arrayOfNulls<MediaSessionCompat.QueueItem>(newSize)
            5 -> arrayOfNulls<MediaSessionCompat.ResultReceiverWrapper>(newSize)
            6 -> arrayOfNulls<MediaSessionCompat.Token>(newSize)
            7 -> arrayOfNulls<ParcelableVolumeInfo>(newSize)
            8 -> arrayOfNulls<PlaybackStateCompat>(newSize)
            9 -> arrayOfNulls<ShareFeedContent>(newSize)
            10 -> arrayOfNulls<AppGroupCreationContent>(newSize)
            11 -> arrayOfNulls<CameraEffectArguments>(newSize)
            12 -> arrayOfNulls<CameraEffectTextures>(newSize)
            13 -> arrayOfNulls<GameRequestContent>(newSize)
            14 -> arrayOfNulls<ShareCameraEffectContent>(newSize)
            15 -> arrayOfNulls<ShareHashtag>(newSize)
            16 -> arrayOfNulls<ShareLinkContent>(newSize)
            17 -> arrayOfNulls<ShareMediaContent>(newSize)
            18 -> arrayOfNulls<ShareMessengerURLActionButton>(newSize)
            19 -> arrayOfNulls<SharePhoto>(newSize)
            20 -> arrayOfNulls<SharePhotoContent>(newSize)
            21 -> arrayOfNulls<ShareStoryContent>(newSize)
            22 -> arrayOfNulls<ShareVideo>(newSize)
            23 -> arrayOfNulls<ShareVideoContent>(newSize)
            24 -> arrayOfNulls<AccessToken>(newSize)
            25 -> arrayOfNulls<AuthenticationToken>(newSize)
            26 -> arrayOfNulls<AuthenticationTokenClaims>(newSize)
            27 -> arrayOfNulls<AuthenticationTokenHeader>(newSize)
            28 -> arrayOfNulls<FacebookRequestError>(newSize)
            else -> arrayOfNulls<GraphRequest.ParcelableResourceWithMimeType<*>>(newSize)
        }
}
