/*
 * Returned after login or a profile update: the user's public fields plus the Sa-Token token to
 * send with later requests.
 */
package com.quavirel.meeting.vo;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 登录用户信息
 */
@Data
@AllArgsConstructor
public class UserInfo {

    private Integer id;
    private String nickName;
    private String avatarUrl;
    private String mobile;
    /**登录token*/
    private String token;
}
