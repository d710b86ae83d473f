package com.vallator.hotkidclub.ceo.mvvm.interfaces

/**
* 继承此接口，实现自己的接口管理
*/
interface BaseRepository {

}
