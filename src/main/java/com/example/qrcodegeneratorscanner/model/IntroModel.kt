/*
 * Mutable holder for one intro page: drawable resource, title and description.
 */
package com.example.qrcodegeneratorscanner.model

import androidx.annotation.DrawableRes

class IntroModel {
    @DrawableRes  var image = 0
    var title: String? = null
    var description: String? = null
}
