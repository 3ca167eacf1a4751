/*
 * Runs a swipeable onboarding flow of three pages and keeps a circle indicator in step with the
 * pager. A button appears on the last page, and tapping it opens the home screen and closes the
 * guide. The activity creates its binding first and then wires the adapter, the indicator and the
 * page callbacks onto it.
 */
package com.mellador.vpn.tool

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.mellador.vpn.HomeActivity
import com.mellador.vpn.AsFollowDeletion.GuideBinding
import com.mellador.vpn.common.bean.GuideBean
import com.mellador.vpn.common.ui.CircleNavigator
import com.mellador.vpn.common.ui.CommonActivity
import com.mellador.vpn.common.ui.GuideAdapter
import com.mellador.vpn.common.vip.VipManager
import com.world.wonder.vpn.R
import com.bribeza.base.util.ActivityUtils

class GuideActivity : CommonActivity() {

    private lateinit var binding: GuideBinding

    /**
     * Lazy because getString needs the activity's resources, and it is first read in
     * setupViewPager after setContentView. Its size of three sets both the circle count and the
     * last-page index of 2.
     */
    private val imageList by lazy {
        arrayListOf(
            GuideBean(getString(R.string.guide_title_1), getString(R.string.guide_content_1), R.mipmap.wonder_img_guide_1),
            GuideBean(getString(R.string.guide_title_2), getString(R.string.guide_content_2), R.mipmap.wonder_img_guide_2),
            GuideBean(getString(R.string.guide_title_3), getString(R.string.guide_content_3), R.mipmap.wonder_img_guide_3),
        )
    }

    private fun switchPage(index : Int) {
        binding.vpImage.let{
            it.currentItem = index
        }
    }

    /**
     * Non-VIP users get key_extra_ad_action set to true, while VIP users get no extra at all.
     * Calling finish removes the guide, so pressing back from home does not return here.
     */
    private fun openHome() {
        val intent = Intent(this, HomeActivity::class.java)
        if (!VipManager.getInstance().isVip) {
            intent.putExtra("key_extra_ad_action", true)
        }
        ActivityUtils.safeStartActivityWithIntent(this, intent)
        finish()
    }

    private fun setupViewPager() {
        // Tapping a circle jumps the pager straight to that page index.
        val cn = CircleNavigator(this).also {
            it.circleCount = imageList.size
            it.circleColor = ContextCompat.getColor(this, R.color.color_2970FF)
            it.circleBackgroundColor = ContextCompat.getColor(this, R.color.color_CCE4FF)
            it.setCircleClickListener { s ->
                switchPage(s)
            }
        }
        binding.magicIndicator.navigator = cn
        binding.vpImage.adapter = GuideAdapter(imageList)
        // Forwards every pager event to the indicator. runCatching discards any exception the
        // indicator throws, so a failure there cannot interrupt paging.
        binding.vpImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                runCatching {
                    binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
                // The start button appears once the last page is reached
                if (binding.vpImage.currentItem == imageList.size - 1) {
                    binding.tvConnect.visibility = View.VISIBLE
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                runCatching {
                    binding.magicIndicator.onPageSelected(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                runCatching {
                    binding.magicIndicator.onPageScrollStateChanged(state)
                }
            }
        })
        binding.tvConnect.setOnClickListener {
            openHome()
        }
    }

    /**
     * The binding must be inflated before setupViewPager runs, because that method reads the
     * lateinit binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        binding = GuideBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        setupViewPager()
    }
}
