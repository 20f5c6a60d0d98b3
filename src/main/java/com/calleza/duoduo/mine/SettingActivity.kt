/*
 * Settings screen that shows the app version and cache size and routes each row tap to about,
 * agreement pages, logout or account-deletion dialogs, or cache clearing. initData registers the
 * activity as click listener on all six rows, then fills in the version and cache size once.
 * onClick dispatches on the view id.
 */
package com.calleza.duoduo.mine

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast

import com.calleza.duoduo.R

import app.ui.binding.SettingActivityBinding
import app.util.CacheUtil
import app.util.DialogHelper
import app.util.PageNavigator

import dagger.hilt.android.AndroidEntryPoint

/**
 *@Description:设置
 */
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<MemberViewMolder, SettingActivityBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }
    var clipString: String? = null

    /**
     * Any exception from CacheUtil is printed and leaves cacheSize unset.
     */
    private fun showCacheSize() {
        try {
            val totalCacheSize = CacheUtil.getCacheSize(this)
            viewDataBinding.cacheSize = totalCacheSize
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Read again from PackageManager on each access. It returns null when the lookup throws, and
     * the template in initData would then show 版本null.
     */
    val versionNumber: String?
        get() {
            var versionName: String? = null
            val packageManager = packageManager
            try {
                val info = packageManager.getPackageInfo(packageName, 0)
                versionName = info.versionName
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return versionName
        }
    override fun initData(savedInstanceState: Bundle?) {
       viewDataBinding.aboutUsItem.setOnClickListener(this)
        viewDataBinding.logoutItem .setOnClickListener(this)
        viewDataBinding.clearCacheItem.setOnClickListener(this)
        viewDataBinding.logoutAccountItem .setOnClickListener(this)
        viewDataBinding.privacyItem.setOnClickListener(this)
        viewDataBinding.userAgreementItem.setOnClickListener(this)
        viewDataBinding.version= "版本$versionNumber"
        showCacheSize()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.aboutUsItem->{
                PageNavigator().startPage(this, AboutUsActivity().javaClass)
            }
            R.id.logoutItem->{
                // Mode 1 is log out; mode 0, below, is account deletion (DialogHelper: 0 为注销账号).
                DialogHelper().showLogoutDialog(this,1)
            }
            // Deletes the internal cache, and the external cache only when storage is mounted. It
            // then shows 0k directly instead of measuring again.
            R.id.clearCacheItem->{
                CacheUtil.deleteRecursively(cacheDir)
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    CacheUtil.deleteRecursively(externalCacheDir)
                }
                viewDataBinding.cacheSize ="0k"
                Toast.makeText(this, "清除成功", Toast.LENGTH_SHORT).show()
            }
            // Both agreement rows open AgreementActivity; only the agreementType string in the
            // bundle differs.
            R.id.privacyItem->{
                //隐私协议
                val bundle= Bundle()
                bundle.putString("agreementType","隐私协议")
                PageNavigator().startPageWithBundle(this, AgreementActivity().javaClass,bundle)

            }
            R.id.userAgreementItem->{
                //用户协议
                val bundle= Bundle()
                bundle.putString("agreementType","用户协议")
                PageNavigator().startPageWithBundle(this, AgreementActivity().javaClass,bundle)
            }
            R.id.logoutAccountItem->{
                //注销账号
                DialogHelper().showLogoutDialog(this,0)
            }
        }
    }
}
