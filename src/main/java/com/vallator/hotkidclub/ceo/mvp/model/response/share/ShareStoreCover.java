/*
 * Wraps the store share cover data in one nested shareInfo object.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.share;

import java.io.Serializable;

public class ShareStoreCover implements Serializable {
    public ShareStoreCoverInfo shareInfo;
}
