/*
 * Permission callback whose granted and denied handlers both do nothing, so any request result is
 * ignored.
 */
package app.util;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class PermissionResultListener implements OnPermissionCallback {
    @Override
    public void onGranted(List<String> list, boolean z) {
    }

    @Override
    public void onDenied(List<String> list, boolean z) {
    }
}
