/*
 * One service line of the contract preview. Its fields are filled one by one through setters and
 * are read only when DocumentData is serialized with its details list.
 */
package com.dream.ipm.model;

/**
 * 合同中的一项服务.
 */
public class DocumentProduct {
    private String name;
    private String office;
    private String serviceL;
    private String message;
    /**
     * The number is kept as text, not as a numeric type.
     */
    private String number;
    private String type;

    public void setName(String name) {
        this.name = name;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public void setServiceL(String serviceL) {
        this.serviceL = serviceL;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }
}
