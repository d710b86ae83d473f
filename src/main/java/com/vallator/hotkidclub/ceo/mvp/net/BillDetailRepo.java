package com.vallator.hotkidclub.ceo.mvp.net;

import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;

/**
 * Reply of a WantClubService bill call that no page makes: the envelope with its payload untyped.
 */
public class BillDetailRepo extends BaseIModel<Object> {
}
