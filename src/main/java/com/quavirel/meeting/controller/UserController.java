/*
 * Serves the user endpoints under /user. Code exchange, mobile login and profile update go to
 * BasicUserService, while token checks and logout go straight to Sa-Token's StpUtil. Every reply
 * is wrapped in Result.success. Only updateUserInfo and logout carry @SaCheckLogin, so only they
 * reject callers who are not logged in.
 */
package com.quavirel.meeting.controller;

import cn.dev33.satoken.annotation.SaCheckLogin;
import cn.dev33.satoken.stp.StpUtil;

import com.quavirel.meeting.common.result.Result;
import com.quavirel.meeting.entity.BasicUser;
import com.quavirel.meeting.service.BasicUserService;
import com.quavirel.meeting.vo.UserInfo;

import java.util.Map;

import lombok.AllArgsConstructor;

import me.chanjar.weixin.common.error.WxErrorException;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户接口
 */
@RestController
@RequestMapping("/user")
@AllArgsConstructor
public class UserController {

    private final BasicUserService userService;

    @GetMapping("/auth")
    public Result<Map<String, String>> auth(@RequestParam String code) throws WxErrorException {
        return Result.success(userService.auth(code));
    }

    /**
     * 手机号登录
     *
     * @param code
     * @param openid
     * @param unionId
     * @throws WxErrorException
     */
    @GetMapping("/authMobileLogin")
    public Result<UserInfo> authMobileLogin(@RequestParam String code, @RequestParam String openid, String unionId) throws WxErrorException {
        // unionId has no @RequestParam, so Spring binds it as an optional query parameter and it
        // may reach the service as null.
        return Result.success(userService.authMobile(code, openid, unionId));
    }

    /**
     * 用户token校验
     */
    @GetMapping("/checkToken")
    public Result<Boolean> checkToken() {
        // Without @SaCheckLogin, a caller with a missing or expired token gets false here rather
        // than a login error.
        return Result.success(StpUtil.isLogin());
    }

    /**
     * 更新用户信息
     *
     * @param user
     */
    @SaCheckLogin
    @PostMapping("/updateUserInfo")
    public Result<UserInfo> updateUserInfo(@RequestBody BasicUser user) {

        // The body goes to the service as received; the service decides which fields are applied
        // and what UserInfo comes back.
        return Result.success(userService.updateUserInfo(user));
    }

    /**
     * 退出登录
     */
    @SaCheckLogin
    @GetMapping("/logout")
    public Result<Boolean> logout() {
        // Ends the current login session, so later @SaCheckLogin calls with the same token are
        // refused.
        StpUtil.logout();
        return Result.success();
    }

}
