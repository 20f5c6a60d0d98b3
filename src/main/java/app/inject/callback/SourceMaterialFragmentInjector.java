/*
 * Members-injection hook for SourceMaterialFragment, implemented by FragmentSubcomponent.
 */
package app.inject.callback;

import com.calleza.duoduo.sourcematerial.SourceMaterialFragment;

public interface SourceMaterialFragmentInjector {

    void injectSourceMaterialFragment(SourceMaterialFragment fragment);
}
