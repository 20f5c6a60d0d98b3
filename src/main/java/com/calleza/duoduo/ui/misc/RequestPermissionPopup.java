/*
 * Dialog pinned to the bottom of the screen that asks the user to approve a permission request.
 * onCreate inflates the layout, binds both buttons to onClickAction and stretches the window to
 * full width. A tap reports confirm or cancel to the ActionListener given to the constructor, then
 * closes the dialog.
 */
package com.calleza.duoduo.ui.misc;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calleza.duoduo.R;

public class RequestPermissionPopup extends AppCompatDialog {

    public RequestPermissionPopup(Context context, ActionListener actionListener) {
        super(context, R.style.StandardDialog);
        this.listener = actionListener;
    }

    @OnClick({R.id.btnConfirm, R.id.btnCancel})
    public void onClickAction(View view) {
        // The listener may be null. dismiss runs in every case, so either button always closes the
        // dialog.
        if (view.getId() == R.id.btnCancel) {
            if (listener != null) {
                listener.onCancel();
            }
        } else if (view.getId() == R.id.btnConfirm) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pu_request_permission);
        ButterKnife.bind(this);
        // Copying the current window attributes first keeps the style's other settings, and only
        // width, height and gravity change.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    public interface ActionListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Set by the constructor; may be null.
     */
    public ActionListener listener;
}
