package com.dream.ipm.profession.model;

/**
 * One entry of an agent's work history (agentWorkView): the same fields as the work list of the
 * agent's profile.
 */
public class WorkHistoryModel extends AgentInfoModel.AgentWorkListBean {
}
