/*
 * Single-method contract: an implementation receives a CurriculumActivity and returns nothing.
 */
package app.mine;

import com.calleza.duoduo.mine.CurriculumActivity;

public interface CurriculumActivityInjector {

  void injectCurriculumActivity(CurriculumActivity activity);
}
