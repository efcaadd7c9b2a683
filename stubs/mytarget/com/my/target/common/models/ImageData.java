// Stand-in for the myTarget SDK (com.my.target.common.models.ImageData): an image asset of an ad.
package com.my.target.common.models;

public final class ImageData {
}
