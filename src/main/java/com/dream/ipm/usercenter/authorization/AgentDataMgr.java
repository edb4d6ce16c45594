/*
 * Holds one process-wide AgentAuthorizeData record, created together with the singleton and
 * replaced by setData or resetData; every caller of inst() reads and changes that same object.
 */
package com.dream.ipm.usercenter.authorization;

import com.dream.ipm.usercenter.model.AgentAuthorizeData;

public class AgentDataMgr {

    private AgentAuthorizeData data;

    private AgentDataMgr() {
        data = new AgentAuthorizeData();
    }

    private static final AgentDataMgr instance = new AgentDataMgr();

    public static AgentDataMgr inst() {
        return instance;
    }

    public AgentAuthorizeData getData() {
        return data;
    }

    public void setData(AgentAuthorizeData data) {
        this.data = data;
    }


    public void resetData() {
        data = new AgentAuthorizeData();
    }

}
