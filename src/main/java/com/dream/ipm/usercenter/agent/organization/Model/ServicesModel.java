package com.dream.ipm.usercenter.agent.organization.Model;

import java.util.List;

/**
 * The services an organization offers (orgServiceList), shown as its tags.
 */
public class ServicesModel {
    private List<Service> list;

    public List<Service> getList() {
        return list;
    }

    /**
     * One service, by name.
     */
    public static class Service {
        private String name;

        public String getName() {
            return name;
        }
    }
}
