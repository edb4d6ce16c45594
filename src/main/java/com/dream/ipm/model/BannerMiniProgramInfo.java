package com.dream.ipm.model;

/**
 * The link JSON of a MiniProgram banner: the mini program's id and the page path to open.
 */
public class BannerMiniProgramInfo {
    private String path;
    private String programId;

    public String getPath() {
        return path;
    }

    public String getProgramId() {
        return programId;
    }
}
