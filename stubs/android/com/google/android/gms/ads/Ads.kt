// Stand-in for the Google Mobile Ads SDK (not served here, and an ad network is not rebuilt): it
// lets the app's ad code run. Every rewarded ad loads; showing one grants its reward.
package com.google.android.gms.ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.rewarded.RewardItem

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: () -> Unit) = listener()

    @JvmStatic
    fun setAppVolume(volume: Float) = Log.i("MobileAds", "app volume $volume")
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val message: String)

class LoadAdError(message: String) : AdError(message)

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}
