package com.vallator.hotkidclub.ceo.mvp.model.response.ceo;

import java.io.Serializable;

/**
 * The campaign a coupon list belongs to. No page reads its fields, so it holds none.
 */
public class CeoCampaignBean implements Serializable {
}
