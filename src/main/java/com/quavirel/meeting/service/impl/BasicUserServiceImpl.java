/*
 * Signs users in through WeChat. auth trades a login code for openid and unionId. authMobile
 * trades a phone code for the number, finds or creates the user, saves it and logs it in with
 * Sa-Token. updateUserInfo edits the logged-in user's row. Both of the last two answer through
 * toUserInfo, which reads the token from the current Sa-Token context.
 */
package com.quavirel.meeting.service.impl;

import cn.binarywang.wx.miniapp.api.WxMaService;
import cn.binarywang.wx.miniapp.bean.WxMaJscode2SessionResult;
import cn.dev33.satoken.stp.StpUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.quavirel.meeting.entity.BasicUser;
import com.quavirel.meeting.mapper.BasicUserMapper;
import com.quavirel.meeting.service.BasicUserService;
import com.quavirel.meeting.vo.UserInfo;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;

import me.chanjar.weixin.common.error.WxErrorException;

import org.springframework.stereotype.Service;

/**
 * 用户服务实现
 */
@Service
@AllArgsConstructor
public class BasicUserServiceImpl extends ServiceImpl<BasicUserMapper, BasicUser> implements BasicUserService {

    private final WxMaService wxMaService;

    @Override
    public Map<String, String> auth(String code) throws WxErrorException {
        WxMaJscode2SessionResult session = wxMaService.getUserService().getSessionInfo(code);
        // Both keys are always put, holding whatever the session result gives, null included.
        Map<String, String> result = new HashMap<>(2);
        result.put("openid", session.getOpenid());
        result.put("unionId", session.getUnionid());
        return result;
    }

    @Override
    public UserInfo authMobile(String code, String openid, String unionId) throws WxErrorException {
        String mobile = wxMaService.getUserService().getPhoneNoInfo(code).getPurePhoneNumber();
        // The lookup needs openid and mobile to match together, so one openid with a new number
        // gets a second row. one() throws if two rows match.
        BasicUser user = lambdaQuery().eq(BasicUser::getOpenid, openid).eq(BasicUser::getMobile, mobile).one();
        if (user == null) {
            user = new BasicUser();
            user.setOpenid(openid);
            user.setMobile(mobile);
        }
        if (unionId != null) {
            user.setUnionId(unionId);
        }
        // saveOrUpdate inserts when id is null and fills the generated id back, which the login on
        // the next line needs.
        saveOrUpdate(user);
        StpUtil.login(user.getId());
        return toUserInfo(user);
    }

    @Override
    public UserInfo updateUserInfo(BasicUser user) {
        // The id comes from the session and overwrites any id in the body, so a caller only
        // changes their own row.
        user.setId(StpUtil.getLoginIdAsInt());
        updateById(user);
        // Reading the row back returns every stored field, not just the ones that were sent.
        return toUserInfo(getById(user.getId()));
    }

    private UserInfo toUserInfo(BasicUser user) {
        return new UserInfo(user.getId(), user.getNickName(), user.getAvatarUrl(), user.getMobile(), StpUtil.getTokenValue());
    }
}
