/*
 * Abstract BroadcastReceiver base with no members of its own; subclasses still implement
 * onReceive.
 */
package com.king.frame.mvvmframe.base;

import android.content.BroadcastReceiver;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

}
