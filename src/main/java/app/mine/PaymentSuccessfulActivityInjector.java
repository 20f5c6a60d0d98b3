/*
 * Single-method contract: an implementation receives a PaymentSuccessfulActivity and returns
 * nothing.
 */
package app.mine;

import com.calleza.duoduo.mine.PaymentSuccessfulActivity;

public interface PaymentSuccessfulActivityInjector {

  void injectPaymentSuccessfulActivity(PaymentSuccessfulActivity activity);
}
