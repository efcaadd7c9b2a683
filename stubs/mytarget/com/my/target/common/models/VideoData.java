// Stand-in for the myTarget SDK (com.my.target.common.models.VideoData): a video asset of an ad.
package com.my.target.common.models;

public final class VideoData {
}
