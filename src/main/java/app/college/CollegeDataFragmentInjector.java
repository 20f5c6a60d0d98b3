package app.college;

import com.calleza.duoduo.college.CollegeDataFragment;

public interface CollegeDataFragmentInjector {

  /**
   * Fills in the injected dependencies of the given CollegeDataFragment.
   */
  void injectCollegeDataFragment(CollegeDataFragment fragment);
}
