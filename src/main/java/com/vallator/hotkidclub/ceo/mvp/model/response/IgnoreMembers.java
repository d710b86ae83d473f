/*
 * Declares a marker annotation that carries one string tag.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * TYPE limits it to classes, interfaces and enums. CLASS retention keeps it in class files but out
 * of runtime reflection.
 */
@Target(ElementType.TYPE)
@Retention(value = RetentionPolicy.CLASS)
public @interface IgnoreMembers {
    // 默认就是类名
    String tag() default "ClassName";
}
