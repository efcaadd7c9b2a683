/*
 * Subclasses Glide's RequestOptions so that chained builder calls keep the AppRequestOptions type;
 * each override delegates to the superclass and casts the result back. The casts hold because
 * Glide's builder methods return the same instance, or a copy made by Object.clone, which keeps
 * the runtime class. Instances follow Glide's usual rules: a call changes the receiver unless
 * auto-clone is on, and a locked instance without auto-clone rejects changes.
 */
package com.zalratec.belrirel.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 扩展返回自定义的AppRequestOptions类，需要将RequestOptions中所有的加有@CheckResult注解的方法copy过来，并定义返回类型,
 * 不然返回的还是RequestOptions。
 */

public final class AppRequestOptions extends RequestOptions {
    @NonNull
    @CheckResult
    public AppRequestOptions applyOptions(@NonNull RequestOptions options) {
        // Alias of apply for a concrete RequestOptions argument; merging works the same as in
        // apply below.
        return (AppRequestOptions) super.apply(options);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Copies into this instance the settings that options has explicitly set, so its values
        // win for those fields and the rest stay as they were.
        return (AppRequestOptions) super.apply(options);
    }

    @NonNull
    @Override
    public AppRequestOptions autoClone() {
        // Locks this instance and makes every later builder call work on a clone, so a shared
        // default can be extended without being changed.
        return (AppRequestOptions) super.autoClone();
    }

    @CheckResult
    @Override
    public AppRequestOptions centerCrop() {
        // Required transformations each replace earlier bitmap transformations, and a resource
        // type without a matching transformation makes the load fail.
        return (AppRequestOptions) super.centerCrop();
    }

    @CheckResult
    @Override
    public AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @CheckResult
    @Override
    public AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestOptions clone() {
        // The copy can be modified independently and is unlocked even if this one was locked.
        return (AppRequestOptions) super.clone();
    }

    @CheckResult
    @Override
    public AppRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @CheckResult
    @Override
    public AppRequestOptions disallowHardwareConfig() {
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    @CheckResult
    @Override
    public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @Override
    public AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @CheckResult
    @Override
    public AppRequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    @CheckResult
    @Override
    public AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @CheckResult
    @Override
    public AppRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (AppRequestOptions) super.encodeFormat(format);
    }

    @CheckResult
    @Override
    public AppRequestOptions encodeQuality(int quality) {
        // Quality ranges from 0 to 100 and applies when Glide encodes a bitmap for the disk cache.
        return (AppRequestOptions) super.encodeQuality(quality);
    }

    @CheckResult
    @Override
    public AppRequestOptions error(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.error(drawable);
    }

    @CheckResult
    @Override
    public AppRequestOptions fallback(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.fallback(drawable);
    }

    @CheckResult
    @Override
    public AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @CheckResult
    @Override
    public AppRequestOptions format(@NonNull DecodeFormat format) {
        return (AppRequestOptions) super.format(format);
    }

    @CheckResult
    @Override
    public AppRequestOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        // The time is in microseconds, so 2000000 picks the frame about two seconds into a video.
        return (AppRequestOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestOptions lock() {
        // After lock, further changes throw IllegalStateException unless auto-clone is on; use
        // clone to get a changeable copy.
        return (AppRequestOptions) super.lock();
    }

    @CheckResult
    @Override
    public AppRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (AppRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @CheckResult
    @Override
    public AppRequestOptions optionalCenterCrop() {
        // Optional forms skip resource types that have no matching transformation instead of
        // failing the load.
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @CheckResult
    @Override
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @CheckResult
    @Override
    public AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @CheckResult
    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @CheckResult
    @Override
    public AppRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.optionalTransform(transformation);
    }

    @CheckResult
    @Override
    public AppRequestOptions override(int width, int height) {
        // Sizes are in pixels and replace the size Glide would take from the target view.
        return (AppRequestOptions) super.override(width, height);
    }

    @CheckResult
    @Override
    public AppRequestOptions override(int size) {
        // Same as override(size, size): 200 requests a 200 by 200 result.
        return (AppRequestOptions) super.override(size);
    }

    @CheckResult
    @Override
    public AppRequestOptions placeholder(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @CheckResult
    @Override
    public AppRequestOptions placeholder(int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @CheckResult
    @Override
    public AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @CheckResult
    @Override
    public <Y> AppRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @CheckResult
    @Override
    public AppRequestOptions signature(@NonNull Key signature) {
        // The signature joins the cache key, so changing it makes Glide miss earlier cached
        // entries for the same model.
        return (AppRequestOptions) super.signature(signature);
    }

    @CheckResult
    @Override
    public AppRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Scales the target size: 0.5 with a 400 by 300 target loads at 200 by 150.
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @Override
    public AppRequestOptions skipMemoryCache(boolean skip) {
        return (AppRequestOptions) super.skipMemoryCache(skip);
    }

    @CheckResult
    @Override
    public AppRequestOptions theme(@Nullable Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }

    @CheckResult
    @Override
    public AppRequestOptions timeout(int timeout) {
        // The timeout is in milliseconds and goes to Glide's network fetcher.
        return (AppRequestOptions) super.timeout(timeout);
    }

    @CheckResult
    @Override
    public AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @CheckResult
    @Override
    public AppRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations run in the order given, so centerCrop placed before a rounding
        // transformation rounds the already cropped image.
        return (AppRequestOptions) super.transforms(transformations);
    }

    @CheckResult
    @Override
    public AppRequestOptions useAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    @CheckResult
    @Override
    public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @CheckResult
    @Override
    public AppRequestOptions error(int resourceId) {
        // Resource id variants behave like the Drawable forms above but resolve the drawable when
        // the request runs.
        return (AppRequestOptions) super.error(resourceId);
    }

    @CheckResult
    @Override
    public AppRequestOptions fallback(int resourceId) {
        return (AppRequestOptions) super.fallback(resourceId);
    }

    @CheckResult
    @Override
    public <Y> AppRequestOptions optionalTransform(Class<Y> resourceClass, Transformation<Y> transformation) {
        return (AppRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @CheckResult
    @Override
    public AppRequestOptions transform(Transformation<Bitmap>[] transformations) {
        // Array form of transforms, with the same ordering.
        return (AppRequestOptions) super.transform(transformations);
    }

    @CheckResult
    @Override
    public AppRequestOptions transform(Class resourceClass, Transformation transformation) {
        // Raw types here pass the class and transformation through unchecked; the transformation
        // must match that resource class.
        return (AppRequestOptions) super.transform(resourceClass, transformation);
    }

}
