package com.quavirel.meeting.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.quavirel.meeting.entity.BasicUser;
import com.quavirel.meeting.vo.UserInfo;

import java.util.Map;

import me.chanjar.weixin.common.error.WxErrorException;

/**
 * 用户服务
 */
public interface BasicUserService extends IService<BasicUser> {

    /**小程序登录，code换取openid、unionId*/
    Map<String, String> auth(String code) throws WxErrorException;

    /**手机号登录，无用户时注册*/
    UserInfo authMobile(String code, String openid, String unionId) throws WxErrorException;

    /**更新当前登录用户信息*/
    UserInfo updateUserInfo(BasicUser user);
}
