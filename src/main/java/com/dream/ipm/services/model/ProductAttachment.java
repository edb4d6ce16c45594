/*
 * Holds one picture reference, exposed read-only through its getter.
 */
package com.dream.ipm.services.model;

/**
 * 产品介绍图片.
 */
public class ProductAttachment {
    private String attachmentPic;

    public String getAttachmentPic() {
        return attachmentPic;
    }
}
