package com.dream.ipm.model;

/**
 * The custom JSON of a push message: $type picks the screen, code narrows some types, and
 * quanArticleUrl is the article page of the quan article push.
 */
public class UmengPushCustom {
    private String $type;
    private String code;
    private String quanArticleUrl;

    public String get$type() {
        return $type;
    }

    public String getCode() {
        return code;
    }

    public String getQuanArticleUrl() {
        return quanArticleUrl;
    }
}
