/*
 * Holds the frequent owner list and, nested, the bean for one owner. Unlike the list replies that
 * extend BaseResultModel, it has no errno or errmsg of its own. Applicant is Serializable, so a
 * chosen owner can be handed between screens. Its name, address, contacts, id card, mail and type
 * can be set, while its region and postcode fields have only getters.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 常用申请人列表 (the user's frequent owners).
 */
public class ApplicantListModel {
    private ArrayList<Applicant> list;

    public ArrayList<Applicant> getList() {
        return list;
    }

    /**
     * One frequent owner. ftype 0 is a natural person (shown with the ID card number), 1 a company
     * and 2 a company from Hong Kong, Macao or Taiwan (both shown with the address). prov, city and
     * area are region ids as text; code is the postcode.
     */
    public static class Applicant implements Serializable {
        /**
         * These constants are compared with ftype; in this class only TYPE_NATURE_STR is used, by
         * isCompanyType.
         */
        public static final int TYPE_NATURE_STR = 0;
        public static final int TYPE_COMPANY_STR = 1;
        public static final int TYPE_COMPANY_443_STR = 2;

        private String fname;
        private String faddress;
        private String fphone;
        private String fusername;
        private String fownerphone;
        private String idcard;
        private String userMail;
        private int ftype;
        /**
         * Region ids are held as Strings here, while InvoiceAddress keeps prov, city and area as
         * ints, so convert them when moving values between the two.
         */
        private String prov;
        private String city;
        private String area;
        private String code;

        /**
         * Returns true for any ftype other than 0, so both company kinds and any unexpected value
         * count as a company. For example, ftype 2 gives true and ftype 0 gives false.
         */
        public boolean isCompanyType() {
            return ftype != TYPE_NATURE_STR;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getFaddress() {
            return faddress;
        }

        public void setFaddress(String faddress) {
            this.faddress = faddress;
        }

        public String getFphone() {
            return fphone;
        }

        public void setFphone(String fphone) {
            this.fphone = fphone;
        }

        public String getFusername() {
            return fusername;
        }

        public void setFusername(String fusername) {
            this.fusername = fusername;
        }

        public String getFownerphone() {
            return fownerphone;
        }

        public void setFownerphone(String fownerphone) {
            this.fownerphone = fownerphone;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getUserMail() {
            return userMail;
        }

        public void setUserMail(String userMail) {
            this.userMail = userMail;
        }

        public int getFtype() {
            return ftype;
        }

        public void setFtype(int ftype) {
            this.ftype = ftype;
        }

        public String getProv() {
            return prov;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getCode() {
            return code;
        }
    }
}
