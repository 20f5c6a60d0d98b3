/*
 * AlertDialog showing a caller-supplied view, laid out in onCreate by Position. BOTTOM spans the
 * screen width at the bottom, and CENTER wraps the content in the middle. backCancelable forwards
 * to setCancelable. autoDismiss hooks the owner's lifecycle when the owner is a LifecycleOwner.
 */
package app.util

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 自定义内容的对话框，内容视图居中或在底部显示
 */
class BoxDialog(private val owner: Context?, private val contentView: View, private val position: Position) :
    AlertDialog(owner) {

    enum class Position {
        CENTER, BOTTOM
    }

    /**
     * 返回键是否可以关闭对话框
     */
    var backCancelable: Boolean = true
        set(value) {
            field = value
            // Keeps the property and the dialog's own cancel setting in step.
            setCancelable(value)
        }

    /**
     * 宿主 Activity 销毁时自动关闭对话框
     */
    var autoDismiss: Boolean = false
        set(value) {
            field = value
            if (value && owner is LifecycleOwner) {
                // Each time the flag is set to true, another observer is added. The observer
                // rechecks autoDismiss and isShowing on ON_DESTROY, so turning the flag off later
                // stops the dismissal. An owner that is not a LifecycleOwner gets no observer.
                owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && autoDismiss && isShowing) {
                        dismiss()
                    }
                })
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView)
        val window = window ?: return
        // The transparent background lets the content view's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (position == Position.BOTTOM) {
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            window.setGravity(Gravity.CENTER)
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
