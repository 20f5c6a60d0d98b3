/*
 * Takes a share link typed or pasted into the input field, asks BatchDownLoadViewMolder to resolve
 * it, and opens BatchParsingActivity with the VideoFeed it returns. The submit button sends the
 * request with cursor 0 and attaches an observer to the view model's LiveData. Each posted
 * VideoFeed is passed on in a Bundle. The cancel button opens CourseActivity instead.
 */
package com.calleza.duoduo.watermark

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.model2.VideoFeed
import app.ui.binding.SearchBarBinding
import app.util.PageNavigator
import com.calleza.duoduo.R
import com.calleza.duoduo.home.CourseActivity

class BatchDownLoadActivity : Hilt_BatchDownLoadActivity<BatchDownLoadViewMolder, SearchBarBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_batch_down_load
    }

    override fun initData(bundle: Bundle?) {
        viewDataBinding.submitButton.setOnClickListener(this)
        viewDataBinding.cancelButton.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        when (v.id) {
            /* 批量下载 */
            R.id.submitButton -> {
                // An empty field shows a toast and sends nothing. Whitespace-only text still
                // counts as non-empty and is sent as it is.
                if (!TextUtils.isEmpty(viewDataBinding.inputField.text.toString())) {
                    // The request is enqueued asynchronously, so the observer attached below is in
                    // place before a result can be posted. LiveData would also hand a newly active
                    // observer its latest value.
                    viewModel.getBatchDownData(
                        viewDataBinding.inputField.text.toString(),
                        0, this
                    )
                    // Observed on the first tap only: each later tap's result reaches this one
                    // observer, and no new observer replays the last batch at once.
                    if (!viewModel.getBatchDownDatas().hasObservers())
                        viewModel.getBatchDownDatas()
                        .observe(this) { videoFeed: VideoFeed ->
                            val bundle = Bundle()
                            // The key must match the one BatchParsingActivity reads from its
                            // extras, and VideoFeed travels as a Serializable.
                            bundle.putSerializable("batchDownData", videoFeed)
                            PageNavigator().startPageWithBundle(
                                this@BatchDownLoadActivity,
                                BatchParsingActivity::class.java,
                                bundle
                            )
                        }
                } else {
                    Toast.makeText(this, "请输入或粘贴链接", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.cancelButton -> {
                PageNavigator().startPage(this@BatchDownLoadActivity, CourseActivity::class.java)
            }
        }
    }

}
