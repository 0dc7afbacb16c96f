/*
 * Pairs an optional drawable id with an optional recent ImageData and a flag.
 */
package com.example.qrcodegeneratorscanner.model

import androidx.annotation.DrawableRes

data class LogoImagesModel (@DrawableRes val id: Int?, val isRecent: Boolean, val recent: ImageData?)
