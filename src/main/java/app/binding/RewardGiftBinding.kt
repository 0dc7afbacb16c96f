package app.binding

/** The reward screen has one binding; RewardViewUpdater knows it under this name. */
typealias RewardGiftBinding = com.mbitqrco.qrcodegeneratorscanner.databinding.ActivityRewardGiftBinding
