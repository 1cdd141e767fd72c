/*
 * Runs a private method on an object through reflection, finding it by name in the object's own
 * class first and then in each superclass.
 */
package com.luck.picture.lib.adapter;

import java.lang.reflect.Method;

/**
 * Runs a served library class's own private click lambda, which R8 had merged into the dispatcher
 * classes of this package; the served PictureSelector keeps those lambdas under their javac names.
 */
public final class LibraryLambdas {
    public static void call(Object target, String lambda, Object... args) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                // The first method with the right name and argument count wins; parameter types
                // are not compared.
                if (method.getName().equals(lambda) && method.getParameterTypes().length == args.length) {
                    try {
                        method.setAccessible(true);
                        method.invoke(target, args);
                        return;
                    } catch (ReflectiveOperationException e) {
                        // A failed invocation is rethrown unchecked and carries the method name.
                        throw new IllegalStateException(lambda, e);
                    }
                }
            }
        }
        // Reached only when no class in the chain declares a match.
        throw new IllegalStateException("no " + lambda + " in " + target.getClass());
    }
}
