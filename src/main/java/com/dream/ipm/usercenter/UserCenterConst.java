/*
 * Holds the constants shared by the user-center code: a page size for order requests and the
 * relative API paths for login, verification codes, feedback, profile, phone and password changes,
 * default applicants, e-mail binding and agent details. The paths are bare strings with no leading
 * slash. Most sit under user/tuser. Deleting a default applicant and the agent calls sit under
 * agent/ instead, even where a related call, such as setting the default applicant, is under
 * user/tuser.
 */
package com.dream.ipm.usercenter;

/**
 * Every member is a static final constant, so callers read them through the class name and need no
 * instance.
 */
public class UserCenterConst {

    /**
     * 我的订单，每次请求条数
     */
    public static final int MY_ORDER_COUNT_PER_PAGE = 20;

    // 快捷登录
    public static final String API_METHOD_UC_LOGIN_QUCIK = "user/tuser/sendCheck";
    // 登录
    public static final String API_METHOD_UC_LOGIN = "user/tuser/login";
    // 获取验证码
    public static final String API_METHOD_UC_GET_CHECK_CODE = "user/tuser/sendCode";

    // 反馈与建议
    public static final String API_METHOD_UC_FEEDBACK = "user/tuser/inAgentfacebackSave";

    // 获取验证状态
    public static final String API_METHOD_VALIDATE_CHECK = "user/tuser/returnValidatorStatus";

    /**
     * Sits under user/tuser, while the agent detail read just below sits under agent/agent.
     */
    public static final String API_METHOD_UC_PERSON_INFO_MODIFY =
            "user/tuser/saveOrUpdateUser";

    public static final String API_METHOD_UC_SETTING_GET_APPLICANT_LIST =
            "user/tuser/userFreOwnerList"; // 获取默认申请人列表

    // 设置默认申请人
    public static final String API_METHOD_UC_SETTING_APPLICANT_LIST_DEFAULT =
            "user/tuser/userfreOwnerDefault";
    // 绑定邮箱
    public static final String API_METHOD_UC_PERSON_INFO_EMAIL_BIND =
            "user/tuser/resetBindMail";

    // 修改手机号
    public static final String API_METHOD_UC_CHANGE_PHONE = "user/tuser/modifyPhone";

    // 修改密码
    public static final String API_METHOD_UC_SETTING_MODIFY_ACCOUNT =
            "user/tuser/modifyPassword";

    // 删除默认申请人
    public static final String API_METHOD_UC_SETTING_DELETE_APPLICANT =
            "agent/userOwner/userfreOwnerDel";

    // 邮件委托书提交
    public static final String API_UC_WEITUOSHU_EMAIL_SEND = "agent/tuser/templateSend";

    // 获取代理详细信息
    public static final String API_UC_AGENT_DETAIL_PERSON_INFO =
            "agent/agent/agentInfoTlView";

    // 新建/修改代理人信息
    public static final String API_UC_AGENT_MODIFY_PERSON_INFO =
            "user/tuser/agentInformationSaveOrUpdate";

}
