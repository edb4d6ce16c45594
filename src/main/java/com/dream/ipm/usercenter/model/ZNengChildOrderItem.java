package com.dream.ipm.usercenter.model;

import java.io.Serializable;
import java.util.List;

/**
 * One class (first-level Nice class) of a smart order, with the small classes chosen in it.
 */
public class ZNengChildOrderItem implements Serializable {
    private int flId;
    private String flName;
    private String flNum;
    private List<NiceClassification> cgs;

    /**
     * A small class (goods or service group) chosen in the class.
     */
    public static class NiceClassification implements Serializable {
        private int cgId;
        private String cgName;
        private String cgNo;

        public int getCgId() {
            return cgId;
        }

        public String getCgName() {
            return cgName;
        }

        public String getCgNo() {
            return cgNo;
        }
    }

    public int getFlId() {
        return flId;
    }

    public String getFlName() {
        return flName;
    }

    public String getFlNum() {
        return flNum;
    }

    public List<NiceClassification> getCgs() {
        return cgs;
    }
}
