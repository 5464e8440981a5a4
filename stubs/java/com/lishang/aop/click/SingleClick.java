// Stands in for com.lishang.aop.click.SingleClick (an AOP click library). It marks click handlers;
// no weaving runs here, so every click reaches its handler.
package com.lishang.aop.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
}
