/*
 * Holds the signed-in user's state in one process-wide instance: the UserData profile, partner and
 * agent details, the work list and UI flags. Login status comes only from the profile's uid. Each
 * request method returns without calling back when that uid is empty, and each commit method does
 * the same when the profile is null. Requests go through MMActionAdapter or MMObjectAdapter and
 * report through IRequestResult: success gives code -1 with non-null data, and failure gives the
 * server code and message with null data. None of them stores what the server returns. The profile
 * and partner details are persisted in SharedStorage as Java-serialized, URL-encoded strings, and
 * resetLoginInfo clears the profile both in memory and in storage.
 */
package com.dream.ipm.login;

import android.app.Activity;
import android.content.Context;

import cn.xiaoneng.uiapi.Ntalker;

import com.dream.ipm.framework.IRequestResult;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.AgentDetailData;
import com.dream.ipm.usercenter.model.AgentDetailModel;
import com.dream.ipm.usercenter.model.AgentWorkItem;
import com.dream.ipm.usercenter.model.InnerMsgNumberData;
import com.dream.ipm.usercenter.model.PartnerDetailModel;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;

public class LoginInfo
{
    public static final String LOGIN_RESULT_USERNAME = "t_username";
    public static final String LOGIN_RESULT_USERPWD = "t_userpwd";
    public static final int LOGIN_TYPE_NORMAL = 0;
    public static final int LOGIN_TYPE_QUICK = 1;
    /**
     * Created eagerly when the class loads and returned by inst(). The field is public and not
     * final, so reassigning it changes what every caller sees.
     */
    public static LoginInfo instance = new LoginInfo();
    public boolean agentUI;
    public UserData personInfo;
    /**
     * Holds LOGIN_TYPE_NORMAL or LOGIN_TYPE_QUICK; resetLoginInfo puts it back to normal.
     */
    public int loginType = LOGIN_TYPE_NORMAL;
    public PartnerDetailModel partnerDetail;
    public AgentDetailData agentDetailData;
    public List<AgentWorkItem> workList;
    public AgentDetailModel.ReadMe readMe;

    public LoginInfo() {
        agentUI = false;
    }

    public static LoginInfo inst() {
        return instance;
    }

    /**
     * True only when a profile is set and its uid is non-empty. getUid turns a missing profile
     * into "", so this check needs no null test.
     */
    public boolean isLogined() {
        return !getUid().isEmpty();
    }

    public AgentDetailData getAgentDetailData() {
        return agentDetailData;
    }

    public String getUid() {
        if(getPersonInfo() == null) {
            return "";
        }
        return getPersonInfo().getFuid();
    }

    /**
     * Like getUid, the profile getters return "" rather than null when no profile is set, and
     * otherwise pass through whatever the profile returns.
     */
    public String getPhoneNum() {
        if (getPersonInfo() == null) {
            return "";
        }
        return getPersonInfo().getUserPhone();
    }

    public String getNickName() {
        if (getPersonInfo() == null) {
            return "";
        }
        return getPersonInfo().getNickname();
    }

    public String getPassword() {
        if (getPersonInfo() == null) {
            return "";
        }
        return getPersonInfo().getUserPwd();
    }

    /**
     * Reads from agentDetailData, not the profile, so it stays "" until setAgentDetailData has
     * been called.
     */
    public String getIdCard() {
        if (getAgentDetailData() == null) {
            return "";
        }
        return getAgentDetailData().getFidcard();
    }

    public int getLoginType() {
        return loginType;
    }

    /**
     * Returns 0 when no profile is set.
     */
    public int getAgentStatus() {
        if(getPersonInfo() != null) {
            return getPersonInfo().getIs_agent();
        }
        return 0;
    }

    public PartnerDetailModel getPartnerDetail() {
        return partnerDetail;
    }

    public UserData getPersonInfo() {
        return personInfo;
    }

    public AgentDetailModel.ReadMe getReadMe() {
        return readMe;
    }

    public List<AgentWorkItem> getWorkList() {
        return workList;
    }

    public boolean isAgentUI() {
        return agentUI;
    }

