/*
 * Exposes a reflected type's class, annotations and enclosing type description.
 */
package app.reflect;

import app.lib.core.AnnotationInfo;

public interface TypeInfo
{
    public Class<?> getTargetClass();

    public AnnotationInfo[] getAnnotations();

    public TypeInfo getEnclosing();
}
