/*
 * Describes a gallery image or folder entry whose equality and hash cover every field.
 */
package com.example.qrcodegeneratorscanner.model

import android.text.TextUtils

class ImageData {
    var id: Long = 0
    var imagePath: String? = null
    var imageThumbnail: String? = null
    var folderName: String? = null
    var imageCount: Int = 0
    var imageUri: String? = null
    /**
     * Two entries are equal only when all six fields match, and two null strings count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageData) return false
        return id == other.id &&
                imagePath == other.imagePath &&
                imageThumbnail == other.imageThumbnail &&
                folderName == other.folderName &&
                imageCount == other.imageCount &&
                imageUri == other.imageUri
    }

    /**
     * Combines the same six fields that equals checks, counting a null string as 0, so equal
     * entries always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = imagePath?.hashCode() ?: 0
        result = 31 * result + (imageThumbnail?.hashCode() ?: 0)
        result = 31 * result + (folderName?.hashCode() ?: 0)
        result = 31 * result + imageCount
        result = 31 * result + id.hashCode()
        result = 31 * result + (imageUri?.hashCode() ?: 0)
        return result
    }

    /**
     * Falls back to the default Object form when imagePath is null or empty.
     */
    override fun toString(): String {
        return if (!TextUtils.isEmpty(imagePath)) {
            "{ imagePath" + imagePath + ",folderName=" + folderName + ",imageCount=" + imageCount + " }"
        } else {
            super.toString()
        }
    }
}
