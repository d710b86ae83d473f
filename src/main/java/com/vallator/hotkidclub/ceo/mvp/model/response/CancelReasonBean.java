package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * One reason a buyer may give to cancel an order. No page reads the list (the cancel dialog has
 * its own reasons), so it holds no fields.
 */
public class CancelReasonBean implements Serializable {
}
