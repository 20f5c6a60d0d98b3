package app.util;

import java.util.List;

public final class PermissionResultListener implements f.h.a.c_2 {
    /**
     * Both results are ignored, so granting or denying a permission triggers nothing here.
     */
    @Override
    public void b(List<String> list, boolean z) {
    }

    @Override
    public void a(List<String> list, boolean z) {
    }
}
