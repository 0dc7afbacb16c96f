/*
 * Routes taps from several adapters, using type to decide which adapter class to cast to and what
 * to do. Most branches write shared state on MyApplication, such as historyList, selectedSize,
 * lastFrame, clickCount or the text style lists, before they open a screen, show ads or notify the
 * adapter, so the next screen or rebind reads the new values. If type does not match the adapter
 * passed in, the cast throws a ClassCastException.
 */
package app.ui2

import analytics.CreateQrButtonHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.BaseBindingAdapter
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.InfoActivity
import com.example.qrcodegeneratorscanner.model.CategoryItemModel
import com.example.qrcodegeneratorscanner.model.FAQModel
import com.example.qrcodegeneratorscanner.model.HomeCategoryModel
import com.example.qrcodegeneratorscanner.model.PatternModel
import dialog.ExportOptionsDialog
import app.garnorex.fragment.EyePatternFragment
import app.qr.ui.TextStylePosition
import w4.FileSelectionHolder
import w4.TextStyleAdapter
import app.datastore.GalleryIconClickListener

class MultiItemClickListener(
    private val adapter: BaseBindingAdapter,
    private val position: Int,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Type 0 handles a category tap. It publishes the whole list and the tapped index,
                // logs the feature's eventName twice, then shows a native ad and an interstitial,
                // passing a GalleryIconClickListener tagged 6.
                val categoryAdapter = adapter as CategoryAdapter
                @Suppress("UNCHECKED_CAST")
                MyApplication.historyList = categoryAdapter.items as ArrayList<Any?>
                MyApplication.selectedSize = position
                val model = categoryAdapter.items[position] as CategoryItemModel
                if (model.isPremium) {
                }
                val bundle = Bundle()
                bundle.putString("feature", (categoryAdapter.items[position] as CategoryItemModel).eventName)
                MyApplication.instance.logEvent(bundle, "createqr_click_feature")
                app.util.TextHelper.sendEmptyBundle(
                    MyApplication.instance,
                    "createqr_click_feature_" + (categoryAdapter.items[position] as CategoryItemModel).eventName
                )
                MyApplication.lastFrame = (categoryAdapter.items[position] as CategoryItemModel).preferenceName
                // The counter is incremented on every tap of this branch, before the ad calls run.
                MyApplication.clickCount++
                MyApplication.instance
                    .showNativeCreateQr(categoryAdapter.context as Activity)
                MyApplication.instance
                    .showInterstitialAd(categoryAdapter.context, GalleryIconClickListener(categoryAdapter, 6))
                }


            1 -> {
                // Type 1: a premium eye pattern opens an ExportOptionsDialog carrying a
                // CategoryUnlockAction for this position. A free pattern is applied at once, and
                // all rows are rebound so the highlight moves.
                val con1 = adapter as EyePatternAdapter
                if ((con1.list[position] as PatternModel).isPremium) {
                    ExportOptionsDialog(con1.context, SetFlagLambda.setFlagFirst, CategoryUnlockAction(con1, position, 1))
                        .show()
                } else {
                    (con1.eyePatternClickListener as EyePatternFragment).applyEyeStyle(position)
                    con1.notifyDataSetChanged()
                }
            }


            2 -> {
                // Type 2 flips the FAQ entry's expanded flag in place and rebinds only that row.
                val con = adapter as ScanResultAdapter
                (con.items[position] as FAQModel).isExpanded = !(con.items[position] as FAQModel).isExpanded
                con.notifyItemChanged(position)
            }

            3 -> {
                // Type 3 publishes the tapped home category's own item list and resets the
                // selected index to 0 before opening InfoActivity.
                val con2 = adapter as ScanResultAdapter
                @Suppress("UNCHECKED_CAST")
                MyApplication.historyList = (con2.items[position] as HomeCategoryModel).itemList as ArrayList<Any?>
                MyApplication.selectedSize = 0
                con2.context.startActivity(Intent(con2.context, InfoActivity::class.java))
            }

            4 -> {
                val con3 = adapter as TextStyleAdapter
                // Type 4 acts only while colorLiveData holds a non-empty string. The typeface goes
                // to formatLiveData or to loadingLiveData depending on isFormatStyle.
                if ((MyApplication.colorLiveData.value as String?)?.isNotEmpty() == true) {
                    if (con3.isFormatStyle) {
                        MyApplication.formatLiveData.postValue(con3.fonts[position].typeFace)
                    } else {
                        MyApplication.loadingLiveData.postValue(con3.fonts[position].typeFace)
                    }
                    // Old entries for styleKey are removed before the new one is added, so
                    // afterwards colorList holds exactly one entry for that key. For example,
                    // tapping 3 and then 5 leaves only (styleKey, 5).
                    with(MyApplication.colorList) {
                        removeIf { (it as TextStylePosition).tag == con3.styleKey }
                        add(TextStylePosition(con3.styleKey, position))
                    }
                    con3.updateSelection(con3.styleKey)
                }
            }

            5 -> {
                // Type 5: the position runs one ahead of the items index. For example, position 3
                // hands items[2] to onItemSelected along with 3.
                val ic = adapter as FileSelectionHolder
                ic.onItemSelected.invoke(ic.items[position - 1], position)
            }

            else ->{
                // Any other type repeats the category bookkeeping and the native ad call of type
                // 0, but skips the event logging and the interstitial. It then opens
                // CreateQrActivity directly with fromReward set to true.
                val categoryAdapter = adapter as CategoryAdapter
                @Suppress("UNCHECKED_CAST")
                MyApplication.historyList = categoryAdapter.items as ArrayList<Any?>
                MyApplication.selectedSize = position
                if ((categoryAdapter.items[position] as CategoryItemModel).isPremium) {
                }
                MyApplication.lastFrame = (categoryAdapter.items[position] as CategoryItemModel).preferenceName
                MyApplication.clickCount++
                MyApplication.instance
                    .showNativeCreateQr(categoryAdapter.context as Activity)
                categoryAdapter.context.startActivity(Intent(categoryAdapter.context, CreateQrActivity::class.java).apply {
                    putExtra("fromReward", true)
                })
            }

        }
    }
}
