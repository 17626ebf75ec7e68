package com.quavirel.meeting.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quavirel.meeting.entity.MeetingList;

/**
 * <p>
 * 衍生会议关联主会议表 Mapper 接口
 * </p>
 */
public interface MeetingListMapper extends BaseMapper<MeetingList> {

}
