package com.calleza.duoduo.mine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import com.calleza.duoduo.R

import app.ui.binding.BaseHeaderBinding
import app.util.ImageLoader

import dagger.hilt.android.AndroidEntryPoint

/**
 *@Description: 客服
 */
@AndroidEntryPoint
class ServiceActivity : Hilt_ServiceActivity<MemberViewMolder, BaseHeaderBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_service
    }
    /**
     * NEW_TASK lets the view intent open a browser or app outside this task. An empty or unknown
     * URL can leave no activity to handle it, which is reported instead of crashing.
     */
    fun addService(url:String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "无法打开该链接", Toast.LENGTH_SHORT).show()
        }
    }
    override fun   initData(savedInstanceState: Bundle?) {
        viewModel.selectServiceMessage()
        // The listeners are set again on each emission, so the latest contact's wxUrl is the one
        // opened.
        viewModel.serviceDataDetails.observe(this){ serviceContact ->
            ImageLoader.loadRoundedImage(this, serviceContact.wxQRCode,  viewDataBinding.avatarImage,12)
            viewDataBinding.nameText.setOnClickListener {
                addService(serviceContact.wxUrl)
            }
            viewDataBinding.infoText.setOnClickListener {
                addService(serviceContact.wxUrl)
            }
            viewDataBinding.avatarImage.setOnClickListener {
                addService(serviceContact.wxUrl)
            }

        }
    }


}
