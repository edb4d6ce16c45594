package com.dream.ipm.fileupload;

import java.util.List;

/**
 * The upload reply, in the envelope of the other replies: code 9091 with subCode 10002 means the
 * files were stored, and data.urls lists their addresses in the order they were sent.
 */
public class FileUploadModel {
    private int code;
    private int subCode;
    private String subMessage;
    private Data data;

    public int getCode() {
        return code;
    }

    public int getSubCode() {
        return subCode;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<String> urls;

        public List<String> getUrls() {
            return urls;
        }
    }
}
