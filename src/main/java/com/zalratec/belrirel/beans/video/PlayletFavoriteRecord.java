/*
 * Stores one favorited drama with a snapshot of its title, cover, description and episode count,
 * plus the last watched episode, playback position and update time. All state is private and is
 * reached through getters and setters, with boolean getters named getIsX or getNeedSync. Flags for
 * update, sync, soft deletion and pinning are plain booleans that sit beside the collectTime and
 * pinTime longs. Neither constructor validates anything: the empty one leaves defaults and the
 * full one copies each value as given.
 */
package com.zalratec.belrirel.beans.video;

import java.io.Serializable;

/**
 * 短剧收藏记录。
 */
public class PlayletFavoriteRecord implements Serializable {
	/**
	 * 序列化版本号，便于对象持久化兼容。
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 短剧 ID。
	 */
	private String videoId;

	/**
	 * 短剧标题。
	 */
	private String title;

	/**
	 * 封面地址。
	 */
	private String coverUrl;

	/**
	 * 收藏时的简介快照。
	 */
	private String description;

	/**
	 * 收藏时已知的总集数。
	 */
	private int totalEpisodes;

	/**
	 * 最近一次播放集数。
	 */
	private int lastEpisodeNumber;

	/**
	 * 最近一次播放进度（毫秒）。
	 */
	private long lastPositionMs;

	/**
	 * 最近一次更新时间（毫秒时间戳）。
	 */
	private long lastUpdatedAt;

	/**
	 * 是否存在可提示用户的更新标记。
	 */
	private boolean isUpdated;

	/**
	 * 是否需要参与同步。
	 */
	private boolean needSync;

	/**
	 * 是否已删除（软删除）。
	 */
	private boolean isDeleted;

	/**
	 * 是否置顶。
	 */
	private boolean isPinned;

	/**
	 * 置顶排序值。
	 */
	private long pinTime;

	/**
	 * collectTime is declared lower in the class, but as a field it is in scope here.
	 */
	public long getCollectTime() {
		return collectTime;
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Because the boolean getters use a get prefix, bean introspection sees properties named
	 * isDeleted, isPinned, isUpdated and needSync.
	 */
	public boolean getIsDeleted() {
		return this.isDeleted;
	}

	public boolean getIsPinned() {
		return isPinned;
	}

	public boolean getIsUpdated() {
		return isUpdated;
	}

	public int getLastEpisodeNumber() {
		return lastEpisodeNumber;
	}

	public long getLastPositionMs() {
		return lastPositionMs;
	}

	public long getLastUpdatedAt() {
		return lastUpdatedAt;
	}

	public boolean getNeedSync() {
		return this.needSync;
	}

	public long getPinTime() {
		return pinTime;
	}

	public String getTitle() {
		return title;
	}

	public int getTotalEpisodes() {
		return totalEpisodes;
	}

	public String getVideoId() {
		return this.videoId;
	}

	public void setCollectTime(long collectTime) {
		this.collectTime = collectTime;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Soft deletion only flips this flag; every other field of the record stays as it was.
	 */
	public void setIsDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setIsPinned(boolean isPinned) {
		this.isPinned = isPinned;
	}

	public void setIsUpdated(boolean isUpdated) {
		this.isUpdated = isUpdated;
	}

	/**
	 * Episode number, position and lastUpdatedAt are set independently, so changing one never
	 * resets or stamps the others.
	 */
	public void setLastEpisodeNumber(int lastEpisodeNumber) {
		this.lastEpisodeNumber = lastEpisodeNumber;
	}

	public void setLastPositionMs(long lastPositionMs) {
		this.lastPositionMs = lastPositionMs;
	}

	public void setLastUpdatedAt(long lastUpdatedAt) {
		this.lastUpdatedAt = lastUpdatedAt;
	}

	public void setNeedSync(boolean needSync) {
		this.needSync = needSync;
	}

	/**
	 * Stored as given with no link to isPinned, so a record can hold a pinTime while isPinned is
	 * false.
	 */
	public void setPinTime(long pinTime) {
		this.pinTime = pinTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Nothing ties totalEpisodes to lastEpisodeNumber, so the last episode can exceed the known
	 * total.
	 */
	public void setTotalEpisodes(int totalEpisodes) {
		this.totalEpisodes = totalEpisodes;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	/**
	 * 收藏时间（毫秒时间戳）。
	 */
	private long collectTime;

	/**
	 * Leaves strings null, numbers 0 and every flag false until setters fill them.
	 */
	public PlayletFavoriteRecord() {
	}

	/**
	 * The 14 parameters follow a different order than the fields: collectTime comes after
	 * isUpdated, and needSync and isDeleted come last. Adjacent longs or booleans can therefore be
	 * swapped and still compile. For example, (id, t, c, d, 80, 3, 12000L, 5000L, false, 1000L,
	 * true, 2000L, true, false) sets collectTime to 1000, pinTime to 2000, isPinned and needSync
	 * to true, and isDeleted to false.
	 */
	public PlayletFavoriteRecord(String videoId, String title, String coverUrl, String description,
								 int totalEpisodes, int lastEpisodeNumber, long lastPositionMs, long lastUpdatedAt, boolean isUpdated,
								 long collectTime, boolean isPinned, long pinTime, boolean needSync, boolean isDeleted) {
		this.videoId = videoId;
		this.title = title;
		this.coverUrl = coverUrl;
		this.description = description;
		this.totalEpisodes = totalEpisodes;
		this.lastEpisodeNumber = lastEpisodeNumber;
		this.lastPositionMs = lastPositionMs;
		this.lastUpdatedAt = lastUpdatedAt;
		this.isUpdated = isUpdated;
		this.collectTime = collectTime;
		this.isPinned = isPinned;
		this.pinTime = pinTime;
		this.needSync = needSync;
		this.isDeleted = isDeleted;
	}
}
