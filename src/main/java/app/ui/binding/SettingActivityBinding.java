/*
 * Data-binding base for the settings screen. The six row views are fixed when it is constructed.
 * The two text values live in protected fields that subclasses fill through the abstract setters,
 * and the getters read them back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the settings screen: six clickable rows, the cache size (held in name) and the version
 * text (held in subtitle).
 */
public abstract class SettingActivityBinding extends ViewDataBinding {

    public final LinearLayout aboutUsItem;

    public final LinearLayout clearCacheItem;

    public final LinearLayout logoutAccountItem;

    public final LinearLayout logoutItem;

    public final LinearLayout privacyItem;

    public final LinearLayout userAgreementItem;

    protected String name;

    protected String subtitle;

    public SettingActivityBinding(Object component, View root, int localFieldCount, LinearLayout aboutUsItem,
            LinearLayout clearCacheItem, LinearLayout logoutAccountItem, LinearLayout logoutItem,
            LinearLayout privacyItem, LinearLayout userAgreementItem) {
        super(component, root, localFieldCount);
        this.aboutUsItem = aboutUsItem;
        this.clearCacheItem = clearCacheItem;
        this.logoutAccountItem = logoutAccountItem;
        this.logoutItem = logoutItem;
        this.privacyItem = privacyItem;
        this.userAgreementItem = userAgreementItem;
    }

    /**
     * getCacheSize returns name, so it shows this value only if the implementation stores it in
     * name.
     */
    public abstract void setCacheSize(String cacheSize);

    public String getCacheSize() {
        return name;
    }

    /**
     * getVersion returns subtitle, so an implementation must store the version there for the
     * getter to match it.
     */
    public abstract void setVersion(String version);

    public String getVersion() {
        return subtitle;
    }
}
