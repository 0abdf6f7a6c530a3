/*
 * Shows a screen that requests an interstitial ad, fills two banner slots and a native ad slot,
 * and hands a moreapps intent to the interstitial call when home is clicked.
 */
package com.velrovan.sandboxmobileapk.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velrovan.sandboxmobileapk.databinding.HomeBinding
import us.example.myadslibrary.AdsManager

class homed : AppCompatActivity()  {


    /**
     * Assigned in onCreate before any use; reading it earlier throws.
     */
    private lateinit var viewBinding: HomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = HomeBinding.inflate(layoutInflater)


        // The binding's views must exist before the ad calls below receive them.
        setContentView(viewBinding.root)
        AdsManager.loadInterstatialAd(this)

        AdsManager.loadBannerAd(this,
            viewBinding.bannerAd
        )

        AdsManager.loadBannerAd(this,
            viewBinding.bannerAd2
        )

        AdsManager.show_native(
            viewBinding.myTemplaten,
            viewBinding.ln
        )
        viewBinding.home.setOnClickListener {
            // The intent is passed to AdsManager instead of startActivity, so starting moreapps is
            // left to that call.
            AdsManager.showInterstatialAd(
                this@homed,
                Intent(this@homed, moreapps::class.java),
                false
            )
        }



    }
}
