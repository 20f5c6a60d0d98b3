/*
 * Single-method contract: an implementation receives a CourseActivity and returns nothing.
 */
package app.home;

import com.calleza.duoduo.home.CourseActivity;

public interface CourseActivityInjector {

  void injectCourseActivity(CourseActivity activity);
}
