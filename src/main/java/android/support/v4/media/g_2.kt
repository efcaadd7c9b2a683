/*
 * One Parcelable.Creator serves many parcelable classes, and the constructor's a chooses which one
 * an instance builds, so each distinct a acts as the creator of one type. createFromParcel mostly
 * hands the parcel to that class's own CREATOR or parcel constructor, and newArray returns a
 * null-filled array of the matching class, so both when blocks must keep the same numbering. Index
 * 5 throws in both methods, and any a outside 0 to 28, negative values included, reaches the
 * GraphRequest resource-with-mime-type creator. Branch 1 alone converts data itself, turning a
 * framework MediaDescription into MediaDescriptionCompat.
 */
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
 * a is fixed at construction, is read on every call, and is never checked against the known
 * indexes.
 */
class g_2(
    @JvmField val a: Int,
) : Parcelable.Creator<Any?> {
    override fun createFromParcel(parcel: Parcel): Any? =
        when (a) {
            0 -> MediaBrowserCompat.MediaItem(parcel)
            // Reads the platform MediaDescription, then copies its fields into the compat type;
            // when the framework creator yields null, this branch returns null.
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
                    // ensureClassLoader prepares the extras before the Parcelable lookup so the
                    // stored Uri can be unparcelled; with no extras, no URI can come from them.
                    val obj =
                        if (bundle != null) {
                            MediaSessionCompat.ensureClassLoader(bundle)
                            bundle.getParcelable<Parcelable>("android.support.v4.media.description.MEDIA_URI") as Uri?
                        } else {
                            null
                        }
                    // When a URI was stored in the extras, the marker keys are stripped before the
                    // bundle reaches the compat object: extras holding exactly MEDIA_URI and
                    // NULL_BUNDLE_FLAG (size 2) become null, while MEDIA_URI plus a key "k" leaves
                    // just {"k"}. Removing an absent key does nothing.
                    if (obj != null) {
                        if (bundle!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") &&
                            bundle.size() == 2
                        ) {
                            bundle = null
                        } else {
                            bundle.remove("android.support.v4.media.description.MEDIA_URI")
                            bundle.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    }
                    // The URI from the extras wins, and the framework mediaUri field is used only
                    // when it is absent.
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
                    description3
                }
            }
            2 -> MediaMetadataCompat(parcel)
            // Reads the int before the float, so the parcel must hold them in that order.
            3 -> RatingCompat(parcel.readInt(), parcel.readFloat())
            4 -> MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel)
            // The compat result-receiver wrapper is package-private in the session package.
            5 -> throw UnsupportedOperationException()
            6 -> MediaSessionCompat.Token.CREATOR.createFromParcel(parcel)
            // The five ints are read in wire order, not in field declaration order.
            7 -> ParcelableVolumeInfo.CREATOR.createFromParcel(parcel)
            8 -> PlaybackStateCompat.CREATOR.createFromParcel(parcel)
            9 -> ShareFeedContent.CREATOR.createFromParcel(parcel)
            10 -> AppGroupCreationContent.CREATOR.createFromParcel(parcel)
            11 -> CameraEffectArguments.CREATOR.createFromParcel(parcel)
            12 -> CameraEffectTextures.CREATOR.createFromParcel(parcel)
            13 -> GameRequestContent.CREATOR.createFromParcel(parcel)
            14 -> ShareCameraEffectContent.CREATOR.createFromParcel(parcel)
            15 -> ShareHashtag.CREATOR.createFromParcel(parcel)
            16 -> ShareLinkContent.CREATOR.createFromParcel(parcel)
            17 -> ShareMediaContent.CREATOR.createFromParcel(parcel)
            18 -> ShareMessengerURLActionButton.CREATOR.createFromParcel(parcel)
            19 -> SharePhoto.CREATOR.createFromParcel(parcel)
            20 -> SharePhotoContent.CREATOR.createFromParcel(parcel)
            21 -> ShareStoryContent.CREATOR.createFromParcel(parcel)
            22 -> ShareVideo.CREATOR.createFromParcel(parcel)
            23 -> ShareVideoContent.CREATOR.createFromParcel(parcel)
            24 -> AccessToken.CREATOR.createFromParcel(parcel)
            25 -> AuthenticationToken.CREATOR.createFromParcel(parcel)
            26 -> AuthenticationTokenClaims.CREATOR.createFromParcel(parcel)
            27 -> AuthenticationTokenHeader.CREATOR.createFromParcel(parcel)
            28 -> FacebookRequestError.CREATOR.createFromParcel(parcel)
            else -> GraphRequest.ParcelableResourceWithMimeType.CREATOR.createFromParcel(parcel)
        }

    /**
     * Mirrors createFromParcel index for index; newSize goes straight to arrayOfNulls, so a
     * negative size throws NegativeArraySizeException.
     */
    override fun newArray(newSize: Int): Array<out Any?> =
        when (a) {
            0 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(newSize)
            1 -> arrayOfNulls<MediaDescriptionCompat>(newSize)
            2 -> arrayOfNulls<MediaMetadataCompat>(newSize)
            3 -> arrayOfNulls<RatingCompat>(newSize)
            4 -> arrayOfNulls<MediaSessionCompat.QueueItem>(newSize)
            // An instance built with a = 5 can neither create objects nor arrays.
            5 -> throw UnsupportedOperationException()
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
