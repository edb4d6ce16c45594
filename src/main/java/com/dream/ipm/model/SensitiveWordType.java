/*
 * Describes one type entry for a sensitive word: a type name, a clause, clause content and an int
 * regState, all behind plain accessors.
 */
package com.dream.ipm.model;

public class SensitiveWordType {

    private String typeName;
    private String clause;
    /**
     * A plain int, so it reads as 0 when never set, and the setter checks no range.
     */
    private int regState;
    private String clauseContent;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getClause() {
        return clause;
    }

    public void setClause(String clause) {
        this.clause = clause;
    }

    public int getRegState() {
        return regState;
    }

    public void setRegState(int regState) {
        this.regState = regState;
    }

    public String getClauseContent() {
        return clauseContent;
    }

    public void setClauseContent(String clauseContent) {
        this.clauseContent = clauseContent;
    }
}
