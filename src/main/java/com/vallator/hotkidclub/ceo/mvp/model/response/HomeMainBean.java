package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * The reply of the old home page request. No page reads its fields (the home page uses the new
 * request's list of floors), so it holds none.
 */
public class HomeMainBean implements Serializable {
}
