/*
 * Members-injection hook for SourceMaterialDataFragment, implemented by FragmentSubcomponent.
 */
package app.inject.callback;

import com.calleza.duoduo.sourcematerial.SourceMaterialDataFragment;

public interface SourceMaterialDataFragmentInjector {

    void injectSourceMaterialDataFragment(SourceMaterialDataFragment fragment);
}
