package com.quavirel.meeting.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quavirel.meeting.entity.BasicUser;

/**
 * <p>
 * 用户表 Mapper 接口
 * </p>
 */
public interface BasicUserMapper extends BaseMapper<BasicUser> {

}
