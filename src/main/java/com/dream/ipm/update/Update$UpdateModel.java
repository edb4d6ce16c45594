/*
 * Response model that holds a version string, set through code(), together with the Update that
 * created it; toString prints only the version.
 */
package com.dream.ipm.update;

import com.dream.ipm.model.BaseModel;

public   class Update$UpdateModel extends BaseModel {

    public String version;
    final Update update;

    public Update$UpdateModel(Update update) {
        super();
        this.update = update;
    }

    public void code(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "UpdateModel{" +
                "version='" + version + '}';
    }
}
