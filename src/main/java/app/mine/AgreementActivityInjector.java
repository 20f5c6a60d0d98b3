/*
 * Single-method contract: an implementation receives an AgreementActivity and returns nothing.
 */
package app.mine;

import com.calleza.duoduo.mine.AgreementActivity;

public interface AgreementActivityInjector {

  void injectAgreementActivity(AgreementActivity activity);
}
