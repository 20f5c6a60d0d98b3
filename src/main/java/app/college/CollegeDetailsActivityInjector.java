package app.college;

import com.calleza.duoduo.college.CollegeDetailsActivity;

public interface CollegeDetailsActivityInjector {

  /**
   * Fills in the injected dependencies of the given CollegeDetailsActivity.
   */
  void injectCollegeDetailsActivity(CollegeDetailsActivity activity);
}
