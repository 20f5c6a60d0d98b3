/*
 * Abstract binding base that holds the single RecyclerView passed in by its subclass and forwards
 * the remaining arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

    public abstract class ListBindingBase extends ViewDataBinding {

        public final RecyclerView mListView;

        public ListBindingBase(Object component, View root, int i, RecyclerView listView) {
            super(component, root, i);
            this.mListView = listView;
        }

    }
