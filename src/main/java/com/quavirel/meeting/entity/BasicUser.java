/*
 * Maps one web_basic_user row. Phone login looks a user up by openid and mobile together and gets
 * the id back on save.
 */
package com.quavirel.meeting.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 用户
 */
@Data
@TableName("web_basic_user")
public class BasicUser {

    @TableId
    private Integer id;
    private String openid;
    private String unionId;
    /**手机号*/
    private String mobile;
    /**昵称*/
    private String nickName;
    /**头像*/
    private String avatarUrl;
}
