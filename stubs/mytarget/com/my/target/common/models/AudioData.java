// Stand-in for the myTarget SDK (com.my.target.common.models.AudioData): an audio asset of an ad.
package com.my.target.common.models;

public final class AudioData {
}