    /**
     * Sends the full agent profile to the save endpoint. Null or empty strings go out as "", and
     * region ids that are not positive go out as -1; for example, a province id of 0 is sent as
     * -1. With no profile it returns without calling the callback.
     */
    public void commitAgentPersonInfo(Context ctx, final IRequestResult callback) {
        if(getPersonInfo() == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", getUid());
        params.put("userAvatar", Util.isNullOrEmpty(getPersonInfo().getAvtar()) ? "" : getPersonInfo().getAvtar());
        params.put("nickname", Util.isNullOrEmpty(getPersonInfo().getNickname()) ? "" : getPersonInfo().getNickname());
        params.put("userSex", getPersonInfo().getUserSex());
        params.put("userCity", Util.isNullOrEmpty(getPersonInfo().getUserCity()) ? "" : getPersonInfo().getUserCity());
        params.put("userMail", Util.isNullOrEmpty(getPersonInfo().getUserMail()) ? "" : getPersonInfo().getUserMail());
        params.put("userPhone", Util.isNullOrEmpty(getPersonInfo().getUserPhone()) ? "" : getPersonInfo().getUserPhone());
        params.put("realname", Util.isNullOrEmpty(getPersonInfo().getRealname()) ? "" : getPersonInfo().getRealname());
        params.put("fwork", Util.isNullOrEmpty(getPersonInfo().getFwork()) ? "" : getPersonInfo().getFwork());
        params.put("fagencies", Util.isNullOrEmpty(getPersonInfo().getFagencies()) ? "" : getPersonInfo().getFagencies());
        params.put("fproId", getPersonInfo().getProid() > 0 ? getPersonInfo().getProid() : -1);
        params.put("fcityId", getPersonInfo().getCityid() > 0 ? getPersonInfo().getCityid() : -1);
        params.put("fareaId", getPersonInfo().getAreaid() > 0 ? getPersonInfo().getAreaid() : -1);
        params.put("farea", Util.isNullOrEmpty(getPersonInfo().getUserArea()) ? "" : getPersonInfo().getUserArea());
        params.put("fprovince", Util.isNullOrEmpty(getPersonInfo().getUserProvince()) ? "" : getPersonInfo().getUserProvince());

        // ctx must be an Activity; otherwise the cast throws ClassCastException.
        MMActionAdapter adapter = new MMActionAdapter((Activity) ctx);
        adapter.actionDeep("1.0", "https://api.example/user/tuser/saveOrUpdateUser", params, new MMActionAdapter.DataHandler() {
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                if(callback != null) {
                    // On failure the callback gets the server code and message with null data.
                    callback.onRequestResult(errcode, errmsg, null);
                }
            }

            @Override
            public void onSuccess() {
                if(callback != null) {
                    // Success is reported as code -1 with a new empty Object, so callers can tell
                    // the two cases apart by the code or by non-null data.
                    callback.onRequestResult(-1, null, new Object());
                }
            }
        });
    }

    /**
     * Saves the ordinary profile to the same endpoint. It leaves out realname, fwork and
     * fagencies, and clamps region ids at 0 instead of sending -1.
     */
    public void commitPersonInfo(Context ctx, final IRequestResult callback) {
        if(getPersonInfo() == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", getUid());
        params.put("userAvatar", Util.isNullOrEmpty(getPersonInfo().getAvtar()) ? "" : getPersonInfo().getAvtar());
        params.put("nickname", Util.isNullOrEmpty(getPersonInfo().getNickname()) ? "" : getPersonInfo().getNickname());
        params.put("userSex", getPersonInfo().getUserSex());
        params.put("userCity", Util.isNullOrEmpty(getPersonInfo().getUserCity()) ? "" : getPersonInfo().getUserCity());
        params.put("userMail", Util.isNullOrEmpty(getPersonInfo().getUserMail()) ? "" : getPersonInfo().getUserMail());
        params.put("userPhone", Util.isNullOrEmpty(getPersonInfo().getUserPhone()) ? "" : getPersonInfo().getUserPhone());
        // Negative ids become 0 and all others pass through: -1 is sent as 0, and 12 is sent as
        // 12.
        params.put("fproId", Math.max(getPersonInfo().getProid(), 0));
        params.put("fcityId", Math.max(getPersonInfo().getCityid(), 0));
        params.put("fareaId", Math.max(getPersonInfo().getAreaid(), 0));
        params.put("farea", Util.isNullOrEmpty(getPersonInfo().getUserArea()) ? "" : getPersonInfo().getUserArea());
        params.put("fprovince", Util.isNullOrEmpty(getPersonInfo().getUserProvince()) ? "" : getPersonInfo().getUserProvince());

        MMActionAdapter adapter = new MMActionAdapter((Activity) ctx);
        adapter.actionDeep("1.0", "https://api.example/user/tuser/saveOrUpdateUser", params, new MMActionAdapter.DataHandler() {
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                if(callback != null) {
                    callback.onRequestResult(errcode, errmsg, null);
                }
            }

            @Override
            public void onSuccess() {
                if(callback != null) {
                    callback.onRequestResult(-1, null, new Object());
                }
            }
        });
    }

