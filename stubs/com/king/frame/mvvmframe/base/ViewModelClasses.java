// Part of the MVVMFrame stand-in (com.github.jenly1314:mvvmframe is not served by the registry): finds the
// view-model class a screen names as the VM type argument of its base class.
package com.king.frame.mvvmframe.base;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class ViewModelClasses {

    /**
     * The first concrete BaseViewModel subclass given as a type argument up the generic superclass chain,
     * or null when the screen names only BaseViewModel itself (or an abstract one).
     */
    @SuppressWarnings("unchecked")
    static <VM> Class<VM> find(Class<?> screenClass) {
        for (Class<?> c = screenClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                if (raw instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) raw)) {
                    Class<?> vmClass = (Class<?>) raw;
                    if (vmClass == BaseViewModel.class || Modifier.isAbstract(vmClass.getModifiers())) {
                        return null;
                    }
                    return (Class<VM>) vmClass;
                }
            }
        }
        return null;
    }
}
