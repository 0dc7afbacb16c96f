/*
 * Shows a reward reveal screen in two stages. initData logs a reward_scr_view event and hides the
 * close button, background, continue button and texts, so at first only the gift GIF is visible.
 * It then posts a RewardViewUpdater on delayHandler to run 5000 ms later. Close and continue each
 * get a RewardButtonListener, told apart by index 0 and 1. onDestroy clears delayHandler so
 * nothing it still holds runs after the activity is gone.
 */
package com.example.qrcodegeneratorscanner.activity.reward_flow

import analytics.CreateQrButtonHelper
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.viewbinding.ViewBinding
import app.ui.BaseActivity
import com.bumptech.glide.Glide
import com.mbitqrco.qrcodegeneratorscanner.R
import com.mbitqrco.qrcodegeneratorscanner.databinding.ActivityRewardGiftBinding
import app.reward.RewardButtonListener
import app.reward.RewardViewUpdater
import app.garnorex.fragment.PrefsHelper

class RewardGiftActivity : BaseActivity<androidx.viewbinding.ViewBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Both scale animations run together over 1000 ms, growing the view from 85% to full size
         * once; no repeat count is set, so the pulse plays a single time per call.
         */
        @JvmStatic
        fun playScalePulse(view: View?) {
            val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.85f, 1.0f)
            val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.85f, 1.0f)

            scaleX.duration = 1000
            scaleY.duration = 1000

            val animatorSet = AnimatorSet()
            animatorSet.play(scaleX).with(scaleY)
            animatorSet.start()
        }
    }

    /**
     * Bound to the main looper so the delayed runnable runs on the UI thread; initData posts to it
     * and onDestroy empties it.
     */
    val delayHandler = Handler(Looper.getMainLooper())

    override fun createBinding(): ViewBinding {
        return ActivityRewardGiftBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        (binding as ActivityRewardGiftBinding).btnClose.setOnClickListener(RewardButtonListener(this, DEFAULT_INDEX))
        (binding as ActivityRewardGiftBinding).btnContinue.setOnClickListener(RewardButtonListener(this, 1))
    }


    /**
     * The close button is set INVISIBLE and keeps its layout space, while the other views are GONE
     * and take no space until changed.
     */
    override fun initData() {
        enableEdgeToEdge()
        PrefsHelper.applySystemBarStyle(true, this)
        CreateQrButtonHelper.getInstance().logEvent(Bundle(), "reward_scr_view")
        (binding as ActivityRewardGiftBinding).btnClose.visibility = View.INVISIBLE
        (binding as ActivityRewardGiftBinding).ivBgGift.visibility = View.GONE
        (binding as ActivityRewardGiftBinding).btnContinue.visibility = View.GONE
        (binding as ActivityRewardGiftBinding).tvDescription.visibility = View.GONE
        (binding as ActivityRewardGiftBinding).tvSpecialGift.visibility = View.GONE
        (binding as ActivityRewardGiftBinding).tvFiveYear.visibility = View.GONE

        Glide.with(this).asGif()
            .load(R.drawable.gift).into((binding as ActivityRewardGiftBinding).ivGif)
        (binding as ActivityRewardGiftBinding).ivGif.visibility = View.VISIBLE

        delayHandler.postDelayed(
            RewardViewUpdater(
                this,
                DEFAULT_INDEX
            ), 5000
        )
    }

    override fun onDestroy() {
        // Passing null removes every pending callback and message on this handler, including the
        // delayed RewardViewUpdater.
        delayHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
