/*
 * Its constructor throws an exception and catches it at once, printing the stack trace, so
 * construction still completes.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

public class BaseConstant {
    public BaseConstant() {
        try {
            throw new Exception("常量类无法进行实例化");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
