package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * A product of an activity zone (by category or by tag). No page reads its fields yet, so it
 * holds none.
 */
public class CommodityBean implements Serializable {
}
