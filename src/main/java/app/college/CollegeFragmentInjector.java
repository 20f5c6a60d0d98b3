package app.college;

import com.calleza.duoduo.college.CollegeFragment;

public interface CollegeFragmentInjector {

  /**
   * Fills in the injected dependencies of the given CollegeFragment.
   */
  void injectCollegeFragment(CollegeFragment fragment);
}
