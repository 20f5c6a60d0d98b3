/*
 * Single-method contract: an implementation receives a MemberActivity and returns nothing.
 */
package app.mine;

import com.calleza.duoduo.mine.MemberActivity;

public interface MemberActivityInjector {

  void injectMemberActivity(MemberActivity activity);
}
