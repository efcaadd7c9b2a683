/*
 * Stores one playback position for a drama, holding the record, video and episode ids, the episode
 * number, position and duration in milliseconds, and a completion flag. It also keeps snapshots of
 * the title, cover and total episode count. Sync and soft-delete flags and lastSyncAt sit beside
 * updatedAt. All fields are private behind getX or getIsX accessors, and neither constructor
 * checks its input.
 */
package com.zalratec.belrirel.beans.video;

import java.io.Serializable;

/**
 * 短剧播放记录。
 */
public class PlayletPlaybackRecord implements Serializable {
	/**
	 * 序列化版本号，便于对象持久化兼容。
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 记录唯一 ID。
	 */
	private String recordId;

	/**
	 * 短剧唯一 ID。
	 */
	private String videoId;

	/**
	 * 当前播放集数。
	 */
	private int episodeNumber;

	/**
	 * 当前播放进度（毫秒）。
	 */
	private long positionMs;

	/**
	 * 当前集总时长（毫秒）。
	 */
	private long durationMs;

	/**
	 * 当前集是否已播完。
	 */
	private boolean isCompleted;

	/**
	 * 最近一次播放时间（毫秒时间戳）。
	 */
	private long updatedAt;

	/**
	 * 短剧标题快照。
	 */
	private String dramaTitle;

	/**
	 * 封面快照。
	 */
	private String dramaCoverUrl;

	/**
	 * 已知总集数。
	 */
	private int totalEpisodes;

	/**
	 * 当前播放集的集 ID。
	 */
	private String episodeId;

	/**
	 * 是否参与同步。
	 */
	private boolean needSync;

	/**
	 * 是否已删除（软删除）。
	 */
	private boolean isDeleted;

	/**
	 * 最近一次同步时间（毫秒时间戳）。
	 */
	private long lastSyncAt;

	/**
	 * Leaves strings null, numbers 0 and every flag false until setters fill them.
	 */
	public PlayletPlaybackRecord() {
	}

	/**
	 * Parameters follow the field order. positionMs and durationMs are adjacent longs, so swapping
	 * them compiles but inverts the progress. For example, (rid, vid, 3, 45000L, 90000L, false,
	 * ...) records episode 3 at the halfway point.
	 */
	public PlayletPlaybackRecord(String recordId, String videoId, int episodeNumber, long positionMs, long durationMs,
								 boolean isCompleted, long updatedAt, String dramaTitle, String dramaCoverUrl, int totalEpisodes,
								 String episodeId, boolean needSync, boolean isDeleted, long lastSyncAt) {
		this.recordId = recordId;
		this.videoId = videoId;
		this.episodeNumber = episodeNumber;
		this.positionMs = positionMs;
		this.durationMs = durationMs;
		this.isCompleted = isCompleted;
		this.updatedAt = updatedAt;
		this.dramaTitle = dramaTitle;
		this.dramaCoverUrl = dramaCoverUrl;
		this.totalEpisodes = totalEpisodes;
		this.episodeId = episodeId;
		this.needSync = needSync;
		this.isDeleted = isDeleted;
		this.lastSyncAt = lastSyncAt;
	}

	public String getDramaCoverUrl() {
		return dramaCoverUrl;
	}

	public String getDramaTitle() {
		return dramaTitle;
	}

	public long getDurationMs() {
		return durationMs;
	}

	public String getEpisodeId() {
		return episodeId;
	}

	public int getEpisodeNumber() {
		return episodeNumber;
	}

	/**
	 * isCompleted is stored apart from positionMs and durationMs, so setting the position equal to
	 * the duration does not mark the episode done.
	 */
	public boolean getIsCompleted() {
		return isCompleted;
	}

	public boolean getIsDeleted() {
		return isDeleted;
	}

	public long getLastSyncAt() {
		return lastSyncAt;
	}

	public boolean getNeedSync() {
		return needSync;
	}

	public long getPositionMs() {
		return positionMs;
	}

	public String getRecordId() {
		return recordId;
	}

	public int getTotalEpisodes() {
		return totalEpisodes;
	}

	public long getUpdatedAt() {
		return updatedAt;
	}

	public String getVideoId() {
		return videoId;
	}

	public void setDramaCoverUrl(String dramaCoverUrl) {
		this.dramaCoverUrl = dramaCoverUrl;
	}

	public void setDramaTitle(String dramaTitle) {
		this.dramaTitle = dramaTitle;
	}

	public void setDurationMs(long durationMs) {
		this.durationMs = durationMs;
	}

	public void setEpisodeId(String episodeId) {
		this.episodeId = episodeId;
	}

	public void setEpisodeNumber(int episodeNumber) {
		this.episodeNumber = episodeNumber;
	}

	public void setIsCompleted(boolean isCompleted) {
		this.isCompleted = isCompleted;
	}

	public void setIsDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	/**
	 * lastSyncAt, updatedAt and needSync are each set on their own, so changing one leaves the
	 * other two untouched.
	 */
	public void setLastSyncAt(long lastSyncAt) {
		this.lastSyncAt = lastSyncAt;
	}

	public void setNeedSync(boolean needSync) {
		this.needSync = needSync;
	}

	public void setPositionMs(long positionMs) {
		this.positionMs = positionMs;
	}

	/**
	 * recordId is separate from videoId and episodeId, and no setter here checks any of them for
	 * null.
	 */
	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public void setTotalEpisodes(int totalEpisodes) {
		this.totalEpisodes = totalEpisodes;
	}

	public void setUpdatedAt(long updatedAt) {
		this.updatedAt = updatedAt;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

}