    /**
     * Reverses serialize: it URL-decodes the string, turns each char back into one byte through
     * ISO-8859-1, and reads the object, replacing personInfo as a side effect. A malformed stream
     * throws IOException, an unknown class throws ClassNotFoundException, and a stored object of
     * another type throws ClassCastException. In each of these cases personInfo keeps its old
     * value.
     */
    public UserData deSerialization(String serialized) throws IOException,
            ClassNotFoundException {
        String redStr = java.net.URLDecoder.decode(serialized, "UTF-8");
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
                redStr.getBytes("ISO-8859-1"));
        ObjectInputStream objectInputStream = new ObjectInputStream(
                byteArrayInputStream);
        personInfo = (UserData) objectInputStream.readObject();
        objectInputStream.close();
        byteArrayInputStream.close();

        return personInfo;
    }

    /**
     * Uses the same decoding for partner details and replaces partnerDetail only when the read and
     * cast succeed.
     */
    public PartnerDetailModel deSerializationPartnerInfo(String strPartnerInfo) throws IOException, ClassNotFoundException {
        String redStr = java.net.URLDecoder.decode(strPartnerInfo, "UTF-8");
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
                redStr.getBytes("ISO-8859-1"));
        ObjectInputStream objectInputStream = new ObjectInputStream(
                byteArrayInputStream);
        partnerDetail = (PartnerDetailModel) objectInputStream.readObject();
        objectInputStream.close();
        byteArrayInputStream.close();

        return partnerDetail;
    }

    public void setAgentDetailData(AgentDetailData agentDetailData) {
        this.agentDetailData = agentDetailData;
    }

    public void setAgentUI(boolean agentUI) {
        this.agentUI = agentUI;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setPartnerDetail(PartnerDetailModel partnerDetail) {
        this.partnerDetail = partnerDetail;
    }

    public void setPersonInfo(UserData personInfo) {
        this.personInfo = personInfo;
    }

    public void setReadMe(AgentDetailModel.ReadMe readMe) {
        this.readMe = readMe;
    }

    public void setWorkList(List<AgentWorkItem> workList) {
        this.workList = workList;
    }

    public void requestInnerMsgNumber(Context ctx, final IRequestResult callback) {
        // getUid returns "" rather than null when there is no person info, so an empty uid
        // also counts as logged out here.
        if (Util.isNullOrEmpty(getUid())) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", getUid());
        // Requests InnerMsgNumberData.class and passes whatever object the adapter delivers
        // straight to the callback. The adapter is built with a second argument of true, unlike
        // the one-argument adapters in requestAgentDetailInfo and requestBasicInfo.
        MMObjectAdapter adapter = new MMObjectAdapter((Activity) ctx, true);
        adapter.refreshDeep("1.0", "https://api.example/common/getInnerMsgCount", params, InnerMsgNumberData.class,  new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                if(callback != null) {
                    callback.onRequestResult(code, msg, null);
                }
            }

            @Override
            public void onSuccess(Object data) {
                if(callback != null) {
                    callback.onRequestResult(-1, null, data);
                }
            }
        });
    }

    /**
     * Fetches the agent details for the current uid. The result goes to the callback without being
     * stored, so getIdCard sees it only after a caller passes it to setAgentDetailData.
     */
    public void requestAgentDetailInfo(Context ctx, final IRequestResult callback) {
        if (Util.isNullOrEmpty(getUid())) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", getUid());
        MMObjectAdapter adapter = new MMObjectAdapter((Activity) ctx);
        adapter.refreshDeep("1.0", "https://api.example/agent/agent/agentInfoTlView", params, AgentDetailModel.class,  new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                if(callback != null) {
                    callback.onRequestResult(code, msg, null);
                }
            }

            @Override
            public void onSuccess(Object data) {
                if(callback != null) {
                    callback.onRequestResult(-1, null, data);
                }
            }
        });
    }

    /**
     * Sends the same request as requestAgentDetailInfo; the only difference is the true passed to
     * the adapter constructor.
     */
    public void requestAgentDetailInfoHide(Context ctx, final IRequestResult callback) {
        if (Util.isNullOrEmpty(getUid())) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", getUid());
        MMObjectAdapter adapter = new MMObjectAdapter((Activity) ctx, true);
        adapter.refreshDeep("1.0", "https://api.example/agent/agent/agentInfoTlView", params, AgentDetailModel.class,  new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                if(callback != null) {
                    callback.onRequestResult(code, msg, null);
                }
            }

            @Override
            public void onSuccess(Object data) {
                if(callback != null) {
                    callback.onRequestResult(-1, null, data);
                }
            }
        });
    }

    /**
     * forcePersist is sent unchanged as the status parameter. The reply, requested as UserData,
     * goes to the callback without replacing personInfo.
     */
    public void requestBasicInfo(Context ctx, final IRequestResult callback, int forcePersist) {
        if (Util.isNullOrEmpty(getUid())) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", inst().getUid());
        params.put("status", forcePersist);
        MMObjectAdapter adapter = new MMObjectAdapter((Activity) ctx);
        adapter.refreshDeep("1.0", "https://api.example/user/tuser/personInformation", params, UserData.class,  new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                if(callback != null) {
                    callback.onRequestResult(code, msg, null);
                }
            }

            @Override
            public void onSuccess(Object data) {
                if(callback != null) {
                    callback.onRequestResult(-1, null, data);
                }
            }
        });
    }

    /**
     * Same as requestBasicInfo except for the true passed to the adapter constructor.
     */
    public void requestBasicInfoHide(Context ctx, final IRequestResult callback, int forcePersist) {
        if (Util.isNullOrEmpty(getUid())) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", inst().getUid());
        params.put("status", forcePersist);
        MMObjectAdapter adapter = new MMObjectAdapter((Activity) ctx, true);
        adapter.refreshDeep("1.0", "https://api.example/user/tuser/personInformation", params, UserData.class,  new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                if(callback != null) {
                    callback.onRequestResult(code, msg, null);
                }
            }

            @Override
            public void onSuccess(Object data) {
                if(callback != null) {
                    callback.onRequestResult(-1, null, data);
                }
            }
        });
    }

    /**
     * This endpoint takes the uid under the key userIde, with inputType fixed at 1.
     */
    public void requestPartnerDetailInfo(Context ctx, final IRequestResult callback) {
        if (Util.isNullOrEmpty(getUid())) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userIde", getUid());
        params.put("inputType", 1);
        MMObjectAdapter adapter = new MMObjectAdapter((Activity) ctx);
        adapter.refreshDeep("1.0", "https://api.example/user/hhrInformation", params, PartnerDetailModel.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                if(callback != null) {
                    callback.onRequestResult(code, msg, null);
                }
            }

            @Override
            public void onSuccess(Object data) {
                if(callback != null) {
                    callback.onRequestResult(-1, null, data);
                }
            }
        });
    }

    /**
     * Signs out the analytics profile and drops the user profile, so isLogined turns false. It
     * then blanks both stored strings, turns the agent UI flag off in memory and in storage, and
     * logs out of Ntalker. partnerDetail, agentDetailData, workList and readMe stay in memory.
     */
    public void resetLoginInfo() {
        MobclickAgent.onProfileSignOff();
        setPersonInfo(null);
        SharedStorage.inst().setStoragePersonInfo("");
        SharedStorage.inst().setPartnerInfo("");
        loginType = LOGIN_TYPE_NORMAL;
        agentUI = false;
        SharedStorage.inst().setIsAgentUI(false);
        Ntalker.getBaseInstance().logout();
    }

    /**
     * ISO-8859-1 maps each byte 0–255 to the char with the same code, so the serialized bytes
     * survive as a String; URL-encoding then reduces it to plain ASCII. For example, byte 0xE9
     * becomes char U+00E9, which encodes as %C3%A9, and deSerialization turns that back into 0xE9.
     * personInfo and storage are updated only after encoding succeeds, so an exception leaves both
     * unchanged.
     */
    public String serialize(UserData userData) throws IOException {
        // 序列化对象
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                byteArrayOutputStream);
        objectOutputStream.writeObject(userData);
        String serStr = byteArrayOutputStream.toString("ISO-8859-1");
        serStr = java.net.URLEncoder.encode(serStr, "UTF-8");

        objectOutputStream.close();
        byteArrayOutputStream.close();
        //save data
        personInfo = userData;
        SharedStorage.inst().setStoragePersonInfo(serStr);

        return serStr;
    }

    /**
     * Uses the same encoding for partner details. Storage is written before the in-memory field,
     * the reverse of the order in serialize.
     */
    public String serializePartnerInfo(PartnerDetailModel partnerDetailModel) throws IOException {
        // 序列化对象
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                byteArrayOutputStream);
        objectOutputStream.writeObject(partnerDetailModel);
        String serStr = byteArrayOutputStream.toString("ISO-8859-1");
        serStr = java.net.URLEncoder.encode(serStr, "UTF-8");

        objectOutputStream.close();
        byteArrayOutputStream.close();
        //save data
        SharedStorage.inst().setPartnerInfo(serStr);
        partnerDetail = partnerDetailModel;
        return serStr;
    }
}
