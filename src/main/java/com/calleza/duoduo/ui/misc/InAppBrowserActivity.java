/*
 * Shows a web page inside the app. start packs the address into the launch intent,
 * readIntentExtras copies it into url, and initWebView reads url to set up the WebView, its
 * clients and the first load, so it relies on readIntentExtras having run first. Links with a
 * scheme other than http or https are handed to other apps as intents. The page title replaces the
 * header text. Back steps through the WebView's history before closing the screen.
 */
package com.calleza.duoduo.ui.misc;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import lib.common.app.core.AppConstants;
import lib.common.app.core.user.UserSession;

import com.calleza.duoduo.R;
import com.torlavia.nowm.api.bean.UserInfoEntity;
import com.torlavia.nowm.base.BaseNormalActivity;

import java.net.URISyntaxException;

public class InAppBrowserActivity extends BaseNormalActivity {

    /**
     * Assigned in InAppBrowserActivity_ViewBinding; shows the agreement string until the page
     * reports a usable title.
     */
    @BindView(R.id.mTitle)
    public AppCompatTextView mTitle;

    @BindView(R.id.mWebView)
    public WebView mWebView;

    /**
     * Address taken from the EXTRA_URL extra. It is null when the caller supplied none, and
     * initWebView then falls back to the home link.
     */
    public String url;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass any Context, including an application context that
     * has no activity task of its own.
     */
    public static final void start(Context context, String url) {
        final Intent intent = new Intent();
        intent.setClass(context, InAppBrowserActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_URL", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser;
    }

    @Override
    public void readIntentExtras(Bundle savedBundle) {
        // getStringExtra returns null if the extra is absent.
        this.url = getIntent().getStringExtra("EXTRA_URL");
    }

    /**
     * 初始化数据
     */
    @Override
    public void initWebView() {
        super.initWebView();
        this.mTitle.setText(R.string.app_links_agreement);
        // JavaScript and DOM storage are on for the page's scripts. Wide viewport with overview
        // mode scales a desktop-width page down to fit the screen.
        final WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setAppCacheEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link with any other scheme is parsed with URI_INTENT_SCHEME and started as an
                // activity, for example an intent: or tel: link. Returning true tells the WebView
                // not to load it itself.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        final Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        // Only implicit, browsable intents without URI grants may be launched
                        // from page links
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                        startActivity(intent);
                        return true;
                    } catch (URISyntaxException e) {
                        Log.e(tag, "URISyntaxException: " + e.getLocalizedMessage());
                        return false;
                    } catch (ActivityNotFoundException e) {
                        Log.e(tag, "ActivityNotFoundException: " + e.getLocalizedMessage());
                        return false;
                    }
                } else {
                    // Web links load into this same WebView, so navigation stays on this screen
                    // and builds the history that onBackPressed walks.
                    view.loadUrl(url);
                }
                return false;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title that begins with http:, such as a bare address, is replaced by the
                // agreement string.
                if (title.startsWith("http:")) {
                    mTitle.setText(R.string.app_links_agreement);
                } else {
                    mTitle.setText(title);
                }
            }
        });
        // Only the home link with a signed-in user is loaded by POST. Any other address, or the
        // home link with no user, is a plain GET. A null url opens the home link.
        if (url != null) {
            if (url.equals(AppConstants.Links.HOME_URL)) {
                final UserInfoEntity userInfoEntity = UserSession.getUserInfo();
                if (userInfoEntity != null) {
                    Log.i(this.tag, "userinfo:" + userInfoEntity.toString());
                    // Signed-in users get their profile posted to the home page
                    final String cmd = String.format("nickname=%s&avatar=%s&openid=%s",
                            Uri.encode(userInfoEntity.getNickName()),
                            Uri.encode(userInfoEntity.getHeadUrl()),
                            Uri.encode(userInfoEntity.getOpenId()));
                    mWebView.postUrl(url, cmd.getBytes());
                } else {
                    mWebView.loadUrl(url);
                }
            } else {
                mWebView.loadUrl(url);
            }
        } else {
            mWebView.loadUrl(AppConstants.Links.HOME_URL);
        }
    }

    @Override
    public void onBackPressed() {
        // Goes back one page while history exists. Only at the first page does back close the
        // activity.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
