/*
 * A contract for supplying one integer through id().
 */
package com.vallator.hotkidclub.ceo.mvvm.interfaces

/**
* 继承此接口实现，对id的管理
*/
interface VariableId {

    fun id():Int

}
