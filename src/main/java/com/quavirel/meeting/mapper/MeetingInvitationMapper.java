package com.quavirel.meeting.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quavirel.meeting.entity.MeetingInvitation;

/**
 * <p>
 * 参会邀请表 Mapper 接口
 * </p>
 */
public interface MeetingInvitationMapper extends BaseMapper<MeetingInvitation> {

}
