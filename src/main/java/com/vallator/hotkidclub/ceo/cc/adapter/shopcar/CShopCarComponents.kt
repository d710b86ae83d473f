/*
 * Declares one empty, final class with no members, state or behaviour.
 */
package com.vallator.hotkidclub.ceo.cc.adapter.shopcar

class CShopCarComponents
