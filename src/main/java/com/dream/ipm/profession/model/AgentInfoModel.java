/*
 * Plain data holder for one agent's profile, grouping a detail record, a readme text and a list of
 * work entries as three nested static types. It has no logic: every accessor just reads or writes
 * its field, and nothing is validated or copied. Unset fields stay null for objects and 0 for
 * numbers. Callers fill it through the setters and read each part separately, checking each part
 * for null.
 */
package com.dream.ipm.profession.model;

import java.util.List;

/**
 * 代理人信息
 */

public class AgentInfoModel {

    /**
     * Null until setAgentDetail runs; no default instance is created.
     */
    private AgentDetailBean agentDetail;
    private AgentReadmeBean agentReadme;
    /**
     * Stored as the same list object the setter received, so changes made through either reference
     * are shared.
     */
    private List<AgentWorkListBean> agentWorkList;

    public AgentDetailBean getAgentDetail() {
        return agentDetail;
    }

    public void setAgentDetail(AgentDetailBean agentDetail) {
        this.agentDetail = agentDetail;
    }

    public AgentReadmeBean getAgentReadme() {
        return agentReadme;
    }

    public void setAgentReadme(AgentReadmeBean agentReadme) {
        this.agentReadme = agentReadme;
    }

    public List<AgentWorkListBean> getAgentWorkList() {
        return agentWorkList;
    }

    public void setAgentWorkList(List<AgentWorkListBean> agentWorkList) {
        this.agentWorkList = agentWorkList;
    }

    /**
     * Flat record of text fields, whole-number fields and one decimal field, with no relations
     * between them enforced. Many names match those in ProfessionModel, but the two types are
     * unrelated, so values must be copied field by field to move between them. This record uses
     * fdtypename where ProfessionModel has ftypename, and it has no price field.
     */
    public static class AgentDetailBean {

        private String faddress;
        private String fzgproof;
        private String frealname;
        private String avtar;
        private String fagencies;
        /**
         * Numeric fields default to 0 when never set, which can't be told apart from a real zero.
         */
        private int fordernum;
        private String fidcard;
        private int fstatus;
        private String fagentproof;
        /**
         * Kept as text, as fuid is in ProfessionModel and in the work entries, while fcid and
         * fagencisid are ints.
         */
        private String fuid;
        private String fcity;
        private int fworkyear;
        private String fphone;
        private String fname;
        private String fkbank;
        private String fwork;
        private String femail;
        private int fagencisid;
        /**
         * The only decimal field in this record. The profession list adapter shows
         * ProfessionModel's field of the same name multiplied by 100, so a value copied over from
         * here would be shown the same way.
         */
        private double fgoodscale;
        private int fsex;
        private int ftype;
        private int fagenttype;
        private String fbankcode;
        private int service;
        private int fcid;
        private String fsfproof;
        private String fbodypic;
        private String fdtypename;
        private String fcontent;

        public String getFaddress() {
            return faddress;
        }

        public void setFaddress(String faddress) {
            this.faddress = faddress;
        }

        public String getFzgproof() {
            return fzgproof;
        }

        public void setFzgproof(String fzgproof) {
            this.fzgproof = fzgproof;
        }

        public String getFrealname() {
            return frealname;
        }

        public void setFrealname(String frealname) {
            this.frealname = frealname;
        }

        public String getFagencies() {
            return fagencies;
        }

        public void setFagencies(String fagencies) {
            this.fagencies = fagencies;
        }

        public int getFordernum() {
            return fordernum;
        }

        public void setFordernum(int fordernum) {
            this.fordernum = fordernum;
        }

        public String getFidcard() {
            return fidcard;
        }

        public void setFidcard(String fidcard) {
            this.fidcard = fidcard;
        }

        public int getFstatus() {
            return fstatus;
        }

        public void setFstatus(int fstatus) {
            this.fstatus = fstatus;
        }

        public String getFagentproof() {
            return fagentproof;
        }

        public void setFagentproof(String fagentproof) {
            this.fagentproof = fagentproof;
        }

        public String getFuid() {
            return fuid;
        }

        public void setFuid(String fuid) {
            this.fuid = fuid;
        }

        public String getFcity() {
            return fcity;
        }

        public void setFcity(String fcity) {
            this.fcity = fcity;
        }

