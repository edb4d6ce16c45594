package com.dream.ipm.usercenter.agent.organization.Model;

import java.util.List;

/**
 * The agents of an organization (orgAgentListIntoOrg): a page of them.
 */
public class OrganizationAgents {
    private List<Agent> list;

    public List<Agent> getList() {
        return list;
    }

    /**
     * One agent: the user id, name, job and picture.
     */
    public static class Agent {
        private String userId;
        private String name;
        private String job;
        private String pic;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getJob() {
            return job;
        }

        public String getPic() {
            return pic;
        }
    }
}
