/*
 * Holds store share cover content: an image name, text content and a page address.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.share;

import java.io.Serializable;

public class ShareStoreCoverInfo implements Serializable {

    public String imageName;
    public String content;
    public String pageUrl;


}
