/*
 * Drives the HTTP endpoints through MockMvc against the real services and database. Both WeChat
 * clients are replaced by deep-stub mocks, so chained calls can be stubbed in one line. Each test
 * runs in a transaction that Spring rolls back afterward, and MockMvc requests run inside that
 * same transaction. login() is the shared first step: it stubs the phone lookup, calls phone login
 * and returns the token that later requests send in the satoken header.
 */
package com.quavirel.meeting;

import cn.binarywang.wx.miniapp.api.WxMaService;

import com.github.binarywang.wxpay.bean.notify.WxPayOrderNotifyV3Result;
import com.github.binarywang.wxpay.bean.result.WxPayOrderQueryV3Result;
import com.github.binarywang.wxpay.exception.WxPayException;
import com.github.binarywang.wxpay.service.WxPayService;
import com.google.gson.Gson;
import com.jayway.jsonpath.JsonPath;
import com.quavirel.meeting.entity.BasicUser;
import com.quavirel.meeting.entity.MeetingChargeLog;
import com.quavirel.meeting.service.BasicUserService;
import com.quavirel.meeting.service.MeetingChargeLogService;

import jakarta.servlet.ServletException;

import org.junit.jupiter.api.Test;
import org.mockito.Answers;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.bean.override.mockito.MockitoBean;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.when;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class ControllerTest {

    @Autowired
    MockMvc mvc;
    @Autowired
    BasicUserService userService;
    @Autowired
    MeetingChargeLogService chargeLogService;
    /**
     * With RETURNS_DEEP_STUBS, each call in a chain returns a mock, so when(a().b().c()) stubs
     * only the last call for those exact arguments.
     */
    @MockitoBean(answers = Answers.RETURNS_DEEP_STUBS)
    WxMaService wxMaService;
    @MockitoBean(answers = Answers.RETURNS_DEEP_STUBS)
    WxPayService wxPayService;

    /**
     * JUnit makes a new instance per test method, so each test gets its own openid; nanoTime keeps
     * it apart from rows of other runs.
     */
    String openid = "openid-" + System.nanoTime();

    String login() throws Exception {
        // Phone code c always yields 13800138000, so repeated logins in one test find the same
        // row.
        when(wxMaService.getUserService().getPhoneNoInfo("c").getPurePhoneNumber()).thenReturn("13800138000");
        String body = mvc.perform(get("/user/authMobileLogin").param("code", "c").param("openid", openid))
                .andReturn().getResponse().getContentAsString();
        // The token sits at data.token because the Result wraps a UserInfo.
        return JsonPath.read(body, "$.data.token");
    }

    BasicUser user() {
        return userService.lambdaQuery().eq(BasicUser::getOpenid, openid).one();
    }

    @Test
    void authReturnsOpenid() throws Exception {
        when(wxMaService.getUserService().getSessionInfo("c").getOpenid()).thenReturn(openid);
        mvc.perform(get("/user/auth").param("code", "c")).andExpect(jsonPath("$.data.openid").value(openid));
    }

    @Test
    void phoneLoginCreatesUserOnceAndChecksToken() throws Exception {
        String token = login();
        // The second login must find the row made by the first rather than insert another.
        login();
        // one() fails on a second row
        assertEquals("13800138000", user().getMobile());
        // checkToken answers true for the issued token and false when no token is sent, instead of
        // failing the request.
        mvc.perform(get("/user/checkToken").header("satoken", token)).andExpect(jsonPath("$.data").value(true));
        mvc.perform(get("/user/checkToken")).andExpect(jsonPath("$.data").value(false));
        // another phone with this openid must not take over the row
        Integer id = user().getId();
        // getById is used from here on because the new number creates a second row for this
        // openid, after which user() would throw.
        when(wxMaService.getUserService().getPhoneNoInfo("d").getPurePhoneNumber()).thenReturn("1");
        mvc.perform(get("/user/authMobileLogin").param("code", "d").param("openid", openid));
        assertEquals("13800138000", userService.getById(id).getMobile());
    }

    @Test
    void updateUserInfoChangesOwnRow() throws Exception {
        // The body's id of -1 is ignored because the service sets the id from the session, so the
        // name lands on the logged-in user's row.
        mvc.perform(post("/user/updateUserInfo").header("satoken", login())
                .contentType("application/json").content("{\"id\":-1,\"nickName\":\"张三\"}"));
        assertEquals("张三", user().getNickName());
    }

    @Test
    void logoutEndsToken() throws Exception {
        String token = login();
        mvc.perform(get("/user/logout").header("satoken", token));
        mvc.perform(get("/user/checkToken").header("satoken", token)).andExpect(jsonPath("$.data").value(false));
        // A logout with the ended token makes the handler throw, and MockMvc surfaces that as a
        // ServletException instead of an error response.
        assertThrows(ServletException.class, () -> mvc.perform(get("/user/logout").header("satoken", token)));
    }

    /**
     * Saves an unpaid record with a unique trade number and no amount; save fills the generated id
     * into the object.
     */
    MeetingChargeLog chargeLog() {
        MeetingChargeLog log = new MeetingChargeLog();
        log.setOutTradeNo("T" + System.nanoTime());
        log.setPayStatus(false);
        chargeLogService.save(log);
        return log;
    }

    void assertPaid(MeetingChargeLog log, boolean paid) {
        MeetingChargeLog row = chargeLogService.getById(log.getId());
        assertEquals(paid, row.getPayStatus());
        // A paid row must hold 9900, the payer_total from paidResult, while an unpaid row must
        // still hold null.
        assertEquals(paid ? 9900 : null, row.getAmount());
    }

    <T> T paidResult(Class<T> type, MeetingChargeLog log) {
        // The same JSON fills both result classes, so the query and the callback describe one
        // trade: SUCCESS, this record's number, payer total 9900.
        return new Gson().fromJson("{'trade_state':'SUCCESS','out_trade_no':'" + log.getOutTradeNo()
                + "','success_time':'2026-12-01T10:00:00+08:00','amount':{'payer_total':9900}}", type);
    }

    @Test
    void queryPayResultMarksPaidOnlyOnSuccess() throws Exception {
        String token = login();
        MeetingChargeLog paid = chargeLog();
        MeetingChargeLog unpaid = chargeLog();
        // The query is stubbed per trade number, and the paid record's number returns the SUCCESS
        // result.
        when(wxPayService.queryOrderV3(null, paid.getOutTradeNo())).thenReturn(paidResult(WxPayOrderQueryV3Result.class, paid));
        // For the unpaid record only getTradeState is stubbed, as NOTPAY.
        when(wxPayService.queryOrderV3(null, unpaid.getOutTradeNo()).getTradeState()).thenReturn("NOTPAY");

        // Each pass expects true only for the paid record, and the row must then be paid with 9900
        // or left untouched.
        for (MeetingChargeLog log : new MeetingChargeLog[]{paid, unpaid}) {
            mvc.perform(get("/wx/pay/queryPayResult").header("satoken", token).param("outTradeNo", log.getOutTradeNo()))
                    .andExpect(jsonPath("$.data").value(log == paid));
            assertPaid(log, log == paid);
        }
    }

    @Test
    void callbackMarksPaidOrAnswersFail() throws Exception {
        MeetingChargeLog paid = chargeLog();
        MeetingChargeLog unpaid = chargeLog();
        WxPayOrderNotifyV3Result notice = new WxPayOrderNotifyV3Result();
        notice.setResult(paidResult(WxPayOrderNotifyV3Result.DecryptNotifyResult.class, paid));
        // The first parse returns the paid record's notice and the second throws, so the loop must
        // visit paid before unpaid; the mocked parse ignores the body sent.
        when(wxPayService.parseOrderNotifyV3Result(any(), any())).thenReturn(notice).thenThrow(new WxPayException("bad sign"));

        for (MeetingChargeLog log : new MeetingChargeLog[]{paid, unpaid}) {
            // A failed parse must answer code FAIL with status 500 and leave the row unpaid, while
            // a good one answers SUCCESS with 200.
            mvc.perform(post("/wx/pay/callback").content(log.getOutTradeNo()).header("Wechatpay-Nonce", "n")
                            .header("Wechatpay-Signature", "s").header("Wechatpay-Timestamp", "1").header("Wechatpay-Serial", "x"))
                    .andExpect(jsonPath("$.code").value(log == paid ? "SUCCESS" : "FAIL"))
                    .andExpect(status().is(log == paid ? 200 : 500));
            assertPaid(log, log == paid);
        }
    }
}
