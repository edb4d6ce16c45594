/*
 * Checks the agent centre's files screen: after logging in as an agent, the test opens the files
 * page from the home screen, switches to a group's tab, picks one file, and sends it by mail
 * through the email dialog. Success is judged by the toast and by the record the stub server
 * stores for the agent.
 */
package com.dream.ipm.usercenter;

import static com.dream.ipm.usercenter.agent.AgentScreens.click;
import static com.dream.ipm.usercenter.agent.AgentScreens.next;
import static com.dream.ipm.usercenter.agent.AgentScreens.root;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForText;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForToast;
import static org.junit.Assert.assertEquals;

import com.dream.ipm.R;
import com.dream.ipm.dialog.FillEmailDialog;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.agent.AgentScreens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/**
 * The partner's files as the agent centre opens them: a group's tab lists its files, and
 * the files picked there are sent to the mailbox typed in the dialog.
 */
@Config(qualifiers = "w360dp-h1280dp")
public class AgentFilesTest extends StubServerTest {

    @After
    public void forget() {
        // Clears the shared app state after each test so the agent login does not carry over to
        // other tests.
        AgentScreens.forgetAppState();
    }

    @Test
    public void pickedFilesOfAGroupAreSentToTheMailbox() throws Exception {
        MainActivity main = AgentScreens.loginInAgentMode(AgentScreens.AGENT);
        click(root(main), "材料中心");
        // The files page is the activity the home screen started next, built in the generic host.
        CommonActivityEx files = next(main, CommonActivityEx.class);
        // The first file's name showing means the file list has loaded before tabs are switched.
        waitForText(files, "商标代理委托书.docx");
        click(root(files), "申请材料");
        click(root(files), "商标注册申请书.docx");

        files.findViewById(R.id.bt_send_files).performClick();
        // The send button opens the email dialog, taken as the latest dialog and cast to reach its
        // bound views.
        FillEmailDialog mail = (FillEmailDialog) ShadowDialog.getLatestDialog();
        mail.binding.etPriceValueInput.setText("liming@example.com");
        mail.binding.commonDialogBtnOk.performClick();
        waitForToast("发送成功，请查收邮件！");
        // The first stored send for this agent is read, so the test expects one send per run.
        JsonObject sent = Data.findAll("sentFiles", "uId", AgentScreens.AGENT).get(0);
        assertEquals("liming@example.com", Data.text(sent.get("email")));
        // Only the one file picked on the group's tab is sent, so the ids hold a single value.
        assertEquals("3", Data.text(sent.get("fileIds")));
    }
}