        public int getFworkyear() {
            return fworkyear;
        }

        public void setFworkyear(int fworkyear) {
            this.fworkyear = fworkyear;
        }

        /**
         * Spelled avtar here as in CommentModel and ProfessionModel; the profession adapter reads
         * ProfessionModel's getAvtar for the avatar of its IMUserInfo.
         */
        public String getAvtar() {
            return avtar;
        }

        public void setAvtar(String avtar) {
            this.avtar = avtar;
        }

        public String getFphone() {
            return fphone;
        }

        public void setFphone(String fphone) {
            this.fphone = fphone;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getFkbank() {
            return fkbank;
        }

        public void setFkbank(String fkbank) {
            this.fkbank = fkbank;
        }

        public String getFwork() {
            return fwork;
        }

        public void setFwork(String fwork) {
            this.fwork = fwork;
        }

        public String getFemail() {
            return femail;
        }

        public void setFemail(String femail) {
            this.femail = femail;
        }

        public int getFagencisid() {
            return fagencisid;
        }

        public void setFagencisid(int fagencisid) {
            this.fagencisid = fagencisid;
        }

        public double getFgoodscale() {
            return fgoodscale;
        }

        public void setFgoodscale(double fgoodscale) {
            this.fgoodscale = fgoodscale;
        }

        public int getFsex() {
            return fsex;
        }

        public void setFsex(int fsex) {
            this.fsex = fsex;
        }

        public int getFtype() {
            return ftype;
        }

        public void setFtype(int ftype) {
            this.ftype = ftype;
        }

        public int getFagenttype() {
            return fagenttype;
        }

        public void setFagenttype(int fagenttype) {
            this.fagenttype = fagenttype;
        }

        public String getFbankcode() {
            return fbankcode;
        }

        public void setFbankcode(String fbankcode) {
            this.fbankcode = fbankcode;
        }

        public int getService() {
            return service;
        }

        public void setService(int service) {
            this.service = service;
        }

        public int getFcid() {
            return fcid;
        }

        public void setFcid(int fcid) {
            this.fcid = fcid;
        }

        public String getFsfproof() {
            return fsfproof;
        }

        public void setFsfproof(String fsfproof) {
            this.fsfproof = fsfproof;
        }

        public String getFbodypic() {
            return fbodypic;
        }

        public void setFbodypic(String fbodypic) {
            this.fbodypic = fbodypic;
        }

        public String getFdtypename() {
            return fdtypename;
        }

        public void setFdtypename(String fdtypename) {
            this.fdtypename = fdtypename;
        }

        public String getFcontent() {
            return fcontent;
        }

        public void setFcontent(String fcontent) {
            this.fcontent = fcontent;
        }
    }

    /**
     * Wraps a single free-text content field. A missing readme can show up either as a null bean
     * or as a null content, so readers need to check both.
     */
    public static class AgentReadmeBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * One entry of the work list. It has the same name, work and content accessors that
     * WorkHistoryAdapter reads from WorkHistoryModel, but it is a separate type, so entries must
     * be mapped before that adapter can show them.
     */
    public static class AgentWorkListBean {

        private String name;
        /**
         * Start and end are kept as strings and never parsed here, so ordering or range checks are
         * left to whoever reads them.
         */
        private String workTimeEnd;
        private String work;
        /**
         * The same text type as fuid in AgentDetailBean, so the two can be compared with equals.
         */
        private String fuid;
        private String content;
        private String workTimeStart;
        /**
         * Int id that is 0 when unset.
         */
        private int workId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWorkTimeEnd() {
            return workTimeEnd;
        }

        public void setWorkTimeEnd(String workTimeEnd) {
            this.workTimeEnd = workTimeEnd;
        }

        public String getWork() {
            return work;
        }

        public void setWork(String work) {
            this.work = work;
        }

        public String getFuid() {
            return fuid;
        }

        public void setFuid(String fuid) {
            this.fuid = fuid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getWorkTimeStart() {
            return workTimeStart;
        }

        public void setWorkTimeStart(String workTimeStart) {
            this.workTimeStart = workTimeStart;
        }

        public int getWorkId() {
            return workId;
        }

        public void setWorkId(int workId) {
            this.workId = workId;
        }
    }

}
